// Stand-in for Minecraft's BlockIgnoreStructureProcessor.
package net.minecraft;

public class class_3793 {
	public static final class_3793 field_16718 = new class_3793();
}
