// Stand-in for Minecraft and Fabric Loader: the start.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.arda.tidydrops.mixin.BlockBehaviourDropsMixin;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unchecked")
public class Main {
    public static void main(String[] args) throws Exception {
        // Only the mod's English file and one fixed entry fill the text table, unlike Minecraft,
        // which loads the chosen language's files.
        Component.LANGUAGE.put("gui.done", "Done");
        Component.LANGUAGE.putAll(read("/assets/tidydrops/lang/en_us.json"));
        ModMenuApi modMenu = null;
        var entrypoints = (Map<String, List<String>>) read("/fabric.mod.json").get("entrypoints");
        for (var entrypoint : entrypoints.entrySet()) {
            for (String name : entrypoint.getValue()) {
                Object created = Class.forName(name).getConstructor().newInstance();
                // Every key but main is cast to Mod Menu's API, unlike Fabric Loader, which leaves
                // keys such as modmenu for their mods to fetch.
                if (entrypoint.getKey().equals("main")) {
                    ((ModInitializer) created).onInitialize();
                } else {
                    modMenu = (ModMenuApi) created;
                }
            }
        }

        var minecraft = new Minecraft();
        var level = new ServerLevel(new RandomSource(Long.getLong("seed", System.nanoTime())));
        var blocks = Map.of("leaf_litter", Blocks.LEAF_LITTER, "wildflowers", Blocks.WILDFLOWERS);
        var handler = BlockBehaviourDropsMixin.class.getDeclaredMethod("tidydrops$scaleDrops",
                BlockState.class, LootParams.Builder.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        for (String arg : args) {
            String[] parts = arg.split(":");
            if (parts.length == 1) {
                minecraft.setScreenAndShow(modMenu.getModConfigScreenFactory()
                        .create(new Screen(Component.translatable("Mods"))));
                for (var widget : minecraft.screen.widgets) {
                    System.out.println(widget.getMessage().getString());
                    if (widget instanceof AbstractSliderButton slider) {
                        slider.setValue(Double.parseDouble(arg));
                    } else if (widget instanceof Button button) {
                        button.onPress();
                    }
                }
                System.out.println(minecraft.screen.title.getString());
                continue;
            }
            var tool = new ItemStack("diamond_hoe", 1);
            if (parts.length > 2) {
                tool.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Set.of(new Holder<>(Enchantments.SILK_TOUCH))));
            }
            var state = new BlockState(blocks.getOrDefault(parts[0], new Block(parts[0])), Integer.parseInt(parts[1]));
            var params = new LootParams.Builder(level).withParameter(LootContextParams.TOOL, tool);
            // Mixin would weave the handler into getDrops at its return.
            var drops = new CallbackInfoReturnable<>("getDrops", true, state.getDrops(params));
            // Runs on a new empty mixin instance, whereas woven in by Mixin it would run as the
            // block itself.
            handler.invoke(new BlockBehaviourDropsMixin() { }, state, params, drops);
            System.out.println(drops.getReturnValue());
        }
    }

    private static <V> Map<String, V> read(String resource) {
        return new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream(resource),
                StandardCharsets.UTF_8), Map.class);
    }
}
