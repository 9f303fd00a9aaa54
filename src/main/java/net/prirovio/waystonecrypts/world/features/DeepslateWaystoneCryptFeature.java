/*
 * Generates the deepslate_waystone_crypt structure by placing a saved template as a feature with
 * the default configuration. feature() creates and registers the instance, and it must run before
 * the static holders are used. During generation, the code first filters by dimension and then
 * fetches and caches the template. On a 5% roll, it picks one random column in the chunk and a
 * depth below the surface, and places the template only on the single base block.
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

public class DeepslateWaystoneCryptFeature extends class_3031<class_3111> {

	public static DeepslateWaystoneCryptFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * FEATURE has to be set first because the configured-feature registration consumes it. The
	 * placed feature wraps that configured holder with no placement modifiers.
	 */
	public static class_3031<?> feature() {
		FEATURE = new DeepslateWaystoneCryptFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("waystone_crypts:deepslate_waystone_crypt", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("waystone_crypts:deepslate_waystone_crypt", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public final static Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Fetched from the structure manager on the first generation call and kept afterwards. A null
	 * result leaves the field null, so the next call tries again.
	 */
	private class_3499 template = null;
	public DeepslateWaystoneCryptFeature() {
		super(class_3111.field_24893);
		this.base_blocks = List.of(class_2246.field_28888);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		// Only the dimension in generate_dimensions passes; every other world returns false at
		// once.
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
			return false;
		}
		if (this.template == null) {
			this.template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("waystone_crypts", "deepslate_waystone_crypt"));
		}
		if (this.template == null) {
			return false;
		}
		boolean anyPlaced = false;
		// 1 + a value in 0..999999 is compared against 50000, so 5% of calls go on to try a
		// placement.
		if (context.method_33654().method_43048(1000000) + 1 <= 50000) {
			// A bound of 1 gives only 0, so count is always 1.
			int count = context.method_33654().method_43048(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				// x and z are offsets 0..15 from the origin, which keeps the attempt inside the
				// 16-block square that starts at the origin.
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z);
				// Chooses y between bottom+8 and the surface height, using bottom+9 as the upper
				// end when the surface is lower. For example, bottom -64 with surface 20 gives a
				// range of -56..20.
				y = class_3532.method_15395(context.method_33654(), 8 + context.method_33652().method_31607(), Math.max(y, 9 + context.method_33652().method_31607()));
				// Placement happens only when the chosen block is the base block.
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					class_2338 spawnTo = new class_2338(x, y, z);
					// The template uses the same position as origin and pivot. The random mirror
					// is index 0 or 1 and the rotation is index 0, 1 or 2, the
					// class_3793.field_16718 processor is added, and flag 2 goes to the placement
					// call.
					if (this.template.method_15172(context.method_33652(), spawnTo, spawnTo, new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)]).method_15112(context.method_33654()).method_16184(class_3793.field_16718).method_15133(false), context.method_33654(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		// The result reports whether the single attempt placed the template.
		return anyPlaced;
	}
}
