// Stand-in for Minecraft 1.11.2's ModelResourceLocation (stubs/): compile-only, a model and variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

	public final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.toString());
		this.variant = variant;
	}

}
