/*
 * Holds the client settings for the PVP HUD features on top of the shared settings class: key
 * bindings, feature flags, warning thresholds and display choices. Most get-methods return the
 * user's stored choice only when the server bitmask, and for some the fair-play mode, also allows
 * the feature. Several on/off flags have no field here and live in the active state of the
 * BuiltInHudModules entries. writeSettings emits "key:value" lines after the superclass's lines
 * and readSetting parses them back, while the options screen goes through the option-keyed getters
 * and setters. Each override handles its own options and defers to the superclass for the rest.
 */
package xaero.pvp.settings;

import java.io.PrintWriter;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.resources.language.I18n;

import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleTransform;
import xaero.hud.pvp.module.BuiltInHudModules;

public class BPVPModSettings extends ModSettings{
	
	/**
	 * Takes the mod instance that the fair-play checks and the old-layout import use through
	 * modMain.
	 */
	public BPVPModSettings(IXaeroMinimap modMain) {
		super(modMain);
		// Assigned after super(modMain), so this value replaces whatever the superclass
		// constructor set.
		bossHealthPushBox = 2;
	}
 
	/**
	 * Static, so every settings instance shares these mappings. Each is built from a translation
	 * key, a default key code and a shared category label.
	 */
	public static KeyMapping keyBindEat = new KeyMapping("gui.xaero_quick_eat", 82, "Better PVP Mod");
	/**
	 * Default code -1 is passed the same way as the others, and isKeyRepeat treats this mapping
	 * specially.
	 */
	public static KeyMapping keyBindToggleSneak = new KeyMapping("gui.xaero_toggle_sneak", -1, "Better PVP Mod");
	/**
	 * The nine quick-use mappings run on consecutive default codes, 321 through 329, in slot
	 * order.
	 */
	public static KeyMapping keyBindPvP1 = new KeyMapping("gui.xaero_quick_use_1", 321, "Better PVP Mod");
	public static KeyMapping keyBindPvP2 = new KeyMapping("gui.xaero_quick_use_2", 322, "Better PVP Mod");
	public static KeyMapping keyBindPvP3 = new KeyMapping("gui.xaero_quick_use_3", 323, "Better PVP Mod");
	public static KeyMapping keyBindPvP4 = new KeyMapping("gui.xaero_quick_use_4", 324, "Better PVP Mod");
	public static KeyMapping keyBindPvP5 = new KeyMapping("gui.xaero_quick_use_5", 325, "Better PVP Mod");
	public static KeyMapping keyBindPvP6 = new KeyMapping("gui.xaero_quick_use_6", 326, "Better PVP Mod");
	public static KeyMapping keyBindPvP7 = new KeyMapping("gui.xaero_quick_use_7", 327, "Better PVP Mod");
	public static KeyMapping keyBindPvP8 = new KeyMapping("gui.xaero_quick_use_8", 328, "Better PVP Mod");
	public static KeyMapping keyBindPvP9 = new KeyMapping("gui.xaero_quick_use_9", 329, "Better PVP Mod");
	
	@Override
	public boolean isKeyRepeat(KeyMapping key) {
		// Toggle sneak never reports key repeat, so holding the key does not keep flipping the
		// state. Every other key keeps the superclass behaviour.
		if(key == keyBindToggleSneak)
			return false;
		return super.isKeyRepeat(key);
	}
	
	/**
	 * Indexed by the durability field, so its values must stay within 0 to 3. The default of 2
	 * selects "gui.xaero_both".
	 */
	public static final String[] DURABILITY = {"gui.xaero_percent","gui.xaero_numeral","gui.xaero_both","gui.xaero_no_durability"};
	
	/**
	 * Raw user choice. Callers that need the effective state use getBetterSprint, which also
	 * checks the server bit.
	 */
	private boolean betterSprint = true;
	
	public boolean getBetterSprint() {
		// Effective only when the user enabled it and the server bit 0x40 is set.
		return betterSprint && !betterSprintDisabled();
	}
	
	private boolean betterNumbers = true;
	
	public boolean getBetterNumbers() {
		// Follows the quick-items bit, so it is also off in fair-play mode.
		return betterNumbers && !quickItemsDisabled();
	}
	
	public boolean getShowEffects() {
		// The on/off state is the module's active flag, not a field in this class.
		return BuiltInHudModules.STATUS_EFFECTS.isActive() && !potionStatusDisabled();
	}
	
	public boolean getShowArmor() {
		return BuiltInHudModules.ARMOR_STATUS.isActive() && !armourStatusDisabled();
	}
	
	private boolean keepSneak = true;
	
	public boolean getKeepSneak() {
		return keepSneak && !toggleSneakDisabled();
	}
	
	public boolean getNotifications() {
		return BuiltInHudModules.NOTIFICATIONS.isActive() && !notificationsDisabled();
	}
	/**
	 * The notification flags are public, yet their get-methods also apply the matching server bit.
	 * Reading a field directly skips that bit.
	 */
	public boolean notification_hunger=true;
	public boolean getNotificationHunger() {
		return notification_hunger && !notificationHungerDisabled();
	}
	public boolean notification_hp=true;
	public boolean getNotificationHP() {
		return notification_hp && !notificationHPDisabled();
	}
	public boolean notification_tnt=true;
	public boolean getNotificationTNT() {
		// The TNT warning is also off in fair-play mode, through notificationTNTDisabled.
		return notification_tnt&& !notificationTNTDisabled();
	}
	public boolean notification_arrow=true;
	public boolean getNotificationArrow() {
		return notification_arrow && !notificationArrowDisabled();
	}
	public boolean notification_air=true;
	public boolean getNotificationAir() {
		return notification_air && !notificationAirDisabled();
	}
	
	private boolean showEnchants = true;
	
	public boolean getShowEnchants() {
		return showEnchants && !armourStatusShowEnchantsDisabled();
	}
	
	public boolean getXP() {
		return BuiltInHudModules.XP_DROPS.isActive() && !xpDropsDisabled();
	}
	
	private boolean archery = true;
	
	public boolean getArchery() {
		return archery && !archeryStatusDisabled();
	}
	
	private boolean showEffectNames = true;
	
	public boolean getShowEffectNames() {
		// Unlike the other get-methods, this one applies no server check.
		return showEffectNames;
	}
	
	/**
	 * Index into the inherited ENCHANT_COLORS and ENCHANT_COLOR_NAMES arrays, which
	 * getMoreOptionValueNames reads.
	 */
	public int enchantColor = 7;
	public int durability = 2;
	/**
	 * The three low thresholds are whole numbers that getMoreOptionValueNames shows as floats, for
	 * example 3 becomes "3.0".
	 */
	public int lowHunger = 3;
	public int lowHealth = 2;
	public int lowAir = 3;
	/**
	 * Stored as a double and set through setOptionDoubleValue without truncation, unlike the int
	 * slider fields.
	 */
	public double entityInfoDistance = 6.0D;
	/**
	 * getMoreOptionValueNames shows this as seconds, for example 1 becomes "1.0 s".
	 */
	public int entityInfoStay = 1;
	public int entityInfoMaxHearts = 100;
	public boolean entityInfoHealthNumbers = false;
	public boolean showFullAmount = false;
	public boolean entityInfoShowEntityModel = true;
	public boolean entityInfoShowArmour = true;
	public boolean entityInfoArmourNumbers = false;
	public boolean entityInfoEffects = true;
	public int entityInfoEffectsScale = 1;
	private int itemTooltipMinLines = 2;
	/**
	 * Counted in half seconds: getEnumFloatSliderText shows 5 as "2.5 s".
	 */
	private int itemTooltipTime = 5;
	
	public boolean potionEffectsBlink = true;
	public boolean armourStatusMainHand = true;
	public boolean armourStatusOffHand = true;
	
	/**
	 * Indexed by heldItemsCenteredPosition, so that field must be 0 or 1.
	 */
	private static final String[] HELD_ITEMS_POSITIONS = {"gui.xaero_held_centered_position_screen_edges", "gui.xaero_held_centered_position_hotbar"};
	public int heldItemsCenteredPosition = 0;
	
	public boolean getEntityInfo() {
		return BuiltInHudModules.ENTITY_INFO.isActive() && !entityInfoDisabled();
	}
	
	@Override
	public void writeSettings(PrintWriter writer) {
		// The superclass lines come first. readSetting sends every line to the superclass too, so
		// key names here must not clash with the superclass's keys.
		super.writeSettings(writer);
		writer.println("betterSprint:" + betterSprint);
		// Module-backed flags are written from the module's active state. readSetting puts them
		// back with setActive under the same key.
		writer.println("showArmor:" + BuiltInHudModules.ARMOR_STATUS.isActive());
		writer.println("showEffects:" + BuiltInHudModules.STATUS_EFFECTS.isActive());
		writer.println("showEffectNames:" + showEffectNames);
		writer.println("showFullAmount:" + showFullAmount);
		writer.println("keepSneak:" + keepSneak);
		writer.println("enchantColor:" + enchantColor);
		writer.println("durability:" + durability);
		writer.println("notifications:" + BuiltInHudModules.NOTIFICATIONS.isActive());
		writer.println("notification_hunger:" + notification_hunger);
		writer.println("notification_hp:" + notification_hp);
		writer.println("notification_tnt:" + notification_tnt);
		writer.println("notification_arrow:" + notification_arrow);
		writer.println("notification_air:" + notification_air);
		writer.println("xp:" + BuiltInHudModules.XP_DROPS.isActive());
		writer.println("showEnchants:" + showEnchants);
		writer.println("betterNumbers:" + betterNumbers);
		writer.println("archery:" + archery);
		writer.println("lowHealth:" + lowHealth);
		writer.println("lowHunger:" + lowHunger);
		writer.println("lowAir:" + lowAir);
		writer.println("entityInfo:" + BuiltInHudModules.ENTITY_INFO.isActive());
		// Written with Double's text form and read back with Double.parseDouble, so a value such
		// as 6.0 round-trips exactly.
		writer.println("entityInfoDistance:" + entityInfoDistance);
		writer.println("entityInfoStay:" + entityInfoStay);
		writer.println("entityInfoMaxHearts:" + entityInfoMaxHearts);
		writer.println("entityInfoHealthNumbers:" + entityInfoHealthNumbers);
		writer.println("entityInfoArmourNumbers:" + entityInfoArmourNumbers);
		writer.println("entityInfoShowArmour:" + entityInfoShowArmour);
		writer.println("entityInfoShowEntityModel:" + entityInfoShowEntityModel);
		writer.println("entityInfoEffects:" + entityInfoEffects);
		writer.println("entityInfoEffectsScale:" + entityInfoEffectsScale);
		writer.println("itemTooltip:" + BuiltInHudModules.ITEM_TOOLTIP.isActive());
		writer.println("itemTooltipMinLines:" + itemTooltipMinLines);
		writer.println("itemTooltipTime:" + itemTooltipTime);
		writer.println("potionEffectsBlink:" + potionEffectsBlink);
		writer.println("armourStatusMainHand:" + armourStatusMainHand);
		writer.println("armourStatusOffHand:" + armourStatusOffHand);
		writer.println("heldItemsCenteredPosition:" + heldItemsCenteredPosition);
	}
	
	/**
	 * Handles one parsed line, with args[0] as the key and args[1] as the value. The superclass
	 * sees every line first. Numeric values go through Integer.parseInt or Double.parseDouble, which
	 * throw NumberFormatException on malformed text.
	 */
	@Override
	public void readSetting(String[] args) {
		super.readSetting(args);
	    // Keys match ignoring case, but boolean values must be exactly "true". Any other text,
	    // such as "TRUE", sets the flag to false.
	    if (args[0].equalsIgnoreCase("betterSprint"))
	    	betterSprint = args[1].equals("true");
	    else if (args[0].equalsIgnoreCase("showArmor"))
	    	BuiltInHudModules.ARMOR_STATUS.setActive(args[1].equals("true"));
		else if (args[0].equalsIgnoreCase("showEffects"))
			BuiltInHudModules.STATUS_EFFECTS.setActive(args[1].equals("true"));
		else if (args[0].equalsIgnoreCase("showEffectNames"))
			showEffectNames = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("showFullAmount"))
			showFullAmount = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("keepSneak"))
			keepSneak = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("notifications"))
			BuiltInHudModules.NOTIFICATIONS.setActive(args[1].equals("true"));
		else if (args[0].equalsIgnoreCase("xp"))
			BuiltInHudModules.XP_DROPS.setActive(args[1].equals("true"));
		else if (args[0].equalsIgnoreCase("showEnchants"))
			showEnchants = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("betterNumbers"))
			betterNumbers = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("archery"))
			archery = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("notification_hunger"))
			notification_hunger = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("notification_hp"))
			notification_hp = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("notification_tnt"))
			notification_tnt = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("notification_arrow"))
			notification_arrow = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("notification_air"))
			notification_air = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("enchantColor"))
			enchantColor = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("durability"))
			durability = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("lowHealth"))
			lowHealth = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("lowHunger"))
			lowHunger = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("lowAir"))
			lowAir = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("entityInfo")) 
			BuiltInHudModules.ENTITY_INFO.setActive(args[1].equals("true"));
		else if (args[0].equalsIgnoreCase("entityInfoDistance"))
			entityInfoDistance = Double.parseDouble(args[1]);
		else if (args[0].equalsIgnoreCase("entityInfoStay"))
			entityInfoStay = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("entityInfoMaxHearts"))
			entityInfoMaxHearts = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("entityInfoHealthNumbers"))
			entityInfoHealthNumbers = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("entityInfoArmourNumbers"))
			entityInfoArmourNumbers = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("entityInfoShowArmour"))
			entityInfoShowArmour = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("entityInfoShowEntityModel"))
			entityInfoShowEntityModel = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("entityInfoEffects"))
			entityInfoEffects = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("entityInfoEffectsScale"))
			entityInfoEffectsScale = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("itemTooltip"))
			BuiltInHudModules.ITEM_TOOLTIP.setActive(args[1].equals("true"));
		else if (args[0].equalsIgnoreCase("itemTooltipMinLines"))
			itemTooltipMinLines = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("itemTooltipTime"))
			itemTooltipTime = Integer.parseInt(args[1]);
		else if (args[0].equalsIgnoreCase("potionEffectsBlink"))
			potionEffectsBlink = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("armourStatusMainHand"))
			armourStatusMainHand = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("armourStatusOffHand"))
			armourStatusOffHand = args[1].equals("true");
		else if (args[0].equalsIgnoreCase("heldItemsCenteredPosition"))
			heldItemsCenteredPosition = Integer.parseInt(args[1]);
		else if(args[0].equalsIgnoreCase("interface")) {
			// Handles the older "interface" lines. args[1] names the HUD element by its
			// translation key, and the whole args array goes to the old-transform loader.
			HudModule<?> module = null;
			if(args[1].equals("gui.xaero_potion_status"))
				module = BuiltInHudModules.STATUS_EFFECTS;
			else if(args[1].equals("gui.xaero_armour_status"))
				module = BuiltInHudModules.ARMOR_STATUS;
			else if(args[1].equals("gui.xaero_xp_setting"))
				module = BuiltInHudModules.XP_DROPS;
			else if(args[1].equals("gui.xaero_notifications"))
				module = BuiltInHudModules.NOTIFICATIONS;
			else if(args[1].equals("gui.xaero_entity_info"))
				module = BuiltInHudModules.ENTITY_INFO;
			else if(args[1].equals("gui.xaero_item_tooltip"))
				module = BuiltInHudModules.ITEM_TOOLTIP;
			// An unrecognised element name leaves module null, so the line is ignored and no
			// transform is loaded.
			if(module != null) {
				// The loader gets the full args array, so it reads the remaining fields of the old
				// line itself.
				ModuleTransform loadedTransform = modMain.getHud().getOldSystemCompatibility().loadOldTransform(args);
				module.setTransform(loadedTransform);
			}
		}
	}
	
	@Override
	public Object getMoreOptionValues(ModOptions option){
       // Returns the raw int for each index-style or threshold option. The matching display text
       // comes from getMoreOptionValueNames.
       if (option == ModOptions.ENCHANT_COLOR)
            return enchantColor;
       else if (option == ModOptions.DURABILITY)
            return durability;
       else if(option == ModOptions.NOTIFICATIONS_HUNGER_LOW)
    	   return lowHunger;
       else if(option == ModOptions.NOTIFICATIONS_HP_LOW)
    	   return lowHealth;
       else if(option == ModOptions.NOTIFICATIONS_AIR_LOW)
    	   return lowAir;
       else if(option == ModOptions.ENTITY_INFO_STAY)
    	   return entityInfoStay;
       else if(option == ModOptions.HELD_ITEMS_CENTERED_POSITION)
    	   return heldItemsCenteredPosition;
       return super.getMoreOptionValues(option);
	}
	
	@Override
	public String getMoreOptionValueNames(ModOptions option){
		// Prefixes the section-sign colour code for the chosen colour, so the name is drawn in
		// that colour. enchantColor must be a valid index into both inherited arrays.
		if (option == ModOptions.ENCHANT_COLOR)
            return "\u00a7"+ENCHANT_COLORS[enchantColor]+I18n.get(ENCHANT_COLOR_NAMES[enchantColor]);
       else if(option == ModOptions.CHUNK_GRID){
    	   // Any chunkGrid of -1 or below shows "off". Zero and up reuse the enchant colour arrays
    	   // for name and colour.
    	   if(chunkGrid>-1)
    		   return "\u00a7"+ENCHANT_COLORS[chunkGrid]+I18n.get(ENCHANT_COLOR_NAMES[chunkGrid]);
    	   else
    		   return I18n.get("gui.xaero_off");
       }else if(option == ModOptions.DURABILITY)
    	   return I18n.get(DURABILITY[durability]);
       else if(option == ModOptions.NOTIFICATIONS_HUNGER_LOW)
    	   return ""+(float)lowHunger;
       else if(option == ModOptions.NOTIFICATIONS_HP_LOW)
    	   return ""+(float)lowHealth;
       else if(option == ModOptions.NOTIFICATIONS_AIR_LOW)
    	   return ""+(float)lowAir;
       else if(option == ModOptions.ENTITY_INFO_STAY)
    	   return (float)entityInfoStay+" s";
       else if(option == ModOptions.HELD_ITEMS_CENTERED_POSITION)
    	   return I18n.get(HELD_ITEMS_POSITIONS[heldItemsCenteredPosition]);
	   return super.getMoreOptionValueNames(option);
	}
	
	@Override
	protected String getEnumFloatSliderText(String prefix, String suffix, ModOptions option) {
		// The superclass builds the text for every option except ITEM_TOOLTIP_TIME, which takes
		// the branch below.
		String value = "" + this.getOptionDoubleValue(option);
		if (option == ModOptions.ITEM_TOOLTIP_TIME)
			value = (itemTooltipTime / 2.0F) + " s";
		else
			return super.getEnumFloatSliderText(prefix, suffix, option);
		// The suffix argument is dropped for the tooltip time, because the value already ends in "
		// s". For example, a prefix of "Time: " with a stored 3 gives "Time: 1.5 s".
		return (prefix + value);
	}
	
	@Override
	public boolean getBooleanValue(ModOptions option)
    {
         // Gives the effective state, which is the user choice combined with the server bits and
         // fair play, while getClientBooleanValue gives the raw stored choice. BETTER_SPRINT is
         // not matched here, so it falls through to the superclass.
         if(option == ModOptions.SHOW_ARMOR)
             return this.getShowArmor();
         else if(option == ModOptions.SHOW_EFFECTS)
             return this.getShowEffects();
         else if(option == ModOptions.POTION_NAMES)
             return this.getShowEffectNames();
         else if(option == ModOptions.KEEP_SNEAK)
             return this.getKeepSneak();
         else if(option == ModOptions.NOTIFICATIONS)
             return this.getNotifications();
         else if(option == ModOptions.XP)
             return this.getXP();
         else if(option == ModOptions.SHOW_ENCHANTS)
             return this.getShowEnchants();
         else if(option == ModOptions.ARCHERY)
             return this.getArchery();
         else if(option == ModOptions.NUMBERS)
             return this.getBetterNumbers();
         else if(option == ModOptions.NOTIFICATIONS_HUNGER)
             return this.getNotificationHunger();
         else if(option == ModOptions.NOTIFICATIONS_HP)
             return this.getNotificationHP();
         else if(option == ModOptions.NOTIFICATIONS_TNT)
             return this.getNotificationTNT();
         else if(option == ModOptions.NOTIFICATIONS_ARROW)
             return this.getNotificationArrow();
         else if(option == ModOptions.NOTIFICATIONS_AIR)
             return this.getNotificationAir();
         else if(option == ModOptions.ENTITY_INFO)
			 return this.getEntityInfo();
		 // Options not listed here, including the entity-info sub-toggles, are resolved by the
		 // superclass.
		 return super.getBooleanValue(option);
    }
    
    @Override
    public boolean getClientBooleanValue(ModOptions option)
    {
         // Returns what the user chose, without the server or fair-play checks, so a toggle can
         // show "on" even when the feature is blocked.
         if(option == ModOptions.BETTER_SPRINT)
             return this.betterSprint;
		 else if(option == ModOptions.SHOW_ARMOR)
			 return BuiltInHudModules.ARMOR_STATUS.isActive();
		 else if(option == ModOptions.SHOW_EFFECTS)
			 return BuiltInHudModules.STATUS_EFFECTS.isActive();
         else if(option == ModOptions.POTION_NAMES)
             return this.showEffectNames;
         else if(option == ModOptions.KEEP_SNEAK)
             return this.keepSneak;
         else if(option == ModOptions.NOTIFICATIONS)
             return BuiltInHudModules.NOTIFICATIONS.isActive();
         else if(option == ModOptions.XP)
             return BuiltInHudModules.XP_DROPS.isActive();
         else if(option == ModOptions.SHOW_ENCHANTS)
             return this.showEnchants;
         else if(option == ModOptions.ARCHERY)
             return this.archery;
         else if(option == ModOptions.NUMBERS)
             return this.betterNumbers;
         else if(option == ModOptions.NOTIFICATIONS_HUNGER)
             return this.notification_hunger;
         else if(option == ModOptions.NOTIFICATIONS_HP)
             return this.notification_hp;
         else if(option == ModOptions.NOTIFICATIONS_TNT)
             return this.notification_tnt;
         else if(option == ModOptions.NOTIFICATIONS_ARROW)
             return this.notification_arrow;
         else if(option == ModOptions.NOTIFICATIONS_AIR)
             return this.notification_air;
         else if(option == ModOptions.ENTITY_INFO)
			 return BuiltInHudModules.ENTITY_INFO.isActive();
		 else if(option == ModOptions.ENTITY_INFO_NUMBERS)
			 return this.entityInfoHealthNumbers;
		 else if(option == ModOptions.ENTITY_INFO_ARMOUR_NUMBERS)
			 return this.entityInfoArmourNumbers;
		 else if(option == ModOptions.ENTITY_INFO_ARMOUR)
			 return this.entityInfoShowArmour;
		 else if(option == ModOptions.SHOW_FULL_AMOUNT)
			 return this.showFullAmount;
		 else if(option == ModOptions.SHOW_ENTITY_MODEL)
			 return this.entityInfoShowEntityModel;
		 else if(option == ModOptions.ENTITY_INFO_EFFECTS)
			 return this.entityInfoEffects;
		 else if(option == ModOptions.ITEM_TOOLTIP){
			 // Reads the module's active flag, the same state that readSetting and setOptionValue
			 // write.
			 return BuiltInHudModules.ITEM_TOOLTIP.isActive();
		 }else if(option == ModOptions.POTION_EFFECTS_BLINK)
			 return this.potionEffectsBlink;
		 else if(option == ModOptions.ARMOUR_MAIN_HAND)
			 return this.armourStatusMainHand;
		 else if(option == ModOptions.ARMOUR_OFF_HAND)
			 return this.armourStatusOffHand;
         return super.getClientBooleanValue(option);
    }
	
	@Override
	public void setOptionValue(ModOptions option, Object value)
    {
		// The casts assume the caller passes an Integer for index and threshold options and a
		// Boolean for toggles. A mismatched type throws ClassCastException.
		if(option == ModOptions.ENCHANT_COLOR)
			enchantColor = (Integer)value;
		else if(option == ModOptions.DURABILITY)
			durability = (Integer)value;
		else if(option == ModOptions.NOTIFICATIONS_HUNGER)
			notification_hunger = (Boolean)value;
		else if(option == ModOptions.NOTIFICATIONS_HP)
			notification_hp = (Boolean)value;
		else if(option == ModOptions.NOTIFICATIONS_HUNGER_LOW)
			lowHunger = (Integer)value;
		else if(option == ModOptions.NOTIFICATIONS_HP_LOW)
			lowHealth = (Integer)value;
		else if(option == ModOptions.NOTIFICATIONS_AIR_LOW)
			lowAir = (Integer)value;
		else if(option == ModOptions.NOTIFICATIONS_TNT)
			notification_tnt = (Boolean)value;
		else if(option == ModOptions.NOTIFICATIONS_ARROW)
			notification_arrow = (Boolean)value;
		else if(option == ModOptions.NOTIFICATIONS_AIR)
			notification_air = (Boolean)value;
		else if(option == ModOptions.NUMBERS)
			betterNumbers = (Boolean)value;
		else if(option == ModOptions.SHOW_EFFECTS)
			BuiltInHudModules.STATUS_EFFECTS.setActive((Boolean)value);
        else if(option == ModOptions.POTION_NAMES)
			showEffectNames = (Boolean)value;
		else if(option == ModOptions.BETTER_SPRINT)
        	betterSprint = (Boolean)value;
		else if(option == ModOptions.SHOW_ARMOR)
			BuiltInHudModules.ARMOR_STATUS.setActive((Boolean)value);
        else if(option == ModOptions.KEEP_SNEAK)
			keepSneak = (Boolean)value;
        else if(option == ModOptions.NOTIFICATIONS)
			BuiltInHudModules.NOTIFICATIONS.setActive((Boolean)value);
        else if(option == ModOptions.ARCHERY)
			archery = (Boolean)value;
        else if(option == ModOptions.XP)
			BuiltInHudModules.XP_DROPS.setActive((Boolean)value);
        else if(option == ModOptions.SHOW_ENCHANTS)
			showEnchants = (Boolean)value;
		else if(option == ModOptions.ENTITY_INFO)
			BuiltInHudModules.ENTITY_INFO.setActive((Boolean)value);
		else if(option == ModOptions.ENTITY_INFO_STAY)
			entityInfoStay = (Integer)value;
		else if(option == ModOptions.ENTITY_INFO_NUMBERS)
			entityInfoHealthNumbers = (Boolean)value;
		else if(option == ModOptions.ENTITY_INFO_ARMOUR_NUMBERS)
			entityInfoArmourNumbers = (Boolean)value;
		else if(option == ModOptions.ENTITY_INFO_ARMOUR)
			entityInfoShowArmour = (Boolean)value;
		else if(option == ModOptions.SHOW_FULL_AMOUNT)
			showFullAmount = (Boolean)value;
		else if(option == ModOptions.SHOW_ENTITY_MODEL)
			entityInfoShowEntityModel = (Boolean)value;
		else if(option == ModOptions.ENTITY_INFO_EFFECTS)
			entityInfoEffects = (Boolean)value;
		else if(option == ModOptions.ITEM_TOOLTIP){
			BuiltInHudModules.ITEM_TOOLTIP.setActive((Boolean)value);
		}else if(option == ModOptions.POTION_EFFECTS_BLINK)
			potionEffectsBlink = (Boolean)value;
		else if(option == ModOptions.ARMOUR_MAIN_HAND)
			armourStatusMainHand = (Boolean)value;
		else if(option == ModOptions.ARMOUR_OFF_HAND)
			armourStatusOffHand = (Boolean)value;
		else if(option == ModOptions.HELD_ITEMS_CENTERED_POSITION)
			this.heldItemsCenteredPosition = (Integer)value;
		// Runs for every option, including ones already handled above, so the superclass sees each
		// change as well.
		super.setOptionValue(option, value);
    }
	
	@Override
	public void setOptionDoubleValue(ModOptions options, double value) {
		// Separate ifs, not an else chain. The option constants are distinct, so at most one of
		// them matches.
		if(options == ModOptions.ENTITY_INFO_DISTANCE)
			entityInfoDistance = value;
		if(options == ModOptions.ENTITY_INFO_MAX_HEARTS)
			entityInfoMaxHearts = (int)value;
		if(options == ModOptions.ENTITY_INFO_EFFECTS_SCALE){
			entityInfoEffectsScale = (int)value;
		}
		if(options == ModOptions.ITEM_TOOLTIP_MIN_LINES)
			itemTooltipMinLines = (int)value;
		if(options == ModOptions.ITEM_TOOLTIP_TIME)
			itemTooltipTime = (int)value;
		// Like setOptionValue, this also passes every option on to the superclass.
		super.setOptionDoubleValue(options, value);
	}
	
	@Override
	public double getOptionDoubleValue(ModOptions options) {
		// The int fields widen to double here, so the slider reads the same number that
		// setOptionDoubleValue truncated.
		if(options == ModOptions.ENTITY_INFO_DISTANCE)
			return entityInfoDistance;
		if(options == ModOptions.ENTITY_INFO_MAX_HEARTS)
			return entityInfoMaxHearts;
		if(options == ModOptions.ENTITY_INFO_EFFECTS_SCALE)
			return entityInfoEffectsScale;
		if(options == ModOptions.ITEM_TOOLTIP_MIN_LINES)
			return itemTooltipMinLines;
		if(options == ModOptions.ITEM_TOOLTIP_TIME)
			return itemTooltipTime;
		return super.getOptionDoubleValue(options);
	}
	
	/**
	 * Each of these checks tests one bit of the inherited serverSettings mask. A clear bit means
	 * disabled. For example, a mask of 0x6 allows armour and potion status but disables archery,
	 * whose bit 0x8 is clear.
	 */
	public boolean armourStatusDisabled(){
		//2
		return (serverSettings&0x2)==0;
	}
	public boolean potionStatusDisabled(){
		//4
		return (serverSettings&0x4)==0;
	}
	public boolean archeryStatusDisabled(){
		//8
		return (serverSettings&0x8)==0;
	}
	public boolean notificationsDisabled(){
		//16
		return (serverSettings&0x10)==0;
	}
	public boolean xpDropsDisabled(){
		//32
		return (serverSettings&0x20)==0;
	}
	public boolean betterSprintDisabled(){
		//64
		return (serverSettings&0x40)==0;
	}
	public boolean toggleSneakDisabled(){
		//128
		return (serverSettings&0x80)==0;
	}
	public boolean quickItemsDisabled(){
		//256
		return (serverSettings&0x100)==0 || modMain.isFairPlay();
	}
	public boolean armourStatusShowEnchantsDisabled(){
		//512
		return (serverSettings&0x200)==0;
	}
	/**
	 * The notification bits start at 0x20000. Bit 0x200000 is not tested by any method here, and
	 * the air check skips it, going from 0x100000 to 0x400000.
	 */
	public boolean notificationHungerDisabled(){
		//131072
		return (serverSettings&0x20000)==0;
	}
	public boolean notificationHPDisabled(){
		//262144
		return (serverSettings&0x40000)==0;
	}
	public boolean notificationTNTDisabled(){
		//524288
		return (serverSettings&0x80000)==0 || modMain.isFairPlay();
	}
	public boolean notificationArrowDisabled(){
		//1048576
		return (serverSettings&0x100000)==0;
	}
	public boolean notificationAirDisabled(){
		//4194304
		return (serverSettings&0x400000)==0;
	}
	public boolean entityInfoDisabled(){
		//8388608
		return (serverSettings&0x800000)==0;
	}
	
	public int getItemTooltipTime(){
		// Returns the raw half-second count, for example 5 for 2.5 seconds.
		return itemTooltipTime;
	}
	
	public int getItemTooltipMinLines(){
		// Returns the stored value, whose only checks are the slider bounds and the (int)
		// truncation in setOptionDoubleValue.
		return itemTooltipMinLines;
	}
}
