/*
 * Lazily builds one shared instance on the first get(), reading tidydrops.json from the Fabric
 * config directory with Gson and clamping it, or writing a fresh default file when that fails.
 * Callers change the public field directly and call save() to clamp and persist it.
 */
package dev.arda.tidydrops;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the single tuning option. Loaded once from the standard Fabric config
 * directory and rewritten whenever the screen closes; an unreadable file falls
 * back to the defaults.
 */
public final class TidyDropsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Written only under the class lock in get(); volatile so other threads see a fully loaded
     * object.
     */
    private static volatile TidyDropsConfig instance;

    /** Integer percent chance (0-100) for a Leaf Litter or Wildflowers block to drop. */
    public volatile int dropChancePercent = 50;

    public static TidyDropsConfig get() {
        // Reads the volatile field once into a local, then checks again under the lock, so
        // concurrent first calls run load() only once.
        TidyDropsConfig local = instance;
        if (local == null) {
            synchronized (TidyDropsConfig.class) {
                local = instance;
                if (local == null) {
                    local = load();
                    instance = local;
                }
            }
        }
        return local;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("tidydrops.json");
    }

    private static TidyDropsConfig load() {
        try {
            Path path = file();
            if (Files.exists(path)) {
                TidyDropsConfig loaded = GSON.fromJson(Files.readString(path, StandardCharsets.UTF_8),
                        TidyDropsConfig.class);
                // A null parse result, for example from an empty file, falls through to the
                // defaults below.
                if (loaded != null) {
                    loaded.clamp();
                    return loaded;
                }
            }
        } catch (Exception e) {
            // Any read or parse error, including malformed JSON, ends up here; the fresh defaults
            // saved below then overwrite the bad file.
            TidyDrops.LOGGER.warn("[TidyDrops] Could not read config file, falling back to defaults", e);
        }
        TidyDropsConfig fresh = new TidyDropsConfig();
        fresh.save();
        return fresh;
    }

    /** Keeps the value inside its valid range. */
    public void clamp() {
        // Example: a stored 150 becomes 100 and -5 becomes 0.
        if (dropChancePercent < 0) {
            dropChancePercent = 0;
        }
        if (dropChancePercent > 100) {
            dropChancePercent = 100;
        }
    }

    public void save() {
        try {
            // Clamping first keeps the written value within 0-100 even if a caller set the field
            // out of range.
            clamp();
            Path path = file();
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(this), StandardCharsets.UTF_8);
        } catch (IOException e) {
            TidyDrops.LOGGER.warn("[TidyDrops] Could not save config file", e);
        }
    }
}
