/*
 * Mod entry point: on initialization it forces the shared config to load, creating the file if
 * needed, and logs the resulting drop chance.
 */
package dev.arda.tidydrops;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TidyDrops implements ModInitializer {
    public static final String MOD_ID = "tidydrops";
    public static final Logger LOGGER = LoggerFactory.getLogger("TidyDrops");

    @Override
    public void onInitialize() {
        TidyDropsConfig config = TidyDropsConfig.get();
        LOGGER.info("[TidyDrops] Loaded. Leaf Litter & Wildflowers drop chance: {}%", config.dropChancePercent);
    }
}
