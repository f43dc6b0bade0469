// Stand-in for Minecraft 1.21.4's PlayerAdvancementTracker (class_2985): a criterion is granted once.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_2985 {
	public final Set<String> granted = new LinkedHashSet<>();

	public boolean method_12878(class_8779 advancement, String criterion) {
		// Only records it; Minecraft also gives rewards.
		return advancement.criteria().contains(criterion) && granted.add(advancement.comp_1919() + "/" + criterion);
	}
}
