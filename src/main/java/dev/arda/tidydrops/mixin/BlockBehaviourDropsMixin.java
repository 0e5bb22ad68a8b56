/*
 * Runs after BlockBehaviour.getDrops returns and replaces the drop list with a thinned copy, but
 * only for Leaf Litter and Wildflowers. A 100 percent setting, an empty list or a Silk Touch tool
 * leaves the drops unchanged. Otherwise each item is rolled on its own against the level's random
 * source.
 */
package dev.arda.tidydrops.mixin;

import dev.arda.tidydrops.TidyDropsConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.class)
public abstract class BlockBehaviourDropsMixin {

    @Inject(method = "getDrops", at = @At("RETURN"), cancellable = true)
    private void tidydrops$scaleDrops(BlockState state, LootParams.Builder params,
            CallbackInfoReturnable<List<ItemStack>> cir) {
        if (!state.is(Blocks.LEAF_LITTER) && !state.is(Blocks.WILDFLOWERS)) {
            return;
        }
        int percent = TidyDropsConfig.get().dropChancePercent;
        // At 100, the clamped maximum, every item would be kept, so the rolls are skipped; at 0
        // every roll fails and all drops vanish.
        if (percent >= 100) {
            return;
        }

        List<ItemStack> drops = cir.getReturnValue();
        if (drops == null || drops.isEmpty()) {
            return;
        }

        // A missing tool counts as no Silk Touch, so those drops are still thinned.
        if (tidydrops$hasSilkTouch(params.getOptionalParameter(LootContextParams.TOOL))) {
            return;
        }

        RandomSource random = params.getLevel().getRandom();
        List<ItemStack> kept = new ArrayList<>(drops.size());

        // Roll each item in every stack separately and keep only the survivors.
        for (ItemStack stack : drops) {
            int keptCount = 0;
            for (int i = 0; i < stack.getCount(); i++) {
                // nextInt(100) yields 0-99, so each item survives with a chance of percent/100;
                // for example, at 50 a stack of 4 keeps 0 to 4 items, 2 on average.
                if (random.nextInt(100) < percent) {
                    keptCount++;
                }
            }
            if (keptCount > 0) {
                // The original stack is reused with a lower count; a stack with no survivors is
                // left out rather than kept at zero.
                stack.setCount(keptCount);
                kept.add(stack);
            }
        }

        cir.setReturnValue(kept);
    }

    @Unique
    private static boolean tidydrops$hasSilkTouch(ItemInstance tool) {
        if (tool == null) {
            return false;
        }
        // Missing enchantment data is treated as an empty set, so an unenchanted tool returns
        // false.
        ItemEnchantments enchantments = tool.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        for (Holder<Enchantment> holder : enchantments.keySet()) {
            if (holder.is(Enchantments.SILK_TOUCH)) {
                return true;
            }
        }
        return false;
    }
}
