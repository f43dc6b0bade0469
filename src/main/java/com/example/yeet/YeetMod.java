/*
 * Registers the gauntlet item and the two thrown-entity types as static constants when the class
 * loads. At initialization it loads the config, registers sounds and network payloads, adds the
 * gauntlet to two item groups, and hooks entity right-clicks. The right-click handler resolves the
 * clicked entity to a living, non-player target. It stores that target in the held gauntlet's
 * stack through YeetGauntletItem, but only when the stack holds neither a mob nor a block. So a
 * mob can only be loaded into an empty gauntlet.
 */
package com.example.yeet;

import com.example.yeet.config.YeetConfig;
import com.example.yeet.entity.ThrownBlockEntity;
import com.example.yeet.entity.ThrownMobEntity;
import com.example.yeet.item.YeetGauntletItem;
import com.example.yeet.network.YeetPayloads;
import com.example.yeet.sound.YeetSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1508;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class YeetMod implements ModInitializer {
	public static final String MOD_ID = "yeet";

	// Item Registry Keys
	public static final class_5321<class_1792> YEET_GAUNTLET_KEY = class_5321.method_29179(
			class_7924.field_41197, class_2960.method_60655(MOD_ID, "yeet_gauntlet"));

	/**
	 * The same key is passed both to the registry call and to the item settings through
	 * method_63686, so the two must name the same identifier or the registration will not line up
	 * with the item.
	 */
	public static final class_1792 YEET_GAUNTLET = class_2378.method_39197(class_7923.field_41178,
			YEET_GAUNTLET_KEY,
			new YeetGauntletItem(new class_1792.class_1793()
					.method_63686(YEET_GAUNTLET_KEY)
					.method_7889(1)
					.method_7894(class_1814.field_8907)));

	// Entity Registry Keys
	public static final class_5321<class_1299<?>> THROWN_BLOCK_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "thrown_block"));

	/**
	 * Both entity types are built the same way, each with its own key passed to the registry and
	 * to method_5905. Only the two float sizes differ: 0.98 here and 0.8 for the thrown mob.
	 */
	public static final class_1299<ThrownBlockEntity> THROWN_BLOCK_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			THROWN_BLOCK_KEY,
			class_1299.class_1300.<ThrownBlockEntity>method_5903(ThrownBlockEntity::new, class_1311.field_17715)
					.method_17687(0.98f, 0.98f)
					.method_27299(64)
					.method_27300(1)
					.method_5905(THROWN_BLOCK_KEY));

	public static final class_5321<class_1299<?>> THROWN_MOB_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "thrown_mob"));

	public static final class_1299<ThrownMobEntity> THROWN_MOB_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			THROWN_MOB_KEY,
			class_1299.class_1300.<ThrownMobEntity>method_5903(ThrownMobEntity::new, class_1311.field_17715)
					.method_17687(0.8f, 0.8f)
					.method_27299(64)
					.method_27300(1)
					.method_5905(THROWN_MOB_KEY));

	@Override
	public void onInitialize() {
		YeetConfig.load();
		YeetSounds.register();
		YeetPayloads.register();

		// Add to Combat and Tools tabs
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(YEET_GAUNTLET);
		});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(YEET_GAUNTLET);
		});

		// Load mobs by right-clicking them
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			class_1799 stack = player.method_5998(hand);
			// Players are rejected here for the clicked entity itself and again at the liveness
			// check. The second check covers whatever entity the class_1508 branch resolves to.
			if (stack.method_31574(YEET_GAUNTLET) && !(entity instanceof class_1657)) {
				class_1309 livingEntity = null;
				if (entity instanceof class_1309) {
					livingEntity = (class_1309) entity;
				} else if (entity instanceof class_1508) {
					// A class_1508 target is replaced by its field_7007. If that is null, the
					// liveness check below fails and the handler falls through to the last return.
					livingEntity = ((class_1508) entity).field_7007;
				}

				if (livingEntity != null && livingEntity.method_5805() && !(livingEntity instanceof class_1657)) {
					// A gauntlet that already holds a mob or a block ignores the click, which
					// keeps a single payload per stack.
					if (!YeetGauntletItem.hasLoadedMob(stack) && !YeetGauntletItem.hasLoadedBlock(stack)) {
						YeetGauntletItem.setLoadedMob(stack, livingEntity, world);
						return class_1269.field_5812; // Action performed
					}
				}
			}
			// Reached when the stack is not the gauntlet, or the target is a player, is not
			// living, is not alive, or the gauntlet is already loaded.
			return class_1269.field_5811; // Not performed / Fallback
		});

		System.out.println("[YEET] Initialized YEET! mod successfully.");
	}
}
