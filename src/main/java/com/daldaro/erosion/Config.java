/*
 * Reads two Forge configuration files and fills the condition and erosion registries from them.
 * syncConfig loads the conditions file first, because syncCategory only keeps an erosion type
 * whose condition is already registered, and then loads the main file. A key missing from a file
 * takes its value from the ConditionType or ErosionType preset of the same name, and the file is
 * saved if anything was added or changed. parseMeta and parseVectors turn config text into
 * metadata lists and offset vectors. All problems are logged rather than thrown.
 */
package com.daldaro.erosion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.Vec3i;
import net.minecraftforge.common.config.Configuration;

public class Config {

	/**
	 * Main file: debug flags and erosion categories. Assigned in Erosion.preInit before syncConfig
	 * runs.
	 */
	public static Configuration config;
	/**
	 * Separate erosion_conditions.cfg holding one category per condition.
	 */
	public static Configuration conditions;

	// categories
	public static final String CATEGORY_MAIN = " main";

	// config values
	public static boolean debug = false;
	public static boolean erosion_particles = true;

	public static void syncConfig() {
		try {

			conditions.load();
			conditions.addCustomCategoryComment(CATEGORY_MAIN, "");

			// The list defaults to ConditionType.DEFAULT_REGISTER, and each name becomes a
			// category read by syncCondition.
			ConditionType.validConditions = conditions.getStringList("register", CATEGORY_MAIN,
					ConditionType.DEFAULT_REGISTER, "");

			for (String con : ConditionType.validConditions) {
				syncCondition(con);
			}

			config.load();
			config.addCustomCategoryComment(CATEGORY_MAIN, "");

			debug = config.getBoolean("debug", CATEGORY_MAIN, debug, "For testing purposes.");
			erosion_particles = config.getBoolean("erosionParticles", CATEGORY_MAIN, erosion_particles, "");

			String[] catlist = config.getStringList("register", CATEGORY_MAIN, ErosionType.DEFAULT_REGISTER,
					"A list of erosion types.");
			for (String cat : catlist) {
				syncCategory(cat);
			}

		} catch (Exception e) {
			// Any failure is logged, and the finally block still saves whatever was read so far.
			Erosion.logger.error("Could not read the config!", e);
		} finally {
			// Saving only on change avoids rewriting an unmodified file.
			if (conditions.hasChanged())
				conditions.save();
			if (config.hasChanged())
				config.save();
		}
	}

	public static void syncCategory(String cat) {
		config.addCustomCategoryComment(cat, "");
		ErosionType def = ErosionType.getDefault(cat);
		// Each key falls back to the category's preset, or to the "default" preset for a name not
		// in ErosionType's defaults.
		String base_block = config.getString("fromBlock", cat, def.getBaseName(), "");
		String metaList = config.getString("fromMeta", cat, def.getMetaString(),
				"A list of acceptable metadata values. Prepend with ! for blacklist, or set to any to accept any metadata.");
		String erode_block = config.getString("intoBlock", cat, def.getErodeName(), "");
		// intoMeta is limited to 0 to 15 and time to 0 to 24000 ticks.
		int erode_meta = config.getInt("intoMeta", cat, def.getErodeMeta(), 0, 15, "");
		int erode_time = config.getInt("time", cat, def.getErodeTime(), 0, 24000,
				"How many ticks will pass before a block will erode after it has been triggered.");
		String condition = config.getString("condition", cat, def.getConditionName(),
				"valid conditions are registered in the erosion_conditions.cfg file.", ConditionType.validConditions);

		// A category naming an unregistered condition is dropped with a warning and never reaches
		// ErosionType's list.
		if (ConditionType.isValid(condition)) {
			ErosionType.add(new ErosionType(base_block, metaList, erode_block, erode_meta, erode_time, condition));
		} else {
			Erosion.logger.warn("Invalid condition " + condition + "!");
		}
	}

	public static void syncCondition(String con) {
		ConditionType def = ConditionType.getDefault(con);
		String blockName = conditions.getString("conditonBlock", con, def.getBlockName(), "");
		String metaString = conditions.getString("conditonMeta", con, def.getMetaString(),
				"A list of acceptable metadata values. Prepend with ! for blacklist, or set to any to accept any metadata.");
		String[] positions = conditions.getStringList("checkPositions", con, def.getPositions(), "");
		ConditionType.setType(con, new ConditionType(blockName, metaString, positions));
	}

	public static List<Integer> parseMeta(String line) {
		List<Integer> ret = new ArrayList<Integer>();
		// Both "any" and "-1" accept every value.
		boolean any = line.equals("any") || line.equals("-1");
		boolean blacklist = false;
		
		if (line.startsWith("!")) {
			blacklist = true;
			line = line.substring(1);
		}

		if (blacklist || any) {
			// A blacklist starts from all 16 values and removes the listed ones: "!0" gives 1 to
			// 15.
			for (int i = 0; i < 16; i++) {
				ret.add(i);
			}

			if (any)
				return ret;
		} 

		// A whitelist such as "2, 5" gives [2, 5]; a bad segment is logged and skipped.
		String[] segments = line.split(",");
		for (String segment : segments) {
			try {
				Integer meta = Integer.parseInt(segment.trim());
				if (blacklist) {
					// The Integer object makes this remove by value rather than by index, so "!15"
					// removes the value 15 and not the element at index 15.
					ret.remove(meta);
				} else {
					ret.add(meta);
				}
			} catch (NumberFormatException e) {
				Erosion.logger.warn("Could not parse meta value \"" + segment.trim() + "\"!");
			}
		}

		return ret;
	}

	public static List<Vec3i> parseVectors(String[] list) {
		List<Vec3i> ret = new ArrayList<Vec3i>();
		for (String line : list) {
			String[] segments = line.split(",");
			// A line such as "0,1" is skipped. A bad number becomes 0, so "1,x,0" yields (1,0,0).
			if (segments.length != 3) {
				Erosion.logger.warn("Wrong number of coordinates in position \"" + line + "\"");
				continue;
			}
			int[] coords = new int[3];
			for (int i = 0; i < 3; i++) {
				try {
					coords[i] = Integer.parseInt(segments[i].trim());
				} catch (NumberFormatException e) {
					Erosion.logger.warn("Could not parse coordinate \"" + segments[i].trim() + "\"");
					coords[i] = 0;
				}
			}
			ret.add(new Vec3i(coords[0], coords[1], coords[2]));
		}
		return ret;
	}

}
