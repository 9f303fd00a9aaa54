// Stand-in for Minecraft's StructureWorldAccess.
package net.minecraft;

public interface class_5281 {
	class_3218 method_8410();

	int method_8624(class_2902.class_2903 heightmap, int x, int z);

	int method_31607();

	class_2680 method_8320(class_2338 pos);
}
