// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.util.RandomSource;

/**
 * Unlike Minecraft's ServerLevel, built from just a RandomSource.
 */
public record ServerLevel(RandomSource random) {
    public RandomSource getRandom() {
        return random;
    }
}
