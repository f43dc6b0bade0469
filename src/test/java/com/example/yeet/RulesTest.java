/*
 * Checks the mod's weight and badge rules and the gauntlet's tooltip against fixed expected
 * values. It covers block weights taken from a table or from hardness, mob weights decided in
 * first-match order with slimes counted by size, mob badges, and the tooltip lines for an empty
 * gauntlet, a loaded block and a loaded mob. Each test works on the Game field, which JUnit
 * Jupiter's default per-method lifecycle creates anew for every test.
 */
package com.example.yeet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.yeet.item.YeetGauntletItem;
import com.example.yeet.mob.MobGrabHandler;
import com.example.yeet.physics.BlockWeightRegistry;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1621;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class RulesTest {
    private final Game game = new Game();

    @Test
    void j14BlockWeightsFromTheTableOrTheHardnessBands() {
        assertEquals(50.0, BlockWeightRegistry.getWeight(class_2246.field_9987.method_9564()));
        assertEquals(0.6, BlockWeightRegistry.getWeight(class_2246.field_10033.method_9564()));
        assertEquals(1.0, BlockWeightRegistry.getWeight(class_2246.field_10124.method_9564()));
        assertEquals(1.0, BlockWeightRegistry.getWeight(null));
        // The arrays are parallel: index i pairs a hardness with the weight it must give, e.g. 1.5
        // gives 2.0 and -1 gives 50.0, and the message names the hardness of a failing pair.
        float[] hardness = {-1f, 50f, 10f, 3f, 1.5f, 0.5f, 0.3f};
        double[] weight = {50.0, 10.0, 6.0, 3.5, 2.0, 1.2, 0.5};
        for (int i = 0; i < hardness.length; i++) {
            assertEquals(weight[i], BlockWeightRegistry.getWeight(new class_2248(hardness[i]).method_9564()), "hardness " + hardness[i]);
        }
    }

    @Test
    void j14MobWeightsFirstMatchWinsAndSlimesBySize() {
        assertEquals(35.0, MobGrabHandler.getMobWeight(game.spawn("minecraft:ender_dragon", 0, 64, 0)));
        // The first match wins, so the elder guardian's 16.0 has to be decided ahead of the
        // guardian rule the message names.
        assertEquals(16.0, MobGrabHandler.getMobWeight(game.spawn("minecraft:elder_guardian", 0, 64, 0)), "before Guardian");
        assertEquals(0.5, MobGrabHandler.getMobWeight(game.spawn("minecraft:chicken", 0, 64, 0)));
        // A null mob falls back to 2.0 and later gets an empty badge, just as a mob without a
        // badge does.
        assertEquals(2.0, MobGrabHandler.getMobWeight(null));
        class_1621 slime = game.spawn("minecraft:magma_cube", 0, 64, 0);
        slime.method_7161(4, true);
        assertEquals(7.0, MobGrabHandler.getMobWeight(slime));
        assertEquals("🟢 BOUNCE SPLIT", MobGrabHandler.getMobSpecialBadge(slime));
        assertEquals("💥 EARTH CRUSH", MobGrabHandler.getMobSpecialBadge(game.spawn("minecraft:ravager", 0, 64, 0)));
        assertEquals("", MobGrabHandler.getMobSpecialBadge(game.spawn("minecraft:pig", 0, 64, 0)));
        assertEquals("", MobGrabHandler.getMobSpecialBadge(null));
    }

    /**
     * Builds the stack's tooltip with a null player and turns each line into plain text, so the
     * tests compare lines by index; entries 0 and 1 are not checked.
     */
    private static List<String> tooltip(class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    @Test
    void j15TooltipForEmptyBlockAndMob() {
        assertEquals("✦ Status: Ready to Grab", tooltip(game.gauntlet()).get(2));
        YeetGauntletItem.setLoadedBlock(game.gauntlet(), class_2246.field_10375.method_9564());
        List<String> block = tooltip(game.gauntlet());
        assertEquals("✦ Loaded Block: Tnt", block.get(2));
        assertEquals("  ⚖ Weight: 1.5 kg", block.get(3));
        // The heart count is half the HP: 12.6 / 2 = 6.3 here, and 147.0 / 2 = 73.5 for the golem
        // below.
        assertEquals("  ⚔ Max Kinetic Damage: 12.6 HP (6.3 ❤)", block.get(4));
        assertEquals("  🧨 [EXPLOSIVE: Instant Detonation]", block.get(5));

        class_1309 golem = game.spawn("minecraft:iron_golem", 0.5, 64, 1.5);
        // The gauntlet is emptied first because a loaded gauntlet attacks as usual (StartTest j6),
        // so without this the punch would hurt the golem instead of loading it.
        YeetGauntletItem.clearLoadedBlock(game.gauntlet());
        game.player.method_7324(golem);
        List<String> mob = tooltip(game.gauntlet());
        assertEquals("✦ Loaded Mob: Iron Golem", mob.get(2));
        assertEquals("  ⚖ Weight: 15.0 kg", mob.get(3));
        assertEquals("  ⚔ Kinetic Damage: 147.0 HP (73.5 ❤)", mob.get(4));
        assertEquals("  💥 [EARTH CRUSH: Heavy Shockwave]", mob.get(5));
    }
}
