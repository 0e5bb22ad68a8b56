// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;

public class Enchantments {
    /**
     * A bare key without registry or id, unlike Minecraft.
     */
    public static final ResourceKey<Enchantment> SILK_TOUCH = new ResourceKey<>();
}
