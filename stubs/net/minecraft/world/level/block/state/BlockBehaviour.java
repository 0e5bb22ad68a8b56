// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour {
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // One stack of the state's pieces, unlike Minecraft, which rolls the block's loot table.
        return new ArrayList<>(List.of(new ItemStack(state.block().name, state.pieces())));
    }
}
