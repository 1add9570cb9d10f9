// Stand-in for Forge's GameRegistry (stubs/): compile-only, for the blocks this version does not
// register.
package net.minecraftforge.fml.common.registry;

public class GameRegistry {

	public static <T> T register(T object) {
		return object;
	}

}
