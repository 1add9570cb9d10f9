/*
 * Represents a neighbourhood test: whether any block at a set of offsets from a position is a
 * given block with an accepted metadata value. Each instance is built from three config strings,
 * and Config's parsers turn them into a meta list and offset vectors. Configured instances live in
 * types under lower-cased keys, while defaults holds built-in presets that Config.syncCondition
 * uses as fallback values. findBlocks must run before test, because check_block stays null until
 * then.
 */
package com.daldaro.erosion;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public class ConditionType {

	/**
	 * Every access lower-cases the key, so lookups ignore case.
	 */
	private static HashMap<String, ConditionType> types = new HashMap<String, ConditionType>();
	/**
	 * Built-in presets keyed by their exact names; only read through getDefault.
	 */
	private static HashMap<String, ConditionType> defaults = new HashMap<String, ConditionType>();

	public String getBlockName() {
		return blockName;
	}

	public String getMetaString() {
		return metaString;
	}

	public String[] getPositions() {
		return positionStrings;
	}

	private String blockName;
	private Block check_block;
	private String metaString;
	private List<Integer> metalist;
	private String[] positionStrings;
	private List<Vec3i> positions;
	/**
	 * Filled by Config.syncConfig from the conditions file and offered to syncCategory as the
	 * allowed condition values.
	 */
	public static String[] validConditions;

	public ConditionType(String blockName, String metaString, String[] positionStrings) {
		this.blockName = blockName;
		this.metaString = metaString;
		// Parsed once at construction; "any" yields every value 0 to 15.
		this.metalist = Collections.unmodifiableList(Config.parseMeta(metaString));
		this.positionStrings = positionStrings;
		this.positions = Collections.unmodifiableList(Config.parseVectors(positionStrings));
	}

	public static final String[] DEFAULT_REGISTER = new String[] { "under_water", "under_flowing_water",
			"under_still_water", "touching_water", "under_lava", "touching_lava", };

	static {
		// A single offset: the block directly above.
		String[] above = new String[] { "0,1,0" };
		// The six face neighbours.
		String[] touching = new String[] { "-1,0,0", "1,0,0", "0,-1,0", "0,1,0", "0,0,-1", "0,0,1" };

		defaults.put("under_water", new ConditionType("minecraft:water", "any", above));

		// "!0" accepts metas 1 to 15, so still water (meta 0) does not count.
		defaults.put("under_flowing_water", new ConditionType("minecraft:water", "!0", above));
		defaults.put("under_still_water", new ConditionType("minecraft:water", "0", above));
		defaults.put("touching_water", new ConditionType("minecraft:water", "any", touching));
		defaults.put("under_lava", new ConditionType("minecraft:lava", "any", above));
		defaults.put("touching_lava", new ConditionType("minecraft:lava", "any", touching));
	}

	public static ConditionType getDefault(String con) {
		// An unknown name gets the under_water preset as its fallback values.
		return defaults.getOrDefault(con, defaults.get("under_water"));
	}

	public static boolean isValid(String key) {
		return types.containsKey(key.toLowerCase());
	}

	public static ConditionType getType(String key) {
		return types.get(key.toLowerCase());
	}

	public static void setType(String key, ConditionType condition) {
		types.put(key.toLowerCase(), condition);
	}

	public static void findBlocks() {
		for (ConditionType type : types.values()) {
			type.findBlock();
		}
	}

	/**
	 * An unknown block name logs a warning and falls back to water, so check_block is still set.
	 */
	public void findBlock() {
		ResourceLocation key = new ResourceLocation(blockName);
		// An unregistered name logs a warning and falls back to water, so check_block is never
		// left null after this method runs.
		if (!Block.field_149771_c.func_148741_d(key)) {
			Erosion.logger.warn("Couldn't find block " + blockName + "!");
			check_block = Blocks.field_150355_j;
			return;
		}
		check_block = Block.field_149771_c.func_82594_a(key);
	}

	public boolean test(World world, BlockPos pos) {
		for (Vec3i side : positions) {
			IBlockState state = world.func_180495_p(pos.func_177971_a(side));
			// Both the block and its meta must match. For under_still_water, water with meta 0
			// above passes and meta 3 fails. The first matching offset ends the scan.
			if (state.func_177230_c() == check_block && metalist.contains(state.func_177230_c().func_176201_c(state)))
				return true;
		}

		return false;
	}

}
