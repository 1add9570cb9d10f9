// Stand-in for Minecraft 1.11.2's Block (stubs/): only what the mod calls. A block has up to 16
// metadata states; the registry holds the vanilla blocks that the mod's default rules name.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;
import net.minecraft.world.World;

public class Block {

	public static final RegistryNamespacedDefaultedByKey<ResourceLocation, Block> field_149771_c =
			new RegistryNamespacedDefaultedByKey<ResourceLocation, Block>(new ResourceLocation("air"));

	static {
		register("air", new Block(Material.AIR, null), 1);
		register("stone", new Block(Material.field_151576_e, null), 7);
		register("grass", new Block(Material.SOLID, null), 1);
		register("dirt", new Block(Material.SOLID, null), 3);
		register("cobblestone", new Block(Material.field_151576_e, null), 1);
		register("sand", new Block(Material.SOLID, null), 2);
		register("gravel", new Block(Material.SOLID, null), 1);
		register("clay", new Block(Material.SOLID, null), 1);
		register("hardened_clay", new Block(Material.field_151576_e, null), 1);
		register("mossy_cobblestone", new Block(Material.field_151576_e, null), 1);
		register("stonebrick", new BlockStoneBrick(), 4);
		register("flowing_water", new BlockLiquid(), 16);
		register("water", new BlockLiquid(), 16);
		register("flowing_lava", new BlockLiquid(), 16);
		register("lava", new BlockLiquid(), 16);
	}

	private static void register(String name, Block block, int metas) {
		block.metas = metas;
		block.setRegistryName(name);
		field_149771_c.register(block.getRegistryName(), block);
	}

	public final Material material;
	protected SoundType field_149762_H;
	private ResourceLocation registryName;
	private int metas = 1;

	public Block(Material material, MapColor color) {
		this.material = material;
	}

	public IBlockState func_176223_P() {
		return func_176203_a(0);
	}

	/** A meta this block does not have gives its default state. */
	public IBlockState func_176203_a(int meta) {
		return new IBlockState(this, meta >= 0 && meta < metas ? meta : 0);
	}

	/**
	 * Minecraft's base Block gives 0 here for a state without properties and throws otherwise;
	 * this stub returns the stored meta.
	 */
	public int func_176201_c(IBlockState state) {
		return state.meta;
	}

	public static int func_176210_f(IBlockState state) {
		return field_149771_c.getId(state.func_177230_c()) + (state.meta << 12);
	}

	/**
	 * Minecraft's base Block answers true for every state; this stub asks the material, so air and
	 * liquids give false.
	 */
	public boolean func_149686_d(IBlockState state) {
		return material.func_76230_c();
	}

	public Block setRegistryName(String name) {
		registryName = new ResourceLocation(name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	// Used only by the block classes that this version does not register.
	public Block func_149663_c(String name) {
		return this;
	}

	public Block func_149675_a(boolean randomTicks) {
		return this;
	}

	public Block func_149711_c(float hardness) {
		return this;
	}

	public Block func_149752_b(float resistance) {
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		field_149762_H = sound;
		return this;
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	protected ItemStack func_180643_i(IBlockState state) {
		return new ItemStack(Item.func_150898_a(this), 1, func_176201_c(state));
	}

}
