/*
 * Random-walk probe that finds erodible blocks and hands them to FairyErode. Each instance adds
 * itself to search_list and picks a fixed hop range of 1 to 10. update moves the probe down one
 * block while the block fails a state check. Otherwise it schedules erosion for any type found
 * there and then hops. The probe leaves search_list below y 0, on a position that fails the world
 * check, or when its life is used up.
 */
package com.daldaro.erosion.fairy;

import com.daldaro.erosion.Config;
import com.daldaro.erosion.Erosion;
import com.daldaro.erosion.ErosionType;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FairySearch extends Fairy{
	
	protected int range;
	public FairySearch(World world, BlockPos pos) {
		super(world, pos);
		// Only hops use up life, so with 10 the probe survives ten hops and is removed on the
		// eleventh. That is at most eleven settled positions inspected.
		life = 10;
		range = rand.nextInt(10) + 1;
		search_list.add(this);
	}
	public FairySearch(World world, BlockPos pos, int life) {
		super(world, pos);
		this.life = life;
		range = rand.nextInt(10) + 1;
		search_list.add(this);
	}

	public void update() {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		// Falling uses no life, so a probe keeps falling until the check passes or it drops below
		// y 0.
		if (!block.func_149686_d(state)) {
			fall();
		} else {
			ErosionType type = ErosionType.get(world, pos);
			if (type != null){
				// Particles go only to clients within MESSAGERANGE of the block centre. Erosion is
				// scheduled whether or not the message is sent.
				if (Config.erosion_particles) Erosion.network.sendToAllAround(new ErosionMessage(pos, Fairy.ERODEPARTICLES), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, Fairy.MESSAGERANGE));
				FairyErode.create(world, pos, type);
			}
			teleport(range);
		}
	}
	public void fall() {
		pos = pos.func_177977_b();
		if (pos.func_177956_o() < 0) {
			search_list.remove(this);
			return;
		}
		if (Config.debug) Erosion.network.sendToAllAround(new ErosionMessage(pos, Fairy.DEBUGPARTICLES), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, Fairy.MESSAGERANGE));
	}
	
	public void teleport(int dist) {
		// Each axis gets a uniform offset in [-dist, dist]; for dist 3, nextInt(7) - 3 gives -3 to
		// 3.
		pos = pos.func_177982_a(rand.nextInt(dist * 2 + 1) - dist, rand.nextInt(dist * 2 + 1) - dist, rand.nextInt(dist * 2 + 1) - dist);
		// The world check runs first, so a failed check removes the probe without using up life.
		if (!world.func_175667_e(pos) || --life < 0) {
			search_list.remove(this);
			return;
		}
		if (Config.debug) Erosion.network.sendToAllAround(new ErosionMessage(pos, Fairy.DEBUGPARTICLES), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, Fairy.MESSAGERANGE));
	}

}
