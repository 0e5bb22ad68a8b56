/*
 * Registers the settings screen with Mod Menu, which passes in the current screen as the parent to
 * return to.
 */
package dev.arda.tidydrops.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class TidyDropsModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return TidyDropsConfigScreen::new;
    }
}
