// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Unregistered plain blocks, unlike Minecraft's registered ones.
 */
public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10340 = new class_2248();
	public static final class_2248 field_10474 = new class_2248();
	public static final class_2248 field_10508 = new class_2248();
	public static final class_2248 field_10115 = new class_2248();
	public static final class_2248 field_28888 = new class_2248();
}
