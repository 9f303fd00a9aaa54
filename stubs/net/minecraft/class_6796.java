// Stand-in for Minecraft's PlacedFeature.
package net.minecraft;

import java.util.List;

public record class_6796(class_6880<? extends class_2975<?, ?>> feature, List<?> modifiers) {
	/**
	 * Modifiers are ignored and the feature runs once at the origin, unlike Minecraft.
	 */
	public boolean method_39650(class_5281 world, class_5819 random, class_2338 origin) {
		return feature.comp_349().method_12862(world, random, origin);
	}
}
