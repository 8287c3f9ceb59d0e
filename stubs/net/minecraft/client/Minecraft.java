/*
 * Here the camera entity is always the player, where Minecraft tracks a separate one. setScreen
 * just swaps screens, where Minecraft replaces null with a title or death screen.
 */
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.GuiSpriteManager;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft 1.20.6 (not the real game): the client, its world, screen and game-thread task queue. */
public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public MinecraftServer singleplayerServer;
	public final Font font = new Font();
	public final Options options = new Options();
	private final Window window;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final MobEffectTextureManager mobEffectTextures = new MobEffectTextureManager();
	private final GuiSpriteManager guiSprites = new GuiSpriteManager();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public Minecraft(Window window) {
		this.window = window;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public Window getWindow() {
		return window;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public Entity getCameraEntity() {
		return player;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public RenderBuffers renderBuffers() {
		return renderBuffers;
	}

	public MobEffectTextureManager getMobEffectTextures() {
		return mobEffectTextures;
	}

	public GuiSpriteManager getGuiSprites() {
		return guiSprites;
	}

	/** Queues the task for the game thread, which runs the queue each tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null; )
			task.run();
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}
}
