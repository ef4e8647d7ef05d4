/*
 * Draws a horizontal progress bar in Compose. CustomLinearProgressIndicator folds each argument
 * into a dirty bit mask and fills in defaults for any argument flagged in defaults. It then clamps
 * progress to 0..1 and passes a cached draw lambda to the canvas; the lambda is rebuilt only when
 * the track colour, cap, clamped progress or indicator colour key changes. drawLinearIndicator
 * turns a progress fraction into a line across the vertical middle of the draw area, mirrored for
 * right-to-left layouts.
 */
package com.beltavik.video_player.cynoRen.compose.components;

import recompose.ComposerScope;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import dimens.AppDimens;

import drawing.DrawingScope;
import drawing.LineDrawing;

import geometry.Offsets;
import geometry.Sizes;

import graphics.ColorValue;
import graphics.StrokeCapValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import theme.ThemeColors;

public final class CustomLinearProgressKt {
    /**
     * Each parameter owns a three-bit group in changed and dirty: progress mask 14, modifier 112,
     * color 896, backgroundColor 7168, cap 57344. Bits 1, 2, 4, 8 and 16 of defaults mark the same
     * five parameters as omitted, in that order.
     */
    public static final void CustomLinearProgressIndicator(float progress, int cap, int changed, int defaults, long color, long backgroundColor, Composer composer, Modifier modifier) {
        int dirty;
        int colorFlag;
        int trackFlag;
        float progressValue = progress;
        long progressColor = color;
        long fillPartColor = backgroundColor;
        int capType = cap;

        ComposerImpl composerImpl = composer.h(-554524830);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.b(progressValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }

        if ((changed & 896) == 0) {
            if ((defaults & 4) == 0) {
                colorFlag = composerImpl.e(progressColor) ? 256 : 128;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }

        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0) {
                trackFlag = composerImpl.e(fillPartColor) ? 2048 : 1024;
            } else {
                trackFlag = 1024;
            }
            dirty |= trackFlag;
        }

        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 ? composerImpl.d(capType) ? 16384 : 8192 : 8192;
        }

        // Skip when no argument changed and the composer allows skipping
        if (((46811 & dirty) ^ 9362) == 0 && composerImpl.i()) {
            // Mask 46811 keeps bit 0 and the low two bits of every group, and 9362 is the pattern
            // 2, 16, 128, 1024, 8192. The XOR is zero only when each group holds its lower flag
            // and bit 0 is clear, so a progress flag of 4 instead of 2 forces the else branch.
            composerImpl.F();
        } else {
            composerImpl.r0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
            } else {
                if ((defaults & 2) != 0) {
                    modifier = Modifier.a_2.b;
                }
                if ((defaults & 4) != 0) {
                    progressColor = ((ThemeColors) composerImpl.o(ColorsKt.a)).primary();
                }
                // Defaults are applied in order, so when both colours are omitted the track
                // becomes the theme primary at alpha 0.24, and a caller colour with an omitted
                // background gives that colour at 0.24.
                if ((defaults & 8) != 0) {
                    fillPartColor = ColorValue.withAlpha(progressColor, 0.24f);
                }
                if ((defaults & 16) != 0) {
                    capType = 0;
                }
            }
            composerImpl.W();
            long indicatorColor = progressColor;
            int strokeCap = capType;
            long trackColor = fillPartColor;

            // 1.4 draws as 1.0 and -0.2 as 0.0, and this one clamped value feeds both the
            // semantics modifier and the cache key.
            float clampedProgress = RangesKt.coerceIn(progressValue, 0.0f, 1.0f);
            Modifier modifier2 = k_2.n(ProgressSemanticsKt.b(modifier, clampedProgress), AppDimens.linearProgressWidth, AppDimens.linearProgressHeight);

            Object[] keys = new Object[]{
                    new ColorValue(trackColor),
                    new StrokeCapValue(strokeCap),
                    clampedProgress,
                    new ColorValue(indicatorColor)
            };

            composerImpl.v(-568225417);
            boolean keysChanged = false;
            // Using |= instead of a short-circuit makes K run for all four keys.
            for (int index = 0; index < 4; index++) {
                Object key = keys[index];
                keysChanged |= composerImpl.K(key);
            }
            Object cacheValue = composerImpl.w();

            // A new lambda is stored when any key differs or the slot still holds Composer.a_3.a;
            // otherwise the earlier instance is reused.
            if (keysChanged || cacheValue == Composer.a_3.a) {
                cacheValue = new CustomLinearProgressKt$CustomLinearProgressIndicator$1$1(
                        strokeCap, trackColor, clampedProgress, indicatorColor
                );
                composerImpl.p(cacheValue);
            }
            composerImpl.V(false);

            Function1<DrawingScope, Unit> onDraw = (Function1<DrawingScope, Unit>) cacheValue;
            CanvasKt.a(modifier2, onDraw, composerImpl, 0);
        }

        // Register the restart block so the indicator can recompose on its own
        ComposerScope scope = composerImpl.Z();
        if (scope != null) {
            // The restart block captures the locals after default substitution, together with the
            // original changed and defaults masks.
            scope.block = new CustomLinearProgressKt$CustomLinearProgressIndicator$2(
                    progressValue,
                    capType,
                    changed,
                    defaults,
                    progressColor,
                    fillPartColor,
                    modifier
            );
        }
    }

    public static final void drawLinearIndicator(DrawingScope drawScope, float progress, long color, float strokeWidth, int strokeCap) {
        float width = Sizes.width(drawScope.getSize());
        float height = Sizes.height(drawScope.getSize());
        float centerY = height / 2;
        // Left to right, the line runs from 0 to progress times width; otherwise it runs from (1 -
        // progress) times width to width. With width 200 and progress 0.25 that gives 0 to 50, or
        // 150 to 200.
        float startExtent = ((drawScope.getLayoutDirection() == LayoutDirection.Ltr ? 1 : 0) != 0 ? 0.0f : 1.0f - progress) * width;
        float endExtent = ((drawScope.getLayoutDirection() == LayoutDirection.Ltr ? 1 : 0) != 0 ? progress : 1.0f) * width;

        // Cap 0, or an area taller than it is wide, draws the unclamped line with cap argument 0.
        if (strokeCap == 0 || height > width) {
            LineDrawing.drawLine(
                    drawScope,
                    color,
                    Offsets.offset(startExtent, centerY),
                    Offsets.offset(endExtent, centerY),
                    strokeWidth,
                    0,
                    null,
                    496
            );
        } else {
            // Keep the rounded caps inside the bounds
            float halfStrokeWidth = strokeWidth / 2;
            // With strokeWidth 8 and width 200 the range is 4..196, so the left-to-right 0.25 line
            // becomes 4 to 50.
            ClosedFloatingPointRange<Float> range =
                    RangesKt.rangeTo(halfStrokeWidth, width - halfStrokeWidth);
            float adjustedStart = ((Number) RangesKt.coerceIn(startExtent, range)).floatValue();
            float adjustedEnd = ((Number) RangesKt.coerceIn(endExtent, range)).floatValue();

            // When progress is exactly 0, nothing is drawn in this branch, so no capped stub
            // appears at the edge.
            if (Math.abs(progress - 0.0f) > 0.0f) {
                LineDrawing.drawLine(
                        drawScope,
                        color,
                        Offsets.offset(adjustedStart, centerY),
                        Offsets.offset(adjustedEnd, centerY),
                        strokeWidth,
                        strokeCap,
                        null,
                        480
                );
            }
        }
    }
}
