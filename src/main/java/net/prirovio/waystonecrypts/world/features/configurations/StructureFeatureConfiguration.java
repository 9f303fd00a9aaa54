/*
 * Immutable record of five settings, with one codec that decodes them from keyed data and encodes
 * them back under the same keys.
 */
package net.prirovio.waystonecrypts.world.features.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2248;
import net.minecraft.class_2382;
import net.minecraft.class_2960;
import net.minecraft.class_3037;
import net.minecraft.class_6885;
import net.minecraft.class_6895;
import net.minecraft.class_7924;

public record StructureFeatureConfiguration(
        class_2960 structure,
        boolean randomRotation,
        boolean randomMirror,
        class_6885<class_2248> ignoredBlocks,
        class_2382 offset) implements class_3037 {

    /**
     * Group order must match the record parameters, because apply passes decoded values to the
     * constructor by position; both booleans become false when missing or unreadable, offset
     * becomes class_2382.field_11176 when absent, and a missing structure or ignored_blocks fails
     * decoding.
     */
    public static final Codec<StructureFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    class_2960.field_25139.fieldOf("structure").forGetter(c -> c.structure),
                    Codec.BOOL.fieldOf("random_rotation").orElse(false).forGetter(c -> c.randomRotation),
                    Codec.BOOL.fieldOf("random_mirror").orElse(false).forGetter(c -> c.randomMirror),
                    class_6895.method_40340(class_7924.field_41254).fieldOf("ignored_blocks").forGetter(c -> c.ignoredBlocks),
                    class_2382.method_39677(48).optionalFieldOf("offset", class_2382.field_11176).forGetter(c -> c.offset)
            ).apply(instance, StructureFeatureConfiguration::new));
}
