// Stand-in for Minecraft's StructurePlacementData.
package net.minecraft;

public class class_3492 {
	class_2415 mirror = class_2415.field_11302;
	class_2470 rotation = class_2470.field_11467;

	public class_3492 method_15125(class_2415 mirror) {
		this.mirror = mirror;
		return this;
	}

	public class_3492 method_15123(class_2470 rotation) {
		this.rotation = rotation;
		return this;
	}

	/**
	 * The random, processor and entity flag are dropped here; Minecraft stores them.
	 */
	public class_3492 method_15112(class_5819 random) {
		return this;
	}

	public class_3492 method_16184(class_3793 processor) {
		return this;
	}

	public class_3492 method_15133(boolean ignoreEntities) {
		return this;
	}
}
