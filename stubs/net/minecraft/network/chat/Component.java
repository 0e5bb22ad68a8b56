// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String key, Object... args) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        String text = LANGUAGE.get(key);
        // Uses String.format, unlike Minecraft's own argument handling.
        return text == null ? key : String.format(text, args);
    }
}
