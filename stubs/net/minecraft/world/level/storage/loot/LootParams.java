// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;

/**
 * Holds no state here, unlike Minecraft's LootParams.
 */
public class LootParams {
    public static class Builder {
        private final ServerLevel level;
        private final Map<ContextKey<?>, Object> parameters = new HashMap<>();

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public ServerLevel getLevel() {
            return level;
        }

        public <T> Builder withParameter(ContextKey<T> key, T value) {
            parameters.put(key, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T getOptionalParameter(ContextKey<T> key) {
            return (T) parameters.get(key);
        }
    }
}
