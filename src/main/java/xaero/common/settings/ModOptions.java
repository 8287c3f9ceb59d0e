/*
 * Which constructor a constant uses sets its flags. A key alone sets enumBoolean; two ints set
 * neither flag, with step 1; three doubles set enumFloat. ModSettings.getOptionText checks
 * getEnumFloat before getEnumBoolean, while stepOption checks getEnumBoolean first; both fall back
 * to the integer path when neither flag is set. With stepOption, a value stepped past valueMax
 * goes back to valueMin.
 */
package xaero.common.settings;

/**
 * The options shown on the settings screen, each with its label key and kind: a toggle, an index
 * from min to max, or a slider from min to max by step.
 */
public enum ModOptions {
	SHOW_ARMOR("gui.xaero_armour_status"),
	ARMOUR_MAIN_HAND("gui.xaero_armour_main_hand"),
	ARMOUR_OFF_HAND("gui.xaero_armour_off_hand"),
	/**
	 * Stepping goes 0, 1, 2, 3 and then back to 0.
	 */
	DURABILITY("gui.xaero_durability", 0, 3),
	SHOW_ENCHANTS("gui.xaero_show_enchants"),
	ENCHANT_COLOR("gui.xaero_enchant_color", 0, 15),
	SHOW_FULL_AMOUNT("gui.xaero_show_full_amount"),
	HELD_ITEMS_CENTERED_POSITION("gui.xaero_held_centered_position", 0, 1),
	SHOW_EFFECTS("gui.xaero_potion_status"),
	POTION_NAMES("gui.xaero_potion_names"),
	POTION_EFFECTS_BLINK("gui.xaero_potion_effects_blink"),
	NOTIFICATIONS("gui.xaero_notifications"),
	NOTIFICATIONS_HUNGER("gui.xaero_notification_hunger"),
	NOTIFICATIONS_HUNGER_LOW("gui.xaero_low_hunger", 0, 9),
	NOTIFICATIONS_HP("gui.xaero_notification_hp"),
	NOTIFICATIONS_HP_LOW("gui.xaero_low_health", 0, 9),
	NOTIFICATIONS_TNT("gui.xaero_notification_tnt"),
	NOTIFICATIONS_ARROW("gui.xaero_notification_arrow"),
	NOTIFICATIONS_AIR("gui.xaero_notification_air"),
	NOTIFICATIONS_AIR_LOW("gui.xaero_low_air", 0, 9),
	XP("gui.xaero_xp_setting"),
	ENTITY_INFO("gui.xaero_entity_info"),
	/**
	 * Float slider from 1 to 32 by 1; stepping from 32 gives 33, which is past the max, so the
	 * value returns to 1.
	 */
	ENTITY_INFO_DISTANCE("gui.xaero_entity_info_distance", 1.0D, 32.0D, 1.0D),
	ENTITY_INFO_STAY("gui.xaero_entity_info_stay", 0, 10),
	/**
	 * From 100 the next step gives 110, which is past the max, so the value becomes 10.
	 */
	ENTITY_INFO_MAX_HEARTS("gui.xaero_entity_info_max_hearts", 10.0D, 100.0D, 10.0D),
	ENTITY_INFO_NUMBERS("gui.xaero_entity_info_numbers"),
	ENTITY_INFO_ARMOUR("gui.xaero_entity_info_armour"),
	ENTITY_INFO_ARMOUR_NUMBERS("gui.xaero_entity_info_armour_numbers"),
	SHOW_ENTITY_MODEL("gui.xaero_entity_info_model"),
	ENTITY_INFO_EFFECTS("gui.xaero_entity_info_effects"),
	ENTITY_INFO_EFFECTS_SCALE("gui.xaero_entity_info_effects_scale", 1.0D, 4.0D, 1.0D),
	ITEM_TOOLTIP("gui.xaero_item_tooltip"),
	ITEM_TOOLTIP_MIN_LINES("gui.xaero_item_tooltip_min_lines", 1.0D, 10.0D, 1.0D),
	ITEM_TOOLTIP_TIME("gui.xaero_item_tooltip_time", 1.0D, 20.0D, 1.0D),
	ARCHERY("gui.xaero_archery"),
	NUMBERS("gui.xaero_better_numbers"),
	BETTER_SPRINT("gui.xaero_better_sprint"),
	KEEP_SNEAK("gui.xaero_keep_sneak"),
	/**
	 * The only range starting at -1, which ModSettings treats as off; stepping from 15 gives 16 >
	 * 15, so the value wraps to -1.
	 */
	CHUNK_GRID("gui.xaero_chunk_grid", -1, 15);

	private final String enumString;
	private final boolean enumBoolean;
	private final boolean enumFloat;
	private final double valueMin;
	private final double valueMax;
	private final double valueStep;

	ModOptions(String enumString) {
		// Toggles still get the range 0 to 1 and step 1, values that stepOption never reads for
		// them.
		this(enumString, true, false, 0, 1, 1);
	}

	ModOptions(String enumString, int valueMin, int valueMax) {
		this(enumString, false, false, valueMin, valueMax, 1);
	}

	ModOptions(String enumString, double valueMin, double valueMax, double valueStep) {
		this(enumString, false, true, valueMin, valueMax, valueStep);
	}

	ModOptions(String enumString, boolean enumBoolean, boolean enumFloat, double valueMin, double valueMax, double valueStep) {
		this.enumString = enumString;
		this.enumBoolean = enumBoolean;
		this.enumFloat = enumFloat;
		this.valueMin = valueMin;
		this.valueMax = valueMax;
		this.valueStep = valueStep;
	}

	public String getEnumString() {
		return enumString;
	}

	public boolean getEnumBoolean() {
		return enumBoolean;
	}

	public boolean getEnumFloat() {
		return enumFloat;
	}

	public double getValueMin() {
		return valueMin;
	}

	public double getValueMax() {
		return valueMax;
	}

	public double getValueStep() {
		return valueStep;
	}
}
