/*
 * Describes one erosion rule: a source block with accepted metadata, the block and meta it
 * becomes, a time in ticks, and a named condition. Config.syncCategory builds each configured rule
 * and adds it to list. findBlocks resolves the names to blocks, and get(world, pos) returns the
 * first rule in list whose block, meta and condition all match, or null. defaults holds built-in
 * presets whose values serve as config fallbacks.
 */
package com.daldaro.erosion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ErosionType {

	/**
	 * Order matters because get returns the first match: cobbleToGravel is registered before
	 * mossCobble, so cobblestone under flowing water becomes gravel, not mossy cobblestone.
	 */
	private static List<ErosionType> list = new ArrayList<ErosionType>();
	private static HashMap<String, ErosionType> defaults = new HashMap<String, ErosionType>();

	public String getBaseName() {
		return base_block_name;
	}

	public String getMetaString() {
		return metaString;
	}

	public String getErodeName() {
		return erode_block_name;
	}

	public int getErodeMeta() {
		return erode_meta;
	}

	public IBlockState getErodedState() {
		// Builds the target state from the stored block and meta; erode_block is null until
		// findBlocks has run.
		return erode_block.func_176203_a(erode_meta);
	}

	public int getErodeTime() {
		return erode_time;
	}

	public String getConditionName() {
		return conditionName;
	}

	private Block base_block;
	private String base_block_name;
	private String metaString;
	private List<Integer> metalist;

	private Block erode_block;
	private String erode_block_name;
	private int erode_meta;

	private int erode_time;
	/**
	 * Stays null if the condition was not yet registered at construction. Config only adds rules
	 * whose condition is valid, and the static presets are used only through their getters.
	 */
	private ConditionType conditionType;
	private String conditionName;

	public ErosionType(String base_block_name, String metaString, String erode_block_name, int erode_meta, int erode_time,
			String conditionName) {
		this.base_block_name = base_block_name;
		this.metaString = metaString;
		this.metalist = Collections.unmodifiableList(Config.parseMeta(metaString));

		this.erode_block_name = erode_block_name;
		this.erode_meta = erode_meta;

		this.erode_time = erode_time;
		this.conditionName = conditionName;

		if (ConditionType.isValid(conditionName)) {
			conditionType = ConditionType.getType(conditionName);
		}
	}

	public static final String[] DEFAULT_REGISTER = new String[] { "grassToDirt", "dirtToSand", "stoneToGravel",
			"cobbleToGravel", "sandToClay", "hardClayToRedSand", "mossCobble", "crackBrick", "mossBrick" };

	static {
		// Fallback preset for category names not found in defaults.
		defaults.put("default", new ErosionType("minecraft:stone", "any", "minecraft:gravel", 0, 600, "under_flowing_water"));

		defaults.put("grassToDirt", new ErosionType("minecraft:grass", "any", "minecraft:dirt", 0, 200, "under_water"));
		defaults.put("dirtToSand", new ErosionType("minecraft:dirt", "0", "minecraft:sand", 0, 600, "under_flowing_water"));
		defaults.put("stoneToGravel",
				new ErosionType("minecraft:stone", "0", "minecraft:gravel", 0, 600, "under_flowing_water"));
		defaults.put("cobbleToGravel",
				new ErosionType("minecraft:cobblestone", "any", "minecraft:gravel", 0, 500, "under_flowing_water"));
		defaults.put("sandToClay", new ErosionType("minecraft:sand", "0", "minecraft:clay", 0, 1200, "under_still_water"));
		defaults.put("hardClayToRedSand",
				new ErosionType("minecraft:hardened_clay", "any", "minecraft:sand", 1, 600, "under_flowing_water"));

		defaults.put("mossCobble",
				new ErosionType("minecraft:cobblestone", "any", "minecraft:mossy_cobblestone", 0, 300, "touching_water"));

		// crackBrick and mossBrick share a source, stonebrick meta 0, and differ in target meta (2
		// and 1) and condition (lava or water).
		defaults.put("crackBrick", new ErosionType("minecraft:stonebrick", "0", "minecraft:stonebrick", 2, 300, "touching_lava"));
		defaults.put("mossBrick", new ErosionType("minecraft:stonebrick", "0", "minecraft:stonebrick", 1, 300, "touching_water"));

	}

	public static ErosionType getDefault(String category) {
		return defaults.getOrDefault(category, defaults.get("default"));
	}

	public static void findBlocks() {
		// iterate over a copy, since findBlock may remove entries from the list
		for (ErosionType type : new ArrayList<ErosionType>(list)) {
			// An unknown name removes the rule from list, which is why the loop walks a copy.
			type.base_block = type.findBlock(type.base_block_name);
			type.erode_block = type.findBlock(type.erode_block_name);
		}
	}

	public Block findBlock(String name) {
		ResourceLocation key = new ResourceLocation(name);
		// A missing block drops this rule from list, so get no longer considers it, but a lookup
		// result is still returned.
		if (!Block.field_149771_c.func_148741_d(key)) {
			Erosion.logger.warn("Couldn't find block " + name + "!");
			list.remove(this);
		}
		return Block.field_149771_c.func_82594_a(key);
	}

	public static void add(ErosionType type) {
		list.add(type);
	}

	@Nullable
	public static ErosionType get(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		for (ErosionType type : list) {
			// The condition test reads neighbouring blocks and runs last, only after the cheaper
			// block and meta checks pass.
			if (type.base_block == block && type.metalist.contains(block.func_176201_c(state))
					&& type.conditionType.test(world, pos))
				return type;
		}
		return null;
	}

}
