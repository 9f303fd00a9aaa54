// Stand-in for Minecraft's ConfiguredFeatures.
package net.minecraft;

import java.util.Optional;

public final class class_6803 {
	public static <FC extends class_3037, F extends class_3031<FC>> class_6880<class_2975<FC, ?>> method_39708(String id, F feature, FC config) {
		class_2960 identifier = new class_2960(id);
		class_2975<FC, ?> configured = class_2378.method_10230(class_5458.field_25929, identifier, new class_2975<>(feature, config));
		return new class_6880<>(configured, Optional.of(new class_5321<>(identifier)));
	}
}
