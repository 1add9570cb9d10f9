/*
 * Server-side countdown that replaces a block with its eroded state once its life, taken from the
 * type's erode time, runs out. The constructor registers it in erode_list by position, and create
 * skips positions already pending. Once the block changes, it starts four FairySearch instances at
 * positions derived from pos and unregisters itself.
 */
package com.daldaro.erosion.fairy;

import com.daldaro.erosion.ErosionType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FairyErode extends Fairy{
	
	protected ErosionType type;
	
	public FairyErode(World world, BlockPos pos, ErosionType type) {
		super(world, pos);
		this.life = type.getErodeTime();
		this.type = type;
		erode_list.putIfAbsent(pos, this);
	}
	
	public static void create(World world, BlockPos pos, ErosionType type) {
		if (erode_list.containsKey(pos)) return;
		new FairyErode(world, pos, type);
	}

	
	public void update() {
		// Life is decremented before the test, so an erode time of 3 goes 2, 1, 0, -1 and the swap
		// happens on the fourth call.
		if (--life < 0) {
			// The block may have changed during the countdown, so it is only replaced if it still
			// has the same erosion type.
			if (type == ErosionType.get(world, pos)) {
				IBlockState state = type.getErodedState();
				if (!state.func_185904_a().func_76230_c()){
					world.func_175656_a(pos, state);
				} else {
					world.func_180501_a(pos, state, 2);
				}
				// With life 0, each search checks its start position once and is removed on its
				// first hop, but falling does not use up life.
				new FairySearch(world, pos.func_177978_c(), 0);
				new FairySearch(world, pos.func_177968_d(), 0);
				new FairySearch(world, pos.func_177974_f(), 0);
				new FairySearch(world, pos.func_177976_e(), 0);
			}
			// The entry is removed even when no swap happened, so the position can be scheduled
			// again.
			erode_list.remove(pos);
		}
	}
}
