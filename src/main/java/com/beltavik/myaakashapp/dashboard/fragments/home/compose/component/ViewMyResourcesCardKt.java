/*
 * Draws a Surface filled with a color resource around one shared content lambda, and skips the
 * call when the modifier, its only input, has not changed. The restart block repeats the call with
 * the original flags, so the runtime can redraw this card alone.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component;

import recompose.ComposerScope;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.resources5.ColorRes;

import colorres.ColorResolverKt;

public final class ViewMyResourcesCardKt {
    public static final void ViewMyResourcesCard(Modifier modifier, int changed, Composer composer, int defaults) {
        Modifier modifier2;
        int changedInstance;
        ComposerImpl composer2 = (ComposerImpl) composer.startRestartGroup(1853271738);
        int modifierDefault = defaults & 1;
        // When the modifier is left out, or-ing in 6 marks it as static, and 6 & 11 == 2 then
        // permits skipping.
        if (modifierDefault != 0) {
            changedInstance = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            changedInstance = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            changedInstance = changed;
        }
        // A changed modifier yields 4, and 4 & 11 is 0, so the surface is recomposed even while
        // the composer is skipping.
        if ((changedInstance & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // changedInstance & 14 forwards the modifier's change bits to Surface, so Surface can
            // skip on the same basis.
            SurfaceKt.Surface(modifier2, null, ColorResolverKt.colorResource(ColorRes.color_EBF8FF, composer2), 0L, null, 0.0F, ComposableSingletons$ViewMyResourcesCardKt.lambda1, composer2, changedInstance & 14 | 0x180000, 58);
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewMyResourcesCardKt$ViewMyResourcesCard$1(modifier2, changed, defaults);
        }
    }
}
