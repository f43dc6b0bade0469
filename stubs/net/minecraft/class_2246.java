// Stand-in for Minecraft 1.21.4's Blocks (class_2246): the vanilla blocks the mod names, each
// registered under its vanilla id with one default state; air comes first, so its raw state id is 0.
package net.minecraft;

/**
 * Blocks are built and registered in the order of these fields, which is not vanilla's order, so
 * past air (raw state id 0 in both) the raw state ids here differ from vanilla's; each block also
 * gets a single state, where vanilla gives logs, leaves and many others one state per property
 * value.
 */
public final class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(0.0f, class_2464.field_11455));
	/**
	 * Nearly every block here gets hardness 1.5, even where vanilla differs, such as dirt at 0.5,
	 * leaves at 0.2 or obsidian at 50.
	 */
	public static final class_2248 field_10002 = register("redstone_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10006 = register("prismarine_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10009 = register("jack_o_lantern", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10010 = register("dark_oak_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10029 = register("cactus", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10030 = register("slime_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10033 = register("glass", new class_8923(0.3f));
	public static final class_2248 field_10035 = register("dark_oak_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10037 = register("spruce_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10056 = register("stone_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10065 = register("mossy_stone_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10081 = register("dragon_egg", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10085 = register("iron_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10092 = register("magma_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10098 = register("acacia_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10102 = register("sand", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10104 = register("bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10105 = register("chipped_anvil", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10114 = register("soul_sand", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10115 = register("andesite", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10135 = register("prismarine", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10147 = register("carved_pumpkin", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10201 = register("diamond_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10205 = register("gold_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10219 = register("grass_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10225 = register("packed_ice", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10234 = register("emerald_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10255 = register("gravel", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10258 = register("sponge", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10263 = register("repeating_command_block", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_10286 = register("purpur_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10295 = register("ice", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10297 = register("dark_prismarine", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10306 = register("jungle_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10335 = register("jungle_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10340 = register("stone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10344 = register("red_sandstone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10359 = register("hay_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10375 = register("tnt", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10381 = register("coal_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10384 = register("blue_ice", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10395 = register("chain_command_block", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_10398 = register("end_portal_frame", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_10402 = register("mycelium", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10414 = register("damaged_anvil", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10415 = register("terracotta", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10416 = register("cracked_stone_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10431 = register("oak_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10441 = register("lapis_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10445 = register("cobblestone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10446 = register("white_wool", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10460 = register("clay", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10462 = register("end_stone_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10465 = register("structure_block", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_10471 = register("end_stone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10474 = register("granite", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10499 = register("barrier", new class_2248(-1.0f, class_2464.field_11455));
	public static final class_2248 field_10503 = register("oak_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10508 = register("diorite", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10511 = register("birch_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10515 = register("netherrack", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10520 = register("podzol", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10525 = register("command_block", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_10533 = register("acacia_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10534 = register("red_sand", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10535 = register("anvil", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10539 = register("birch_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10540 = register("obsidian", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10562 = register("wet_sponge", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_10566 = register("dirt", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_16540 = register("jigsaw", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_21211 = register("honey_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_22090 = register("soul_soil", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_22091 = register("basalt", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_22108 = register("netherite_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_22111 = register("warped_stem", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_22118 = register("crimson_stem", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_23151 = register("polished_basalt", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_23152 = register("respawn_anchor", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_23261 = register("lodestone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_23869 = register("blackstone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_23873 = register("polished_blackstone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_23874 = register("polished_blackstone_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_27115 = register("tinted_glass", new class_8923(0.3f));
	public static final class_2248 field_27119 = register("copper_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_27165 = register("tuff", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_28673 = register("azalea_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_28888 = register("deepslate", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_28892 = register("polished_deepslate", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_28900 = register("deepslate_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_29031 = register("cobbled_deepslate", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_29032 = register("smooth_basalt", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_33508 = register("raw_iron_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_33509 = register("raw_copper_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_33510 = register("raw_gold_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_37545 = register("mangrove_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_37551 = register("mangrove_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_37557 = register("mud_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_37576 = register("mud", new class_2248(1.5f, class_2464.field_11458));
	/**
	 * Reinforced deepslate is unbreakable here (-1), where vanilla gives it a finite hardness of
	 * 55.
	 */
	public static final class_2248 field_38420 = register("reinforced_deepslate", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_41072 = register("bamboo_block", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_42729 = register("cherry_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_42731 = register("cherry_leaves", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_46282 = register("pumpkin", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_46283 = register("melon", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_47030 = register("polished_tuff", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_47035 = register("tuff_bricks", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_54715 = register("pale_oak_log", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_9979 = register("sandstone", new class_2248(1.5f, class_2464.field_11458));
	public static final class_2248 field_9987 = register("bedrock", new class_2248(-1.0f, class_2464.field_11458));
	public static final class_2248 field_9988 = register("spruce_leaves", new class_2248(1.5f, class_2464.field_11458));

	private static class_2248 register(String name, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), block);
	}

	/** Loads the class, and so registers every block. */
	public static void bootstrap() {
	}
}
