// Stand-in host (stubs/): plays Minecraft 1.11.2 with Forge on a single-player game, a client and its
// integrated server sharing one World. It loads a mod as Forge does, builds the world from a world
// file, runs ticks, and prints each block change and the particle counts.
// Arguments: the mod class, the world file, the tick count, and the game folder (default run/).
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Loader {

	/**
	 * A new instance of the @Mod class; its @SidedProxy field gets the client's proxy; then each
	 * @Mod.EventHandler method is called by its event's type: pre-init, init, post-init.
	 */
	public static Object loadMod(String modClass, File gameDir) throws Exception {
		Class<?> mod = Class.forName(modClass);
		Object instance = mod.getDeclaredConstructor().newInstance();
		for (Field field : mod.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
		}
		Object[] events = { new FMLPreInitializationEvent(new File(gameDir, "config"), mod.getAnnotation(Mod.class).modid()),
				new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events) {
			for (Method method : mod.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(instance, event);
			}
		}
		return instance;
	}

	/**
	 * Lines "block[:meta] x y z [x2 y2 z2]" fill a box, "player x y z" adds a player, # starts a
	 * comment; all else is air. The world becomes the client's and the server's.
	 */
	public static World loadWorld(List<String> lines) {
		World world = new World();
		List<EntityPlayerMP> players = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
		players.clear();
		for (String line : lines) {
			String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			int[] c = new int[6];
			for (int i = 1; i < words.length; i++)
				c[i - 1] = Integer.parseInt(words[i]);
			if (words.length == 4)
				System.arraycopy(c, 0, c, 3, 3);
			if (words[0].equals("player")) {
				players.add(new EntityPlayerMP(world, new BlockPos(c[0], c[1], c[2])));
				continue;
			}
			String name = words[0];
			int meta = 0;
			if (name.matches(".*:\\d+")) {
				meta = Integer.parseInt(name.substring(name.lastIndexOf(':') + 1));
				name = name.substring(0, name.lastIndexOf(':'));
			}
			if (!Block.field_149771_c.func_148741_d(new ResourceLocation(name)))
				throw new IllegalArgumentException("Unknown block " + name + " in: " + line);
			Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(name));
			for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++)
				for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++)
					for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++)
						world.func_175656_a(new BlockPos(x, y, z), block.func_176203_a(meta));
		}
		world.changes.clear();
		Minecraft.func_71410_x().field_71441_e = world;
		return world;
	}

	/** One tick: a ServerTickEvent, then a ClientTickEvent, each at its START and at its END. */
	public static void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		loadMod(args[0], new File(args.length > 3 ? args[3] : "run"));
		World world = loadWorld(Files.readAllLines(Paths.get(args[1])));
		int ticks = Integer.parseInt(args[2]);
		for (int tick = 1; tick <= ticks; tick++) {
			tick();
			for (String change : world.changes)
				System.out.println("tick " + tick + ": " + change);
			world.changes.clear();
		}
		for (EnumParticleTypes type : EnumParticleTypes.values())
			System.out.println(type + " particles: " + world.particleCount(type));
	}

}
