// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;

public interface ItemInstance {
    <T> T getOrDefault(DataComponentType<? extends T> type, T fallback);
}
