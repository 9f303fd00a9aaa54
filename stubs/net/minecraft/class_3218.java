// Stand-in for Minecraft's ServerWorld: a flat world of deepslate below y 0, stone up to the surface, air above.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 implements class_5281 {
	public record Placement(class_2960 template, class_2338 pos, class_2415 mirror, class_2470 rotation) {
	}

	public final List<Placement> placed = new ArrayList<>();
	private final class_3485 templates = new class_3485();
	private final int bottomY;
	private final int surfaceY;

	public class_3218(class_5321<class_1937> dimension, int bottomY, int surfaceY) {
		super(dimension);
		this.bottomY = bottomY;
		this.surfaceY = surfaceY;
	}

	@Override
	public class_3218 method_8410() {
		return this;
	}

	@Override
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		// Ignores the heightmap type and the column; Minecraft reads the chunk's heightmap.
		return surfaceY;
	}

	@Override
	public int method_31607() {
		return bottomY;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		int y = pos.method_10264();
		// Derived from y alone, not from stored chunk data.
		return new class_2680(y < 0 ? class_2246.field_28888 : y < surfaceY ? class_2246.field_10340 : class_2246.field_10124);
	}

	public class_3485 method_14183() {
		return templates;
	}
}
