// Stand-in for Minecraft 1.11.2's SoundType (stubs/): the type only, as no sound plays here.
package net.minecraft.block;

public class SoundType {
}
