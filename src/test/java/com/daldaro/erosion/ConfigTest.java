/*
 * Tests how the mod's config files are written and read back. Starting the mod over an empty
 * folder must write every default key to erosion.cfg and erosion_conditions.cfg, and edits made to
 * those files must take effect on the next start. The tests edit the files as text, restart
 * through start, and then ask ErosionType which rule fits a block placed under water in a fresh
 * World. Two further tests call Config's meta and vector parsers directly.
 */
package com.daldaro.erosion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ConfigTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Sets the static proxy first, then builds a new Erosion over configDir and runs preInit
	 * before postInit. Calling it again over the same folder rereads whatever the files hold at
	 * that point.
	 */
	private static void start(File configDir) {
		Erosion.proxy = new ClientProxy();
		Erosion erosion = new Erosion();
		erosion.preInit(new FMLPreInitializationEvent(configDir, Erosion.MODID));
		erosion.postInit(new FMLPostInitializationEvent());
	}

	/** Places block with water above it and returns its position. */
	private static BlockPos underWater(World world, String block, int x) {
		// Blocks sit at y 10 with water at y 11; callers pass x values two apart so each tested
		// block has its own column.
		BlockPos pos = new BlockPos(x, 10, 0);
		world.func_175656_a(pos, Block.field_149771_c.func_82594_a(new ResourceLocation(block)).func_176223_P());
		world.func_175656_a(pos.func_177984_a(), Block.field_149771_c.func_82594_a(new ResourceLocation("water")).func_176223_P());
		return pos;
	}

	/**
	 * Inserts the added register lines after the list entry named last, matched by the 8-space
	 * indent and newline of a saved list entry, then appends the new categories at the end of the
	 * file. If last is not found, only the categories are appended.
	 */
	private static void edit(File file, String last, String added, String categories) throws Exception {
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		text = text.replace("        " + last + "\n", "        " + last + "\n" + added) + categories;
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void firstStartWritesDefaultsAndSecondStartReadsEdits() throws Exception {
		File configDir = new File(tmp.getRoot(), "config");
		start(configDir);

		File main = new File(configDir, "erosion.cfg");
		File conditions = new File(configDir, "erosion_conditions.cfg");
		// Asking for a key the file lacks would add it with its default and set hasChanged, so a
		// false hasChanged below proves every requested key was written on the first start.
		Configuration written = new Configuration(main);
		written.load();
		written.getBoolean("debug", Config.CATEGORY_MAIN, true, "");
		written.getBoolean("erosionParticles", Config.CATEGORY_MAIN, false, "");
		written.getStringList("register", Config.CATEGORY_MAIN, new String[0], "");
		for (String cat : ErosionType.DEFAULT_REGISTER) {
			for (String key : new String[] { "fromBlock", "fromMeta", "intoBlock", "condition" })
				written.getString(key, cat, "", "");
			written.getInt("intoMeta", cat, -1, -1, 15, "");
			written.getInt("time", cat, -1, -1, 24000, "");
		}
		assertFalse("a default key is missing from erosion.cfg", written.hasChanged());
		// The default grassToDirt rule waits 200 ticks; the file's value is returned, not the -1
		// default passed in.
		assertEquals(200, written.getInt("time", "grassToDirt", -1, -1, 24000, ""));
		written = new Configuration(conditions);
		written.load();
		written.getStringList("register", Config.CATEGORY_MAIN, new String[0], "");
		for (String con : ConditionType.DEFAULT_REGISTER) {
			written.getString("conditonBlock", con, "", "");
			written.getString("conditonMeta", con, "", "");
			written.getStringList("checkPositions", con, new String[0], "");
		}
		assertFalse("a default key is missing from erosion_conditions.cfg", written.hasChanged());

		// Registers under_mud after touching_lava and appends its category, which names
		// minecraft:mud, a block the registry does not hold.
		edit(conditions, "touching_lava", "        under_mud\n",
				"\"under_mud\" {\n    S:conditonBlock=minecraft:mud\n    S:conditonMeta=any\n    S:checkPositions <\n        0,1,0\n     >\n}\n");
		// Adds three rules: gravelToClay with an intoMeta of 20, beyond the 16 metas, and a time
		// of 50; clayToSand with the unregistered under_honey condition; and mudToDirt from the
		// unknown minecraft:mud.
		edit(main, "mossBrick", "        gravelToClay\n        clayToSand\n        mudToDirt\n",
				"\"gravelToClay\" {\n    S:fromBlock=minecraft:gravel\n    S:fromMeta=any\n    S:intoBlock=minecraft:clay\n"
						+ "    I:intoMeta=20\n    I:time=50\n    S:condition=under_mud\n}\n"
						+ "\"clayToSand\" {\n    S:fromBlock=minecraft:clay\n    S:intoBlock=minecraft:sand\n    S:condition=under_honey\n}\n"
						+ "\"mudToDirt\" {\n    S:fromBlock=minecraft:mud\n    S:intoBlock=minecraft:dirt\n    S:condition=under_water\n}\n");
		start(configDir);

		World world = new World();
		// under_mud names an unknown block, so it tests for water instead
		ErosionType gravelToClay = ErosionType.get(world, underWater(world, "gravel", 0));
		assertEquals(50, gravelToClay.getErodeTime());
		// The intoMeta of 20 is expected back as 15, the highest of the 16 metas.
		assertEquals(15, gravelToClay.getErodeMeta());
		assertEquals("minecraft:clay", gravelToClay.getErodedState().func_177230_c().getRegistryName().toString());
		assertNull("a category with an unregistered condition is skipped", ErosionType.get(world, underWater(world, "clay", 2)));
		// minecraft:mud is unknown and reads as air: the dropped rule must not match air
		assertNull("a rule with an unknown block is dropped", ErosionType.get(world, underWater(world, "air", 4)));
	}

	@Test
	public void anEmptyMetaMatchesNothingAndLaterRulesStillLoad() throws Exception {
		File configDir = new File(tmp.getRoot(), "config");
		configDir.mkdirs();
		// A hand-written erosion.cfg with only two rules: emptyMeta has an empty fromMeta, and
		// clayToGravel, listed after it, has no intoBlock key. The test expects the later rule to
		// load anyway and to match clay.
		Files.write(new File(configDir, "erosion.cfg").toPath(), ("\" main\" {\n    S:register <\n        emptyMeta\n        clayToGravel\n     >\n}\n"
				+ "\"emptyMeta\" {\n    S:fromBlock=minecraft:clay\n    S:fromMeta=\n    S:intoBlock=minecraft:sand\n    S:condition=under_water\n}\n"
				+ "\"clayToGravel\" {\n    S:fromBlock=minecraft:clay\n    S:fromMeta=any\n    S:condition=under_water\n}\n").getBytes(StandardCharsets.UTF_8));
		start(configDir);
		World world = new World();
		assertEquals("minecraft:gravel:0", ErosionType.get(world, underWater(world, "clay", 0)).getErodedState().toString());
	}

	@Test
	public void parseMeta() {
		List<Integer> all = new ArrayList<Integer>();
		for (int i = 0; i < 16; i++)
			all.add(i);
		// Both any and -1 stand for all sixteen metas, 0 to 15.
		assertEquals(all, Config.parseMeta("any"));
		assertEquals(all, Config.parseMeta("-1"));
		all.removeAll(Arrays.asList(0, 3));
		// A leading ! gives every meta except the listed ones, so this is 0 to 15 without 0 and 3.
		assertEquals(all, Config.parseMeta("!0,3"));
		assertEquals(Arrays.asList(0, 2), Config.parseMeta("0,2"));
		// The entry x is not a number and is skipped, and spaces around an entry are accepted.
		assertEquals(Arrays.asList(0, 2), Config.parseMeta("0, x,2"));
	}

	@Test
	public void parseVectors() {
		// Each entry is x,y,z. A part that is not a number, as in 1,a,0, is expected to read as 0,
		// giving (1, 0, 0); 1,2 has only two parts and yields no vector.
		assertEquals(Arrays.asList(new Vec3i(1, 0, 0), new Vec3i(0, 1, 0)),
				Config.parseVectors(new String[] { "1,a,0", "1,2", "0,1,0" }));
	}

}
