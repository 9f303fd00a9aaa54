// Stand-in for Minecraft's PlacedFeatures.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public final class class_6817 {
	public static class_6880<class_6796> method_39737(String id, class_6880<? extends class_2975<?, ?>> feature, List<?> modifiers) {
		class_2960 identifier = new class_2960(id);
		class_6796 placed = class_2378.method_10230(class_5458.field_35761, identifier, new class_6796(feature, modifiers));
		return new class_6880<>(placed, Optional.of(new class_5321<>(identifier)));
	}
}
