/*
 * Stands in for a base block while water acts on it. A wet block becomes getErodedState() and
 * calls startErosion on nearby positions, so hydrated base blocks around it become this block and
 * later take their own turn. A dry block goes back to getBaseState(). Subclasses override
 * isHydrated, canErode and getErodedState to change which water counts, which variants convert and
 * what the result is.
 */
package com.daldaro.erosion.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * A block that sits in place of base while water acts on it. Each random tick either turns it
 * into getErodedState() and spreads it, or reverts it to getBaseState().
 */
public class BlockErodingBlock extends Block {

	/**
	 * base is both what startErosion looks for and what a dry block reverts to, while erodeInto
	 * only supplies the eroded state.
	 */
	protected final Block erodeInto, base;
	public final ItemBlock item;
	protected Block drop;
	public String itemModel, blockModel;
	/**
	 * The inherited isHydrated matches this against BOTH, FLOWING and STILL, ignoring case, and
	 * any other value leaves every position dry.
	 */
	protected String hydration;

	public BlockErodingBlock(String name, Material material, MapColor mapcolor, Block base, Block erodeInto) {
		super(material, mapcolor);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149675_a(true);
		hydration = "FLOWING";
		this.erodeInto = erodeInto;
		this.base = base;
		// Drop and both models default to base's block and item names until setDrop, setItemModel
		// or setBlockModel replace them.
		this.drop = base;
		this.blockModel = base.getRegistryName().toString();
		this.itemModel = Item.func_150898_a(base).getRegistryName().toString();
		// The block is registered before the ItemBlock that wraps it, and both use the same name.
		GameRegistry.register(this);
		item = new ItemBlock(this);
		item.setRegistryName(name);
		GameRegistry.register(item);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		// The block at pos changes first. Then the four side neighbours, and the block below each,
		// are offered erosion.
		if (isHydrated(world, pos)) {
			world.func_175656_a(pos, getErodedState());

			startErosion(world, pos.func_177978_c());
			startErosion(world, pos.func_177968_d());
			startErosion(world, pos.func_177974_f());
			startErosion(world, pos.func_177976_e());

			startErosion(world, pos.func_177978_c().func_177977_b());
			startErosion(world, pos.func_177968_d().func_177977_b());
			startErosion(world, pos.func_177974_f().func_177977_b());
			startErosion(world, pos.func_177976_e().func_177977_b());
		} else {
			world.func_175656_a(pos, getBaseState());
		}
	}

	/**
	 * Hydration is judged at pos itself, not at the calling block. A block other than base is
	 * never touched, so erosion spreads only through base.
	 */
	public void startErosion(World world, BlockPos pos) {
		if (world.func_180495_p(pos).func_177230_c() == base) {
			if (isHydrated(world, pos)) {
				if (canErode(world, pos)) {
					world.func_175656_a(pos, func_176223_P());
				}
			}
		}
	}

	public boolean isHydrated(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos.func_177984_a());
		// Only the block straight above counts, and it must be one of the two water blocks.
		// FLOWING needs a level other than 0, STILL needs 0, and BOTH takes any level. For
		// example, with STILL, water of level 0 above gives true and level 3 gives false.
		return (state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() == Blocks.field_150358_i) &&
			(hydration.equalsIgnoreCase("BOTH")
			|| hydration.equalsIgnoreCase("FLOWING") && state.func_177229_b(BlockLiquid.field_176367_b) != 0
			|| hydration.equalsIgnoreCase("STILL") && state.func_177229_b(BlockLiquid.field_176367_b) == 0);
	}

	public IBlockState getErodedState() {
		return erodeInto.func_176223_P();
	}

	public IBlockState getBaseState() {
		return base.func_176223_P();
	}

	/**
	 * Admits every variant of base, and subclasses narrow it to one.
	 */
	public boolean canErode(World world, BlockPos pos) {
		return true;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(drop);
	}

	@Override
	protected ItemStack func_180643_i(IBlockState state) {
		return new ItemStack(Item.func_150898_a(base), 1, 0);
	}

	public BlockErodingBlock setDrop(Block block) {
		drop = block;
		return this;
	}

	public BlockErodingBlock setItemModel(String model) {
		this.itemModel = model;
		return this;
	}

	public BlockErodingBlock setBlockModel(String model) {
		this.blockModel = model;
		return this;
	}

	/**
	 * Returns this so constructors can chain setters. Block's own sound setter routes here too.
	 */
	public BlockErodingBlock setSoundType(SoundType sound) {
		this.field_149762_H = sound;
		return this;
	}

	@Override
	public Block func_149672_a(SoundType sound) {
		return this.setSoundType(sound);
	}
}
