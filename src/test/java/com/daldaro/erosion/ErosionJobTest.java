package com.daldaro.erosion;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.world.World;

public class ErosionJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void grassUnderThePlayersWaterErodesThenItsSidesFollow() throws Exception {
		World world = Game.start(tmp.getRoot(), "grass 0 10 0", "grass 1 10 0", "grass -1 10 0", "grass 0 10 1",
				"grass 0 10 -1", "water -1 11 -1 1 11 1", "player 0 11 0");
		// tick 1: the search falls to the grass; tick 2: it is found, and waits 200 ticks
		Game.ticks(201);
		assertEquals("minecraft:grass:0", Game.block(world, 0, 10, 0));
		Game.ticks(1);
		assertEquals("minecraft:dirt:0", Game.block(world, 0, 10, 0));
		// the searched sides are found on the next tick, and wait 200 ticks as well
		Game.ticks(200);
		assertEquals("minecraft:grass:0", Game.block(world, 1, 10, 0));
		Game.ticks(1);
		for (int[] side : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } })
			assertEquals("minecraft:dirt:0", Game.block(world, side[0], 10, side[1]));
	}

}
