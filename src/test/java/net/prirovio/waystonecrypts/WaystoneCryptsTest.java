/*
 * Checks the mod end to end through the stub Main. loadModAndGenerate reads the entrypoints once
 * and then fills the shared OVERWORLD from 32 by 32 chunks with seed 42. The tests read the
 * feature registry, the static BiomeModifications.ADDITIONS list and the placements each world
 * records. Loading must happen only once per JVM, because each load appends four more additions.
 */
package net.prirovio.waystonecrypts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.client.main.Main;
import net.prirovio.waystonecrypts.world.features.DeepslateWaystoneCryptAltFeature;
import net.prirovio.waystonecrypts.world.features.DeepslateWaystoneCryptFeature;
import net.prirovio.waystonecrypts.world.features.WaystoneCryptAltFeature;
import net.prirovio.waystonecrypts.world.features.WaystoneCryptFeature;

class WaystoneCryptsTest {

	/**
	 * In this stub world, deepslate runs from y -64 to -1 and stone from 0 to 63; the placement
	 * checks below rely on that split.
	 */
	private static final class_3218 OVERWORLD = new class_3218(class_1937.field_25179, -64, 64);

	@BeforeAll
	static void loadModAndGenerate() throws Exception {
		Main.load();
		Main.generate(OVERWORLD, 42, 32);
	}

	private static class_2960 id(String path) {
		return new class_2960("waystone_crypts", path);
	}

	@Test
	void loadingRegistersEachFeatureAndAddsItsPlacedFeature() {
		assertSame(WaystoneCryptFeature.FEATURE, class_2378.field_11138.method_10223(id("waystone_crypt")));
		assertSame(WaystoneCryptAltFeature.FEATURE, class_2378.field_11138.method_10223(id("waystone_crypt_alt")));
		assertSame(DeepslateWaystoneCryptFeature.FEATURE, class_2378.field_11138.method_10223(id("deepslate_waystone_crypt")));
		assertSame(DeepslateWaystoneCryptAltFeature.FEATURE, class_2378.field_11138.method_10223(id("deepslate_waystone_crypt_alt")));
		assertEquals(4, BiomeModifications.ADDITIONS.size());
		Set<class_5321<?>> keys = BiomeModifications.ADDITIONS.stream().map(BiomeModifications.Addition::placedFeatureKey).collect(Collectors.toSet());
		assertEquals(Set.of(new class_5321<>(id("waystone_crypt")), new class_5321<>(id("waystone_crypt_alt")), new class_5321<>(id("deepslate_waystone_crypt")), new class_5321<>(id("deepslate_waystone_crypt_alt"))), keys);
		// Every selector must accept an empty context, the same kind Main.generate passes for
		// every chunk.
		assertTrue(BiomeModifications.ADDITIONS.stream().allMatch(addition -> addition.selector().test(new BiomeSelectionContext() {
		})));
	}

	@Test
	void stoneTypeCryptsArePlacedOnStoneInsideTheirChunks() {
		assertPlacedInsideTheirChunks(List.of("waystone_crypt", "waystone_crypt_alt"), true);
	}

	@Test
	void deepslateCryptsArePlacedOnDeepslateInsideTheirChunks() {
		assertPlacedInsideTheirChunks(List.of("deepslate_waystone_crypt", "deepslate_waystone_crypt_alt"), false);
	}

	private static void assertPlacedInsideTheirChunks(List<String> paths, boolean onStone) {
		for (String path : paths) {
			List<class_3218.Placement> placed = OVERWORLD.placed.stream().filter(placement -> placement.template().equals(id(path))).toList();
			assertTrue(placed.size() > 0, path);
			for (class_3218.Placement placement : placed) {
				int x = placement.pos().method_10263(), y = placement.pos().method_10264(), z = placement.pos().method_10260();
				// 32 chunks of 16 blocks give x and z in 0..511; this bounds the whole generated
				// square, not each placement's own chunk.
				assertTrue(x >= 0 && x < 32 * 16 && z >= 0 && z < 32 * 16, placement.toString());
				// y must be at least -56, eight above the bottom, and at most the surface at 64.
				// Whether y >= 0 must match onStone, so a stone crypt at y -10 fails while a
				// deepslate one passes.
				assertTrue(y >= -64 + 8 && y <= 64 && (y >= 0) == onStone, placement.toString());
				// Ordinals below 2 and below 3 rule out the last class_2415 constant and the last
				// class_2470 constant.
				assertTrue(placement.mirror().ordinal() < 2 && placement.rotation().ordinal() < 3, placement.toString());
			}
		}
	}

	@Test
	void nothingIsPlacedInTheNether() {
		// Selectors get a context that carries nothing, so they cannot tell dimensions apart; an
		// empty result requires the features themselves to place nothing in a world keyed this
		// way.
		class_3218 nether = new class_3218(class_1937.field_25180, -64, 64);
		Main.generate(nether, 42, 32);
		assertEquals(List.of(), nether.placed);
	}

	@Test
	void aStoneCryptIsPlacedInAboutOneChunkInTwenty() {
		class_3218 allStone = new class_3218(class_1937.field_25179, 0, 64);
		Main.generate(allStone, 7, 60);
		// This is 3600 chunks, so the bounds allow 108 to 252 stone crypts, around 180 at one in
		// twenty.
		double share = allStone.placed.stream().filter(placement -> placement.template().equals(id("waystone_crypt"))).count() / (60.0 * 60.0);
		assertTrue(share >= 0.03 && share <= 0.07, "share " + share);
	}
}
