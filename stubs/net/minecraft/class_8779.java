// Stand-in for Minecraft 1.21.4's AdvancementEntry (class_8779): an advancement and its criteria.
package net.minecraft;

import java.util.Set;

public record class_8779(class_2960 comp_1919, Set<String> criteria) {
}
