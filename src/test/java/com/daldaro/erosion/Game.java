package com.daldaro.erosion;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

import com.daldaro.erosion.fairy.Fairy;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/** Starts the mod through the stand-in host, as the game does, over a world given by its lines. */
class Game {

	/**
	 * Searches always take the largest range and teleport by +10 on each axis, so that they leave
	 * the world; client fairies show particles on every tick. Runs are the same each time.
	 */
	static World start(File gameDir, String... world) throws Exception {
		Fairy.rand = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}

			@Override
			public float nextFloat() {
				return 0.99F;
			}
		};
		Loader.loadMod("com.daldaro.erosion.Erosion", gameDir);
		return Loader.loadWorld(Arrays.asList(world));
	}

	static void ticks(int count) {
		for (int i = 0; i < count; i++)
			Loader.tick();
	}

	static String block(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).toString();
	}

}
