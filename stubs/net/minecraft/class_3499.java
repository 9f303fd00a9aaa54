// Stand-in for Minecraft's StructureTemplate: records each placement in the world; a blank one places nothing.
package net.minecraft;

public class class_3499 {
	private final class_2960 id;

	public class_3499(class_2960 id) {
		this.id = id;
	}

	public boolean method_15172(class_5281 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
		if (id == null) {
			return false;
		}
		world.method_8410().placed.add(new class_3218.Placement(id, pos, placementData.mirror, placementData.rotation));
		return true;
	}
}
