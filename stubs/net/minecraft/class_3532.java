// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
	public static int method_15395(class_5819 random, int min, int max) {
		return min >= max ? min : min + random.method_43048(max - min + 1);
	}
}
