package com.vallenix.doc.ui.landingPage.compose.component

import a1.d_2
import a1.i1_2

import android.support.v4.media.e_2

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material.SurfaceKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_10_Semi_Bold
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

import k0.l_2

import k2.h_2

import p0.c0_2

import s1.n0_2

import u0.f_2

import app.ui.callbacks.b0_2

import textstyle.g_2

fun TopTabs(listType: DoubtListType,
            pending: Int?,
            onTabSelect: (type: DoubtListType) -> Unit,
            composer: Composer?,
            changed: Int) {
    val restartComposer = composer!!.h(-1810908489)
    var dirty = changed
    // changed carries one three-bit slot per parameter: mask 14 (bits 1–3) for listType, 112 (bits
    // 4–6) for pending, 896 (bits 7–9) for onTabSelect. A slot the caller left at 0 is filled from
    // K(): 4, 32 or 256 when it returns true, otherwise 2, 16 or 128. Slots the caller already set
    // are kept.
    if ((changed and 14) == 0) {
        dirty = (if (restartComposer.K(listType)) 4 else 2) or changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.K(pending)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (restartComposer.K(onTabSelect)) 256 else 128)
    }
    // The mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9. The result equals 146 (2 + 16 + 128) only
    // when each parameter slot holds its lower value (2, 16 or 128, not 4, 32 or 256) and bits 0,
    // 3, 6 and 9 are clear. Only then, and only with i() true, is the body skipped.
    if ((dirty and 731) == 146 && restartComposer.i()) {
        restartComposer.F()
    } else {
        val white = WHITE
        val shape = f_2.a(Dimensions.DP_8)
        SurfaceKt.a(
            k_2.h(k_2.g(androidx.compose.ui.c_2.a_2.b), Dimensions.DP_40),
            shape,
            white,
            0L,
            null,
            0.0f,
            i1.a_2.b(restartComposer, 777098483, { contentComposer: Composer, contentChanged: Int ->
                if ((contentChanged and 11) == 2 && contentComposer.i()) {
                    contentComposer.F()
                } else {
                    val modifier = androidx.compose.ui.c_2.a_2.b
                    val fillMaxSize = k_2.c
                    // Outer row holding both tabs
                    contentComposer.v(693286680)
                    val rowMeasurePolicy = j_2.a(
                        androidx.compose.foundation.layout.c_2.a, m1.b_2.a_2.j, contentComposer
                    )
                    contentComposer.v(-1323940314)
                    val rowHash = contentComposer.G()
                    val rowLocals = contentComposer.m()
                    val constructor = ComposeUiNode.Companion.b
                    val composableLambda = LayoutKt.c(fillMaxSize)
                    if (contentComposer.j() !is a1.c_2<*>) {
                        d_2.a()
                    }
                    contentComposer.C()
                    if (contentComposer.f()) {
                        contentComposer.E(constructor)
                    } else {
                        contentComposer.n()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.b(contentComposer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.b(contentComposer, rowLocals, setLocals)
                    val setter0 = ComposeUiNode.Companion.i
                    if (contentComposer.f() || contentComposer.w() != rowHash) {
                        l_2.a(rowHash, contentComposer, rowHash, setter0)
                    }
                    y0.a_2.a(0, composableLambda, i1_2(contentComposer), contentComposer, 2058660585)

                    // Resolved tab, with the optional count badge
                    val center = m1.b_2.a_2.e
                    val resolvedWeighted = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.b(
                        k_2.d(modifier), 1.0f
                    )
                    val resolved = DoubtListType.RESOLVED
                    // Only the tab matching listType gets the COLOR_00b0f5 background; the other
                    // gets n0_2.i. A listType matching neither tab leaves both unhighlighted.
                    val resolvedBackground = androidx.compose.foundation.a_2.c(
                        resolvedWeighted,
                        if (listType == resolved) COLOR_00b0f5 else n0_2.i
                    )
                    contentComposer.v(1157296644)
                    val changedSelect = contentComposer.K(onTabSelect)
                    var resolvedClick = contentComposer.w()
                    val empty = Composer.Companion.a
                    // A new click lambda is built and stored with p() only when K(onTabSelect) is
                    // true or the stored value is the empty sentinel. Otherwise the value read
                    // from w() is passed on unchanged. It always reports RESOLVED, whatever
                    // listType currently is.
                    if (changedSelect || resolvedClick === empty) {
                        resolvedClick = { onTabSelect(DoubtListType.RESOLVED) }
                        contentComposer.p(resolvedClick)
                    }
                    contentComposer.J()
                    val clickable1 = androidx.compose.foundation.b_2.c(
                        resolvedBackground, false, resolvedClick as () -> Unit, 7
                    )
                    contentComposer.v(733328855)
                    val boxMeasurePolicy = BoxKt.c(center, false, contentComposer)
                    contentComposer.v(-1323940314)
                    val boxHash = contentComposer.G()
                    val boxLocals = contentComposer.m()
                    val composableLambda1 = LayoutKt.c(clickable1)
                    if (contentComposer.j() !is a1.c_2<*>) {
                        d_2.a()
                    }
                    contentComposer.C()
                    if (contentComposer.f()) {
                        contentComposer.E(constructor)
                    } else {
                        contentComposer.n()
                    }
                    if (b0_2.b(contentComposer, boxMeasurePolicy, setMeasurePolicy, contentComposer, boxLocals, setLocals) ||
                        contentComposer.w() != boxHash) {
                        l_2.a(boxHash, contentComposer, boxHash, setter0)
                    }
                    y0.a_2.a(0, composableLambda1, i1_2(contentComposer), contentComposer, 2058660585)
                    val verticalAlignment = m1.b_2.a_2.k
                    val horizontalArrangement = androidx.compose.foundation.layout.c_2.e
                    contentComposer.v(693286680)
                    val rowMeasurePolicy0 = j_2.a(horizontalArrangement, verticalAlignment, contentComposer)
                    contentComposer.v(-1323940314)
                    val innerRowHash = contentComposer.G()
                    val innerRowLocals = contentComposer.m()
                    val composableLambda2 = LayoutKt.c(fillMaxSize)
                    if (contentComposer.j() !is a1.c_2<*>) {
                        d_2.a()
                    }
                    contentComposer.C()
                    if (contentComposer.f()) {
                        contentComposer.E(constructor)
                    } else {
                        contentComposer.n()
                    }
                    if (b0_2.b(contentComposer, rowMeasurePolicy0, setMeasurePolicy, contentComposer, innerRowLocals, setLocals) ||
                        contentComposer.w() != innerRowHash) {
                        l_2.a(innerRowHash, contentComposer, innerRowHash, setter0)
                    }
                    y0.a_2.a(0, composableLambda2, i1_2(contentComposer), contentComposer, 2058660585)
                    val resolvedText = h_2.d(ef.f_2.resolved, contentComposer)
                    val resolvedStyle = txt_14_Medium
                    // The text colour follows the same test as the background above: white on the
                    // selected tab, color_757575 otherwise.
                    TextKt.b(
                        resolvedText,
                        null,
                        k2.c_2.a(if (listType == resolved) ef.a_2.white else ef.a_2.color_757575, contentComposer),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        resolvedStyle,
                        contentComposer,
                        0,
                        0,
                        65530
                    )
                    contentComposer.v(2049807630)
                    // The spacer and badge appear only when pending is non-null and above zero. A
                    // null, 0 or negative count leaves the resolved tab with its text alone. For
                    // example, pending = 3 gives an 8 dp gap, then a badge reading "3".
                    pending?.let { count ->
                        if (count > 0) {
                            c0_2.a(k_2.p(modifier, Dimensions.DP_8), contentComposer)
                            // The badge colours are the inverse of the tab's. When RESOLVED is
                            // selected the tab is COLOR_00b0f5, so the badge gets COLOR_00b0f5
                            // text on WHITE. Otherwise it gets WHITE text on COLOR_00b0f5. Both
                            // colours are passed as Long.
                            CountText(
                                count,
                                if (listType == resolved) COLOR_00b0f5 else WHITE,
                                if (listType == resolved) WHITE else COLOR_00b0f5,
                                contentComposer,
                                0
                            )
                        }
                    }
                    contentComposer.J()
                    contentComposer.J()
                    contentComposer.q()
                    contentComposer.J()
                    contentComposer.J()
                    contentComposer.J()
                    contentComposer.q()
                    contentComposer.J()
                    contentComposer.J()

                    // Pending tab
                    val pendingWeighted = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2.b(
                        k_2.d(modifier), 1.0f
                    )
                    val pendingType = DoubtListType.PENDING
                    // This is the same selection rule as the resolved tab, checked against
                    // PENDING, so at most one tab is highlighted at a time.
                    val pendingBackground = androidx.compose.foundation.a_2.c(
                        pendingWeighted,
                        if (listType == pendingType) COLOR_00b0f5 else n0_2.i
                    )
                    contentComposer.v(1157296644)
                    val changedSelect1 = contentComposer.K(onTabSelect)
                    var pendingClick = contentComposer.w()
                    // Same rule as the resolved tab, but in its own slot, so each tab keeps its
                    // own lambda. This one always reports PENDING.
                    if (changedSelect1 || pendingClick === empty) {
                        pendingClick = { onTabSelect(DoubtListType.PENDING) }
                        contentComposer.p(pendingClick)
                    }
                    contentComposer.J()
                    val clickable2 = androidx.compose.foundation.b_2.c(
                        pendingBackground, false, pendingClick as () -> Unit, 7
                    )
                    contentComposer.v(733328855)
                    val boxMeasurePolicy1 = BoxKt.c(center, false, contentComposer)
                    contentComposer.v(-1323940314)
                    val pendingBoxHash = contentComposer.G()
                    val pendingBoxLocals = contentComposer.m()
                    val composableLambda3 = LayoutKt.c(clickable2)
                    if (contentComposer.j() !is a1.c_2<*>) {
                        d_2.a()
                    }
                    contentComposer.C()
                    if (contentComposer.f()) {
                        contentComposer.E(constructor)
                    } else {
                        contentComposer.n()
                    }
                    if (b0_2.b(contentComposer, boxMeasurePolicy1, setMeasurePolicy, contentComposer, pendingBoxLocals, setLocals) ||
                        contentComposer.w() != pendingBoxHash) {
                        l_2.a(pendingBoxHash, contentComposer, pendingBoxHash, setter0)
                    }
                    y0.a_2.a(0, composableLambda3, i1_2(contentComposer), contentComposer, 2058660585)
                    val pendingText = h_2.d(ef.f_2.pending, contentComposer)
                    val pendingStyle = txt_14_Medium
                    TextKt.b(
                        pendingText,
                        null,
                        k2.c_2.a(if (listType == pendingType) ef.a_2.white else ef.a_2.color_757575, contentComposer),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        pendingStyle,
                        contentComposer,
                        0,
                        0,
                        65530
                    )
                    contentComposer.J()
                    contentComposer.q()
                    contentComposer.J()
                    contentComposer.J()
                    contentComposer.J()
                    contentComposer.q()
                    contentComposer.J()
                    contentComposer.J()
                }
            }),
            restartComposer,
            1572864,
            56
        )
    }
    val scopeUpdateScope = restartComposer.Z()
    if (scopeUpdateScope != null) {
        // Re-runs TopTabs with the same arguments and with bit 0 of changed set. Bit 0 survives
        // the 731 mask, so this call never takes the skip branch at the top.
        scopeUpdateScope.d = { scopeComposer: Composer, _: Int ->
            TopTabs(listType, pending, onTabSelect, scopeComposer, changed or 1)
        }
    }
}

// Circular badge with the count centered inside
fun CountText(count: Int,
              textColor: Long,
              backgroundColor: Long,
              composer: Composer?,
              changed: Int) {
    val composer0 = composer!!.h(-1171705383)
    var dirty = changed
    // This uses the same slot layout as TopTabs: count in bits 1–3, textColor in bits 4–6,
    // backgroundColor in bits 7–9. count is tested with d() and the two Long colours with e().
    if ((changed and 14) == 0) {
        dirty = (if (composer0.d(count)) 4 else 2) or changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composer0.e(textColor)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (composer0.e(backgroundColor)) 256 else 128)
    }
    // This is the same 731/146 test as in TopTabs: the body is skipped only when all three slots
    // hold 2, 16 and 128, bits 0, 3, 6 and 9 are clear, and i() is true.
    if ((dirty and 731) == 146 && composer0.i()) {
        composer0.F()
    } else {
        val center = m1.b_2.a_2.e
        val modifier0 = androidx.compose.foundation.a_2.c(
            androidx.collection.c_2.a(
                k_2.m(androidx.compose.ui.c_2.a_2.b, Dimensions.DP_16), f_2.a
            ), backgroundColor
        )
        composer0.v(733328855)
        val boxMeasurePolicy = BoxKt.c(center, false, composer0)
        composer0.v(-1323940314)
        val boxHash = composer0.P
        val boxLocals = composer0.R()
        val constructor = ComposeUiNode.Companion.b
        val composableLambda = LayoutKt.c(modifier0)
        if (composer0.a !is a1.c_2<*>) {
            d_2.a()
        }
        composer0.C()
        if (composer0.O) {
            composer0.E(constructor)
        } else {
            composer0.n()
        }
        Updater.b(composer0, boxMeasurePolicy, ComposeUiNode.Companion.f)
        Updater.b(composer0, boxLocals, ComposeUiNode.Companion.e)
        val setter0 = ComposeUiNode.Companion.i
        if (composer0.O || composer0.w() != boxHash) {
            e_2.b(boxHash, composer0, boxHash, setter0)
        }
        composableLambda.invoke(i1_2(composer0), composer0, 0)
        composer0.v(2058660585)
        // The number is printed as is, with no cap or abbreviation, so 120 shows as "120" inside
        // the same DP_16 box. TopTabs only ever passes counts above zero.
        val countLabel = count.toString()
        val textStyle = txt_10_Semi_Bold
        // The expression (dirty shl 3) and 896 moves textColor's slot (bits 4–6) into bits 7–9,
        // the slot for the third argument of TextKt.b, which is textColor. For example, a dirty
        // value of 32 becomes 256.
        TextKt.b(
            countLabel,
            null,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            g_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer0,
            (dirty shl 3) and 896,
            0,
            65018
        )
        android.support.v4.media.f_2.c(composer0, false, true, false, false)
    }
    val scopeUpdateScope = composer0.Z()
    if (scopeUpdateScope != null) {
        // Re-runs CountText with the same count and colours and with bit 0 of changed set. That
        // bit keeps the masked value away from 146, so the re-run always draws the body.
        scopeUpdateScope.d = { scopeComposer: Composer, _: Int ->
            CountText(count, textColor, backgroundColor, scopeComposer, changed or 1)
        }
    }
}
