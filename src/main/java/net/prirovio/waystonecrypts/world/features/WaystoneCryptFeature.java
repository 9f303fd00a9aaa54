/*
 * Generates the waystone_crypt structure by placing a saved template as a feature with the default
 * configuration. feature() must be called once to create the instance and fill FEATURE,
 * CONFIGURED_FEATURE and PLACED_FEATURE in that order. A generation call checks the dimension,
 * loads and caches the template, and passes a 5% roll. It then picks one column in the chunk and a
 * depth below the surface, and places the template when that block is one of the four base_blocks.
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

public class WaystoneCryptFeature extends class_3031<class_3111> {

	public static WaystoneCryptFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * The configured registration takes FEATURE, so FEATURE is set before it. The placed
	 * registration takes the configured holder with an empty modifier list.
	 */
	public static class_3031<?> feature() {
		FEATURE = new WaystoneCryptFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("waystone_crypts:waystone_crypt", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("waystone_crypts:waystone_crypt", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public final static Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Looked up on the first generation call and reused afterwards. A null lookup is repeated on
	 * later calls.
	 */
	private class_3499 template = null;
	public WaystoneCryptFeature() {
		super(class_3111.field_24893);
		// The chosen spot must hold one of these four blocks for the template to be placed.
		this.base_blocks = List.of(class_2246.field_10340, class_2246.field_10115, class_2246.field_10508, class_2246.field_10474);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		// Returns false for any dimension not in generate_dimensions.
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
			return false;
		}
		if (this.template == null) {
			this.template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("waystone_crypts", "waystone_crypt"));
		}
		if (this.template == null) {
			return false;
		}
		boolean anyPlaced = false;
		// A value in 1..1000000 must be at most 50000, so 1 call in 20 continues.
		if (context.method_33654().method_43048(1000000) + 1 <= 50000) {
			// count is always 1, because nextInt with a bound of 1 gives only 0.
			int count = context.method_33654().method_43048(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z);
				// Keeps y between bottom+8 and the surface height, with the upper end raised to
				// bottom+9 if the surface is lower. For example, bottom -64 and surface -58 gives
				// -56..-55.
				y = class_3532.method_15395(context.method_33654(), 8 + context.method_33652().method_31607(), Math.max(y, 9 + context.method_33652().method_31607()));
				// Blocks other than the base blocks end the attempt without placement.
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					class_2338 spawnTo = new class_2338(x, y, z);
					// Origin and pivot are both spawnTo. The mirror is drawn from index 0..1 and
					// the rotation from index 0..2, the class_3793.field_16718 processor is added,
					// and flag 2 is passed.
					if (this.template.method_15172(context.method_33652(), spawnTo, spawnTo, new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)]).method_15112(context.method_33654()).method_16184(class_3793.field_16718).method_15133(false), context.method_33654(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		// The result is true only if the one placement succeeded.
		return anyPlaced;
	}
}
