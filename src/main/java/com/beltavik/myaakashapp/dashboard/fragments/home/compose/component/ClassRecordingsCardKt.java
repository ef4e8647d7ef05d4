/*
 * Draws a Surface filled with a color resource, whose content lambda receives a Lottie composition
 * loaded from a raw animation resource, and skips the work when the modifier is unchanged. Before
 * returning, it stores a restart block that calls the card again with the same modifier, flags and
 * defaults.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component;

import recompose.ComposerScope;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import composelambda.ComposableLambdaKt;

import app.resources5.ColorRes;
import app.resources5.RawIds;

import colorres.ColorResolverKt;

import lottiespec.LottieSpec;

public final class ClassRecordingsCardKt {
    public static final void ClassRecordingsCard(Modifier modifier, int changed, Composer composer, int defaults) {
        Modifier modifier2;
        int changedInstance;
        LottieCompositionResultImpl composition;
        ComposerImpl composer2 = (ComposerImpl) composer.startRestartGroup(-1041363718);
        int modifierDefault = defaults & 1;
        // Bit 1 of defaults means the caller left out the modifier; or-ing in 6 lets the skip test
        // pass, since 6 & 11 is 2.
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
        if ((changedInstance & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Remembered by the composer, so the animation is not reloaded on each recomposition;
            // it is captured by the content lambda.
            composition = RememberLottieCompositionKt.rememberLottieComposition(new LottieSpec.RawResSpec(RawIds.recorded_lectures_animation), composer2);
            SurfaceKt.Surface(modifier2, null, ColorResolverKt.colorResource(ColorRes.color_ECF6FF, composer2), 0L, null, 0.0F, ComposableLambdaKt.composableLambda(composer2, -1808575434, new ClassRecordingsCardKt$ClassRecordingsCard$1(composition)), composer2, changedInstance & 14 | 0x180000, 58);
        }
        ComposerScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The block lets the runtime rerun just this card when the values it reads are
            // invalidated.
            scope.block = new ClassRecordingsCardKt$ClassRecordingsCard$2(modifier2, changed, defaults);
        }
    }
}
