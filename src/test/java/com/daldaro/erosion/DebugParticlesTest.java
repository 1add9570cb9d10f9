/*
 * Checks the two particle switches in erosion.cfg together. With debug on and erosionParticles
 * off, 150 ticks over grass under water, with a player standing in that water, must spawn
 * VILLAGER_HAPPY particles and no BLOCK_CRACK ones.
 */
package com.daldaro.erosion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class DebugParticlesTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void debugShowsMovingSearchesAndErosionParticlesCanBeTurnedOff() throws Exception {
		File config = new File(tmp.getRoot(), "config/erosion.cfg");
		config.getParentFile().mkdirs();
		// Written before Game.start so that the mod reads these values as it loads; any key left
		// out takes its default.
		Files.write(config.toPath(), "\" main\" {\n    B:debug=true\n    B:erosionParticles=false\n}\n".getBytes(StandardCharsets.UTF_8));
		World world = Game.start(tmp.getRoot(), "grass 0 10 0", "water 0 11 0", "player 0 11 0");
		Game.ticks(150);
		assertTrue(world.particleCount(EnumParticleTypes.VILLAGER_HAPPY) > 0);
		assertEquals(0, world.particleCount(EnumParticleTypes.BLOCK_CRACK));
	}

}
