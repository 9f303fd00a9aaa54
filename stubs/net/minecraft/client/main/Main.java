// Stand-in for the game's start: loads the mod as Fabric Loader does and generates a flat world's chunks.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5458;
import net.minecraft.class_5819;

public final class Main {
	public static void main(String[] args) throws Exception {
		load();
		class_3218 world = new class_3218(new class_5321<class_1937>(new class_2960("minecraft", args[0])), -64, 64);
		int chunks = Integer.parseInt(args[2]);
		generate(world, Long.parseLong(args[1]), chunks);
		for (class_3218.Placement placement : world.placed) {
			class_2338 pos = placement.pos();
			System.out.println(placement.template() + " " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " " + placement.mirror() + " " + placement.rotation());
		}
		System.out.println(world.placed.size() + " templates placed in " + chunks * chunks + " chunks");
	}

	public static void load() throws Exception {
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// A missing main or client array throws NullPointerException here; Fabric Loader treats
		// absent entrypoint lists as empty.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	public static void generate(class_3218 world, long seed, int chunks) {
		// One random stream serves every chunk and addition in turn, unlike Minecraft's per-chunk,
		// per-feature seeding.
		class_5819 random = class_5819.method_43049(seed);
		BiomeSelectionContext biome = new BiomeSelectionContext() {
		};
		for (int chunkX = 0; chunkX < chunks; chunkX++) {
			for (int chunkZ = 0; chunkZ < chunks; chunkZ++) {
				class_2338 origin = new class_2338(chunkX * 16, world.method_31607(), chunkZ * 16);
				for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
					if (addition.selector().test(biome)) {
						class_5458.field_35761.method_29107(addition.placedFeatureKey()).method_39650(world, random, origin);
					}
				}
			}
		}
	}
}
