// Stand-in for Minecraft 1.11.2's server-side player (stubs/): its world and position.
package net.minecraft.entity.player;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayerMP {

	public final World field_70170_p;
	private final BlockPos pos;

	public EntityPlayerMP(World world, BlockPos pos) {
		this.field_70170_p = world;
		this.pos = pos;
	}

	public BlockPos func_180425_c() {
		return pos;
	}

}
