// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.item.ItemInstance;

/**
 * Declares only TOOL, unlike Minecraft's full key set.
 */
public class LootContextParams {
    public static final ContextKey<ItemInstance> TOOL = new ContextKey<>();
}
