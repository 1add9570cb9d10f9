// Stand-in for Minecraft 1.11.2's Material (stubs/): whether it blocks movement.
package net.minecraft.block.material;

public class Material {

	public static final Material AIR = new Material(false);
	public static final Material LIQUID = new Material(false);
	public static final Material SOLID = new Material(true);
	public static final Material field_151576_e = new Material(true);

	private final boolean blocksMovement;

	/**
	 * Minecraft's Material takes a MapColor here, not a movement flag.
	 */
	public Material(boolean blocksMovement) {
		this.blocksMovement = blocksMovement;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}

}
