/*
 * Client-side counterpart that sprays crack particles over a block waiting to erode, registered
 * once per position in client_erode_list. It removes itself when its life runs out or the block's
 * erosion type changes.
 */
package com.daldaro.erosion.fairy;

import com.daldaro.erosion.ErosionType;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FairyErodeClient extends Fairy {
	
	protected ErosionType type;
	
	public FairyErodeClient(World world, BlockPos pos, ErosionType type) {
		super(world, pos);
		this.life = type.getErodeTime();
		this.type = type;
		client_erode_list.putIfAbsent(pos, this);
	}
	
	public static void create(World world, BlockPos pos, ErosionType type) {
		if (client_erode_list.containsKey(pos)) return;
		new FairyErodeClient(world, pos, type);
	}
	

	
	public void update() {
		// Only about one call in 50 goes on. With an erode time of 4, five such calls are needed
		// (life 3, 2, 1, 0, -1), which averages about 250 calls.
		if (rand.nextFloat() < 0.98F) return;
		if (type == ErosionType.get(world, pos)) {
			erodeparticles(world, pos, world.func_180495_p(pos));
			if (--life < 0) {
				client_erode_list.remove(pos);
			}
		} else {
			client_erode_list.remove(pos);
		}
	}

}
