/*
 * Builds the settings screen around the shared config. The slider reads the current percent when
 * the screen opens and writes each change straight into the shared instance. onClose saves that
 * instance to disk and then returns to the parent screen.
 */
package dev.arda.tidydrops.client;

import dev.arda.tidydrops.TidyDropsConfig;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/**
 * Single-screen settings GUI for TidyDrops. The only configurable value is the
 * drop chance, so the whole menu is a title, one slider, two hint lines and a
 * Done button.
 */
public class TidyDropsConfigScreen extends Screen {

    private final Screen parent;

    public TidyDropsConfigScreen(Screen parent) {
        super(Component.translatable("tidydrops.screen.title"));
        this.parent = parent;
    }

    private static Component sliderLabel(int percent) {
        return Component.translatable("tidydrops.option.chance", percent);
    }

    private static int toPercent(double value) {
        // Maps the slider's 0.0-1.0 position to a whole percent with rounding; for example, 0.505
        // gives 51 and 0.5 gives 50.
        return (int) Math.round(value * 100.0);
    }

    @Override
    protected void init() {
        TidyDropsConfig config = TidyDropsConfig.get();

        int centerX = this.width / 2;
        // The layout is anchored 50 pixels above the vertical centre; the title sits 26 pixels
        // above the slider and the other widgets sit below it.
        int top = this.height / 2 - 50;

        this.addRenderableWidget(new StringWidget(centerX - 150, top - 26, 300, 12, this.title, this.font));

        // The starting position is the percent divided by 100, so a stored 50 starts the slider at
        // 0.5.
        this.addRenderableWidget(new AbstractSliderButton(centerX - 105, top, 210, 20,
                sliderLabel(config.dropChancePercent), config.dropChancePercent / 100.0) {
            @Override
            protected void updateMessage() {
                this.setMessage(sliderLabel(toPercent(this.value)));
            }

            @Override
            protected void applyValue() {
                // Changes stay only in memory until onClose calls save(). The drop mixin reads
                // this same instance through get(), so a new value takes effect at once.
                TidyDropsConfig.get().dropChancePercent = toPercent(this.value);
            }
        });

        this.addRenderableWidget(new StringWidget(centerX - 150, top + 30, 300, 10,
                Component.translatable("tidydrops.hint.blocks"), this.font));
        this.addRenderableWidget(new StringWidget(centerX - 150, top + 44, 300, 10,
                Component.translatable("tidydrops.hint.silktouch"), this.font));

        this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose())
                .bounds(centerX - 75, top + 70, 150, 20).build());
    }

    @Override
    public void onClose() {
        // Saving here also clamps the value the slider set and writes it to disk.
        TidyDropsConfig.get().save();
        this.minecraft.setScreenAndShow(this.parent);
    }
}
