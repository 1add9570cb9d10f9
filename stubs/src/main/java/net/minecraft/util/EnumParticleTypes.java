// Stand-in for Minecraft 1.11.2's EnumParticleTypes (stubs/): the types the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes {
	VILLAGER_HAPPY, BLOCK_CRACK
}
