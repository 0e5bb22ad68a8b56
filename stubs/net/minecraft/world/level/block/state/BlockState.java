// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * Carries a piece count, unlike Minecraft, whose states hold block properties.
 */
public record BlockState(Block block, int pieces) {
    public boolean is(Block other) {
        return block == other;
    }

    public List<ItemStack> getDrops(LootParams.Builder params) {
        return block.getDrops(this, params);
    }
}
