// Stand-in for Minecraft 1.11.2's World (stubs/): block states by position, air where nothing was
// set. It records each block change and each particle it is asked to spawn, as no renderer runs.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class World {

	public static class Particle {
		public final EnumParticleTypes type;
		public final double x, y, z;

		Particle(EnumParticleTypes type, double x, double y, double z) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	public final WorldProvider field_73011_w = new WorldProvider();
	public final List<String> changes = new ArrayList<String>();
	public final List<Particle> particles = new ArrayList<Particle>();
	private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state != null ? state : Block.field_149771_c.func_82594_a(new ResourceLocation("air")).func_176223_P();
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		changes.add(pos + " " + func_180495_p(pos) + " -> " + state);
		states.put(pos, state);
		return true;
	}

	public boolean func_175667_e(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz,
			int... params) {
		particles.add(new Particle(type, x, y, z));
	}

	/** How many particles of the type the world was asked to spawn. */
	public int particleCount(EnumParticleTypes type) {
		int count = 0;
		for (Particle particle : particles)
			count += particle.type == type ? 1 : 0;
		return count;
	}

}
