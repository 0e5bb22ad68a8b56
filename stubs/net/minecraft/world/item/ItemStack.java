// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public class ItemStack implements ItemInstance {
    /**
     * A plain name, unlike Minecraft, which holds an Item.
     */
    private final String item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns nothing, unlike Minecraft, which returns the previous value.
     */
    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
