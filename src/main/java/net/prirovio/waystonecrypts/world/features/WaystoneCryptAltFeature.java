/*
 * Places the waystone_crypt_alt structure template as a world-generation feature with the default
 * configuration. feature() creates the instance and registers it twice, first as a configured
 * feature and then as a placed feature. Each generation call rejects other dimensions, then loads
 * the template on first use and caches it. With a 5% chance, it picks one spot in the chunk and
 * places the template there if that spot's block is one of the four base_blocks.
 */
package net.prirovio.waystonecrypts.world.features;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3532;
import net.minecraft.class_3793;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class WaystoneCryptAltFeature extends class_3031<class_3111> {

	public static WaystoneCryptAltFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * Both holders stay null until this runs. The order is required: the configured registration
	 * needs FEATURE, and the placed registration needs the configured holder, which it gets with
	 * no placement modifiers.
	 */
	public static class_3031<?> feature() {
		FEATURE = new WaystoneCryptAltFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("waystone_crypts:waystone_crypt_alt", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("waystone_crypts:waystone_crypt_alt", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public final static Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Cached after the first lookup that returns non-null. Until then, each generation call
	 * repeats the lookup.
	 */
	private class_3499 template = null;
	public WaystoneCryptAltFeature() {
		super(class_3111.field_24893);
		// Any of these four blocks at the chosen spot allows placement.
		this.base_blocks = List.of(class_2246.field_10340, class_2246.field_10115, class_2246.field_10508, class_2246.field_10474);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		// A world whose key is outside generate_dimensions is skipped with false.
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
			return false;
		}
		if (this.template == null) {
			this.template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("waystone_crypts", "waystone_crypt_alt"));
		}
		if (this.template == null) {
			return false;
		}
		boolean anyPlaced = false;
		// Passes when 1..1000000 is at most 50000, which is a 5% chance.
		if (context.method_33654().method_43048(1000000) + 1 <= 50000) {
			// Always 1, because a bound of 1 only yields 0; the loop runs once.
			int count = context.method_33654().method_43048(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z);
				// y is drawn from bottom+8 up to the surface height, or up to bottom+9 if the
				// surface is lower. For example, bottom -64 and surface 64 gives -56..64.
				y = class_3532.method_15395(context.method_33654(), 8 + context.method_33652().method_31607(), Math.max(y, 9 + context.method_33652().method_31607()));
				// If the block at (x, y, z) is not among the base blocks, this attempt places
				// nothing.
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					class_2338 spawnTo = new class_2338(x, y, z);
					// spawnTo is passed as both position and pivot. The mirror uses enum index 0
					// or 1 and the rotation uses index 0..2, the class_3793.field_16718 processor
					// is attached, and 2 is the flag argument.
					if (this.template.method_15172(context.method_33652(), spawnTo, spawnTo, new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)]).method_15112(context.method_33654()).method_16184(class_3793.field_16718).method_15133(false), context.method_33654(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		// The result is false unless the placement call returned true.
		return anyPlaced;
	}
}
