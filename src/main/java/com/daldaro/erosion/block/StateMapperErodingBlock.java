/*
 * Maps every state of an eroding block to the model named in its blockModel field, using the
 * variant "normal".
 */
package com.daldaro.erosion.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.util.ResourceLocation;

public class StateMapperErodingBlock extends StateMapperBase {

	@Override
	protected ModelResourceLocation func_178132_a(IBlockState state) {
		// The cast requires that this mapper is applied only to BlockErodingBlock instances. State
		// properties are ignored, so all states share one model.
		String location = ((BlockErodingBlock) state.func_177230_c()).blockModel;
		return new ModelResourceLocation(new ResourceLocation(location), "normal");
	}

}
