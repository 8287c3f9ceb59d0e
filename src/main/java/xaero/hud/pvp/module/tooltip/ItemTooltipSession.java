/*
 * Per-module state for the held-item tooltip. It keeps the last seen stack and the time it
 * changed, which ItemTooltipRenderer updates every frame. It owns a single reusable screen
 * instance and a tooltip helper made once from the owning mod. The line minimum and the display
 * time are read from the settings on each call. The size is fixed at 150 by 50.
 */
package xaero.hud.pvp.module.tooltip;

import net.minecraft.world.item.ItemStack;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class ItemTooltipSession extends BetterPVPModuleSession<ItemTooltipSession> {

	private final TooltipScreenInstance screenInstance;
	/**
	 * Null until the first frame; compared by reference, not by contents.
	 */
	private ItemStack previousStack;
	/**
	 * Wall-clock milliseconds, starting at 0.
	 */
	private long itemSwitchTime;
	private final IItemTooltipHelper tooltipHelper;

	public ItemTooltipSession(HudMod modMain, HudModule<ItemTooltipSession> module) {
		super(modMain, module);
		this.screenInstance = new TooltipScreenInstance();
		// Created once per session by the mod's factory and reused for every frame.
		this.tooltipHelper = betterPVP.createItemTooltipHelper();
	}

	@Override
	public int getWidth(double screenScale) {
		return 150;
	}

	@Override
	public int getHeight(double screenScale) {
		return 50;
	}

	@Override
	public void close() {

	}

	public long getItemSwitchTime() {
		return itemSwitchTime;
	}

	public void setItemSwitchTime(long itemSwitchTime) {
		this.itemSwitchTime = itemSwitchTime;
	}

	public ItemStack getPreviousStack() {
		return previousStack;
	}

	public void setPreviousStack(ItemStack previousStack) {
		this.previousStack = previousStack;
	}

	public TooltipScreenInstance getScreenInstance() {
		return screenInstance;
	}

	public IItemTooltipHelper getTooltipHelper() {
		return tooltipHelper;
	}
	
	public int getItemTooltipMinLines() {
		return betterPVP.getBPVPSettings().getItemTooltipMinLines();
	}
	
	public int getItemTooltipTime() {
		return betterPVP.getBPVPSettings().getItemTooltipTime();
	}

}
