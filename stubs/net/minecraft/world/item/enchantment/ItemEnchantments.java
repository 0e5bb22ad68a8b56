// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.core.Holder;

/**
 * Holds no levels, unlike Minecraft, which maps each enchantment to its level.
 */
public record ItemEnchantments(Set<Holder<Enchantment>> keySet) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Set.of());
}
