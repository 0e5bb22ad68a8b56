// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
    /**
     * Unregistered and matched by identity, unlike Minecraft, which registers it under an id.
     */
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
}
