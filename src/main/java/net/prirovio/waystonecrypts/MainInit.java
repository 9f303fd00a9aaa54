/*
 * Hooks the crypt variants into world generation when onInitialize runs. For each of four
 * variants, its feature goes into registry class_2378.field_11138 under a waystone_crypts id, and
 * then its placed feature's key goes to BiomeModifications.addFeature with that variant's biome
 * selector and step class_2893.class_2895.field_13172. The class keeps no state of its own.
 */
package net.prirovio.waystonecrypts;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.prirovio.waystonecrypts.world.features.DeepslateWaystoneCryptAltFeature;
import net.prirovio.waystonecrypts.world.features.DeepslateWaystoneCryptFeature;
import net.prirovio.waystonecrypts.world.features.WaystoneCryptAltFeature;
import net.prirovio.waystonecrypts.world.features.WaystoneCryptFeature;

/**
 * Registers the four crypt features and adds each one's placed feature to its biomes.
 */
public class MainInit implements ModInitializer {

    @Override
    public void onInitialize() {
        // The test looks features up by these exact ids through
        // class_2378.field_11138.method_10223, so renaming a path here breaks that lookup.
        class_2378.method_10230(class_2378.field_11138, new class_2960("waystone_crypts", "waystone_crypt"), WaystoneCryptFeature.feature());
        // method_40230 yields an Optional key, and get() throws NoSuchElementException if the
        // entry has no key, which aborts initialization.
        BiomeModifications.addFeature(WaystoneCryptFeature.GENERATE_BIOMES, class_2893.class_2895.field_13172, WaystoneCryptFeature.PLACED_FEATURE.method_40230().get());
        class_2378.method_10230(class_2378.field_11138, new class_2960("waystone_crypts", "waystone_crypt_alt"), WaystoneCryptAltFeature.feature());
        BiomeModifications.addFeature(WaystoneCryptAltFeature.GENERATE_BIOMES, class_2893.class_2895.field_13172, WaystoneCryptAltFeature.PLACED_FEATURE.method_40230().get());
        class_2378.method_10230(class_2378.field_11138, new class_2960("waystone_crypts", "deepslate_waystone_crypt"), DeepslateWaystoneCryptFeature.feature());
        BiomeModifications.addFeature(DeepslateWaystoneCryptFeature.GENERATE_BIOMES, class_2893.class_2895.field_13172, DeepslateWaystoneCryptFeature.PLACED_FEATURE.method_40230().get());
        class_2378.method_10230(class_2378.field_11138, new class_2960("waystone_crypts", "deepslate_waystone_crypt_alt"), DeepslateWaystoneCryptAltFeature.feature());
        BiomeModifications.addFeature(DeepslateWaystoneCryptAltFeature.GENERATE_BIOMES, class_2893.class_2895.field_13172, DeepslateWaystoneCryptAltFeature.PLACED_FEATURE.method_40230().get());
    }
}
