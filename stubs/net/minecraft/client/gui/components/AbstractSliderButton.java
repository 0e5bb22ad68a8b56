// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;

    /**
     * Position and size are ignored, unlike Minecraft, which lays out the slider by them.
     */
    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    public void setValue(double value) {
        double old = this.value;
        this.value = Math.max(0.0, Math.min(1.0, value));
        if (this.value != old) {
            applyValue();
        }
        updateMessage();
    }
}
