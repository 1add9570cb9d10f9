// Stand-in for Forge's post-init event (stubs/).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
