/*
 * Holds the mod's tunable settings as one static instance, which starts with the field defaults
 * and is replaced when load runs. load reads the JSON file if it exists, or writes the defaults to
 * a new file. Other code reads the live object through get and sees any later change to its
 * fields.
 */
package com.example.yeet.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings read from config/yeet.json at start; a missing file is written with the defaults.
 */
public class YeetConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Until load runs, get returns this default-valued object.
     */
    private static YeetConfig instance = new YeetConfig();

    public double damageMultiplier = 1.0;
    public double shakeIntensity = 1.0;
    public boolean enableHitStop = true;
    public double maxThrowRange = 32.0;
    public boolean softHitPlacesBlocks = true;
    public boolean allowMobYeeting = true;

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("yeet.json");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    // A file that lacks some keys leaves those fields at their defaults, because
                    // Gson builds the object with the no-argument constructor before filling it.
                    YeetConfig loaded = GSON.fromJson(reader, YeetConfig.class);
                    // An empty file reads as null and keeps the defaults.
                    instance = loaded != null ? loaded : new YeetConfig();
                }
            } else {
                instance = new YeetConfig();
                // Creates the config directory if needed, so the first write does not fail on a
                // fresh install.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    GSON.toJson(instance, writer);
                }
            }
        } catch (IOException e) {
            // Any read or write failure stops start-up here; a broken file is not silently swapped
            // for the defaults.
            throw new IllegalStateException("Cannot read or write " + file, e);
        }
    }

    /**
     * Returns the shared object itself, not a copy, so the tests that change a switch restore it
     * in a finally block.
     */
    public static YeetConfig get() {
        return instance;
    }
}
