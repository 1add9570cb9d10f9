/*
 * Checks that a block waiting to erode spawns one BLOCK_CRACK particle per unpaused client tick
 * and none while the client is paused. It also checks that these particles stop once the grass has
 * turned to dirt.
 */
package com.daldaro.erosion;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class ParticlesTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void theWaitingBlockCracksOnClientTicksUnlessPaused() throws Exception {
		World world = Game.start(tmp.getRoot(), "grass 0 10 0", "water 0 11 0", "player 0 11 0");
		// Pausing stops only the particles; the wait still counts these ticks, since dirt still
		// arrives at tick 202.
		Minecraft.func_71410_x().paused = true;
		Game.ticks(100);
		assertEquals(0, world.particleCount(EnumParticleTypes.BLOCK_CRACK));
		Minecraft.func_71410_x().paused = false;
		Game.ticks(50);
		assertEquals(50, world.particleCount(EnumParticleTypes.BLOCK_CRACK));
		for (World.Particle particle : world.particles) {
			assertEquals(0.99, particle.x, 0.01);
			assertEquals(11.1, particle.y, 0.01);
			assertEquals(0.99, particle.z, 0.01);
		}
		// dirt at tick 202: nothing waits any more
		Game.ticks(100);
		// Ticks 151 to 201 add 51 particles to the earlier 50, giving 101; from tick 202 the block
		// is dirt and nothing waits.
		assertEquals(101, world.particleCount(EnumParticleTypes.BLOCK_CRACK));
		assertEquals("minecraft:dirt:0", Game.block(world, 0, 10, 0));
	}

}
