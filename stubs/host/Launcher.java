package host;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.blaze3d.platform.Window;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for the host (not Fabric or Minecraft): loads the mod from fabric.mod.json as Fabric
 * would, joins a small world, runs a few ticks and one frame and prints the draw log. With the
 * argument "server" it starts the mod as on a dedicated server.
 */
public final class Launcher {
	public static void main(String[] args) throws Exception {
		Path configDir = Path.of("run", "config");
		if (args.length > 0 && args[0].equals("server")) {
			start("server", configDir);
			System.out.println("Dedicated server started the mod.");
			return;
		}
		start("client", configDir);
		Minecraft mc = Minecraft.getInstance();
		joinWorld(mc);
		tick(mc);
		mc.player.totalExperience += 7;
		tick(mc);
		frame(mc);
		System.out.println("Config folder: " + configDir.toAbsolutePath());
		System.out.println("Draw log of one frame:");
		DrawLog.LINES.forEach(System.out::println);
	}

	/** Reads fabric.mod.json, creates the side's entrypoint and initialises it as Fabric would. */
	public static Object start(String side, Path configDir) throws Exception {
		for (Event<?> event : List.of(HudRenderCallback.EVENT, TooltipComponentCallback.EVENT, ClientTickEvents.END_CLIENT_TICK,
				ClientLifecycleEvents.CLIENT_STARTED, ServerLifecycleEvents.SERVER_STARTING))
			event.clear();
		KeyBindingHelper.REGISTERED.clear();
		FabricLoader.getInstance().configDir = configDir;
		String json = new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
		try (InputStream lang = Launcher.class.getResourceAsStream("/assets/" + find(json, "\"id\"\\s*:\\s*\"([^\"]+)\"") + "/lang/en_us.json")) {
			I18n.load(lang);
		}
		Object mod = Class.forName(find(json, "\"" + side + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"")).getDeclaredConstructor().newInstance();
		if (side.equals("server")) {
			((DedicatedServerModInitializer) mod).onInitializeServer();
			ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(new MinecraftServer());
		} else {
			Minecraft mc = new Minecraft(new Window(854, 480, 2));
			((ClientModInitializer) mod).onInitializeClient();
			ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(mc);
		}
		return mod;
	}

	private static String find(String text, String regex) {
		Matcher matcher = Pattern.compile(regex).matcher(text);
		if (!matcher.find())
			throw new IllegalStateException("fabric.mod.json has no " + regex);
		return matcher.group(1);
	}

	/**
	 * The player at the origin looking along +z, with two effects, low health, food and air, worn
	 * armour, a sword and a shield; a zombie three blocks ahead, whose copy on the integrated server
	 * has an effect; an arrow flying past and lit TNT.
	 */
	public static void joinWorld(Minecraft mc) {
		ClientLevel level = new ClientLevel();
		LocalPlayer player = new LocalPlayer("Player");
		player.addEffect(new MobEffectInstance(Holder.direct(new MobEffect("effect.minecraft.speed")), 1200, 1));
		player.addEffect(new MobEffectInstance(Holder.direct(new MobEffect("effect.minecraft.poison")), 160, 0));
		player.setHealth(4);
		player.getFoodData().setFoodLevel(5);
		player.setAirSupply(60);
		player.totalExperience = 10;
		Inventory inventory = player.getInventory();
		inventory.armor.set(3, new ItemStack("Iron Helmet", 165));
		inventory.armor.set(2, new ItemStack("Iron Chestplate", 240));
		inventory.armor.get(2).setDamageValue(60);
		inventory.armor.set(0, new ItemStack("Iron Boots", 195));
		inventory.items.set(0, new ItemStack("Diamond Sword", 1561, "When in Main Hand:", " 7 Attack Damage"));
		inventory.offhand.set(0, new ItemStack("Shield", 336));
		level.addFreshEntity(player);
		LivingEntity zombie = new LivingEntity("Zombie", 0.6F, 1.95F);
		zombie.setPos(0, 0, 3);
		zombie.setHealth(13);
		zombie.setAbsorptionAmount(3);
		zombie.armorValue = 5;
		level.addFreshEntity(zombie);
		Arrow arrow = new Arrow();
		arrow.setPos(2, 1, 0);
		arrow.setDeltaMovement(new Vec3(0.5, 0, 0));
		level.addFreshEntity(arrow);
		PrimedTnt tnt = new PrimedTnt();
		tnt.setPos(-3, 0, 0);
		level.addFreshEntity(tnt);
		ServerLevel serverLevel = new ServerLevel();
		LivingEntity serverZombie = new LivingEntity("Zombie", 0.6F, 1.95F);
		serverZombie.setUUID(zombie.getUUID());
		serverZombie.addEffect(new MobEffectInstance(Holder.direct(new MobEffect("effect.minecraft.slowness")), 600, 0));
		serverLevel.addFreshEntity(serverZombie);
		mc.singleplayerServer = new MinecraftServer();
		mc.singleplayerServer.levels.put(Level.OVERWORLD, serverLevel);
		mc.getEntityRenderDispatcher().camera = new Camera();
		mc.level = level;
		mc.player = player;
	}

	/** One client tick: the game thread's queued tasks, then the end-of-tick event. */
	public static void tick(Minecraft mc) {
		mc.runAllTasks();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
	}

	/** One frame into a fresh draw log: the HUD, then the open screen. */
	public static void frame(Minecraft mc) {
		DrawLog.LINES.clear();
		GuiGraphics guiGraphics = new GuiGraphics(mc);
		HudRenderCallback.EVENT.invoker().onHudRender(guiGraphics, 0);
		if (mc.screen != null)
			mc.screen.render(guiGraphics, 0, 0, 0);
	}
}
