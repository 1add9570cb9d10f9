/*
 * Tests the default rules and conditions the mod registers when loaded once, for the whole class,
 * over an empty temporary folder. Each test builds its own world from lines that name a block, an
 * optional :meta, and one position or two corners. It then asks ConditionType or ErosionType about
 * single positions.
 */
package com.daldaro.erosion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class RulesTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		Loader.loadMod("com.daldaro.erosion.Erosion", tmp.getRoot());
	}

	@Test
	public void conditionsTellWaterLevelsAndSides() {
		// Water at meta 0 over (0,10,0) counts as still and water at meta 5 over (2,10,0) as
		// flowing. The water at (4,10,1) lies just south of (4,10,0) but two blocks from
		// (4,10,-1).
		World world = Loader.loadWorld(Arrays.asList("water 0 11 0", "water:5 2 11 0", "water 4 10 1"));
		BlockPos still = new BlockPos(0, 10, 0), flowing = new BlockPos(2, 10, 0);
		assertTrue(ConditionType.getType("under_still_water").test(world, still));
		assertFalse(ConditionType.getType("under_still_water").test(world, flowing));
		assertTrue(ConditionType.getType("under_flowing_water").test(world, flowing));
		assertFalse(ConditionType.getType("under_flowing_water").test(world, still));
		assertTrue(ConditionType.getType("touching_water").test(world, new BlockPos(4, 10, 0)));
		assertFalse(ConditionType.getType("touching_water").test(world, new BlockPos(4, 10, -1)));
	}

	@Test
	public void firstRuleRegisteredWinsAndMetaFilters() {
		// Level 3 water spans x 0 to 4 at y 11, over cobblestone, plain dirt and dirt of meta 1;
		// no default rule's fromMeta includes the meta-1 dirt.
		World world = Loader.loadWorld(Arrays.asList("cobblestone 0 10 0", "dirt 2 10 0", "dirt:1 4 10 0", "water:3 0 11 0 4 11 0"));
		assertEquals("minecraft:gravel:0", ErosionType.get(world, new BlockPos(0, 10, 0)).getErodedState().toString());
		assertEquals("minecraft:sand:0", ErosionType.get(world, new BlockPos(2, 10, 0)).getErodedState().toString());
		assertNull(ErosionType.get(world, new BlockPos(4, 10, 0)));
	}

}
