/*
 * Declares the six PVP modules as shared constants, each built from a key, a session constructor
 * and a renderer; BetterPVPClientOnly registers them with the HUD in this order.
 */
package xaero.hud.pvp.module;

import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.armor.ArmorStatusRenderer;
import xaero.hud.pvp.module.armor.ArmorStatusSession;
import xaero.hud.pvp.module.effect.StatusEffectRenderer;
import xaero.hud.pvp.module.effect.StatusEffectSession;
import xaero.hud.pvp.module.entityinfo.EntityInfoRenderer;
import xaero.hud.pvp.module.entityinfo.EntityInfoSession;
import xaero.hud.pvp.module.notification.NotificationRenderer;
import xaero.hud.pvp.module.notification.NotificationSession;
import xaero.hud.pvp.module.tooltip.ItemTooltipRenderer;
import xaero.hud.pvp.module.tooltip.ItemTooltipSession;
import xaero.hud.pvp.module.xp.XPDropRenderer;
import xaero.hud.pvp.module.xp.XPSession;

/** The PVP modules, named by the keys the settings file's "interface" lines use. */
public class BuiltInHudModules {
	/**
	 * Each Session::new reference takes a HudMod and its own HudModule, the pair every
	 * ModuleSession is built from.
	 */
	public static final HudModule<StatusEffectSession> STATUS_EFFECTS = new HudModule<>("gui.xaero_potion_status", StatusEffectSession::new, new StatusEffectRenderer());
	/**
	 * One renderer instance belongs to each module, while per-world data such as the XP drops
	 * lives in its session.
	 */
	public static final HudModule<ArmorStatusSession> ARMOR_STATUS = new HudModule<>("gui.xaero_armour_status", ArmorStatusSession::new, new ArmorStatusRenderer());
	public static final HudModule<XPSession> XP_DROPS = new HudModule<>("gui.xaero_xp_setting", XPSession::new, new XPDropRenderer());
	public static final HudModule<NotificationSession> NOTIFICATIONS = new HudModule<>("gui.xaero_notifications", NotificationSession::new, new NotificationRenderer());
	/**
	 * As a settings line, interface:gui.xaero_entity_info:10:20:false:true:true:false:false gives
	 * this module x 10, y 20, not centred, measured from the right and from the bottom.
	 */
	public static final HudModule<EntityInfoSession> ENTITY_INFO = new HudModule<>("gui.xaero_entity_info", EntityInfoSession::new, new EntityInfoRenderer());
	public static final HudModule<ItemTooltipSession> ITEM_TOOLTIP = new HudModule<>("gui.xaero_item_tooltip", ItemTooltipSession::new, new ItemTooltipRenderer());
}
