/*
 * Base for position-bound workers that each hold a world, a position and a life counter and
 * advance through update(). The static registries are shared by all instances: search_list holds
 * active searches, and erode_list and client_erode_list map a position to its pending server or
 * client erosion, so each map holds at most one entry per position. onMessage turns a received
 * particle index into either a debug effect or a client erosion effect.
 */
package com.daldaro.erosion.fairy;

import com.daldaro.erosion.ErosionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Fairy {
	
	public static Random rand = new Random();
	public static List<Fairy> search_list = new ArrayList<Fairy>();
	public static HashMap<BlockPos, Fairy> erode_list = new HashMap<BlockPos, Fairy>();
	public static HashMap<BlockPos, Fairy> client_erode_list = new HashMap<BlockPos, Fairy>();
	
	protected World world;
	protected BlockPos pos;
	protected int life;
	public abstract void update();
	
	// particles
	public static final int MESSAGERANGE = 50;
	/**
	 * FairySearch sends these indices in ErosionMessage, and onMessage switches on the same
	 * values; any other index does nothing.
	 */
	public static final int DEBUGPARTICLES = 2;
	public static final int ERODEPARTICLES = 3;
	
	
	public Fairy(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}
	
	public static void onMessage(World world, BlockPos pos, int index) {
		switch (index) {
		case DEBUGPARTICLES:
			debugparticles(world, pos);
			break;
		case ERODEPARTICLES:
			ErosionType type = ErosionType.get(world, pos);
			// The type is looked up again on the receiving side, so no effect starts if the block
			// there has no erosion type.
			if (type != null) FairyErodeClient.create(world, pos, type);
			break;
		}
	}
	
	public static void debugparticles(World world, BlockPos pos) {
		world.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, rand.nextGaussian(), rand.nextGaussian(), rand.nextGaussian());
	}
	
	public static void erodeparticles(World world, BlockPos pos, IBlockState state){

		// X and z fall at random within the block and y sits 1.1 above its base, so the crack
		// particles appear just over the top face.
		world.func_175688_a(EnumParticleTypes.BLOCK_CRACK, pos.func_177958_n() + rand.nextFloat(), pos.func_177956_o() + 1.1, pos.func_177952_p() + rand.nextFloat(), 0, 0, 0, Block.func_176210_f(state));
	}
}
