/*
 * Screen size helpers that delegate to DisplayUtilsAsk's display-metrics readers, plus an
 * orientation check on the fragment's current configuration.
 */
package com.vallenix.doc.utils.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import com.vallenix.doc.utils.DisplayUtilsAsk

fun getScreenWidth(context: Context): Int = DisplayUtilsAsk.getScreenWidthUsingDisplayMetrics(context)

fun getScreenHeight(context: Context): Int = DisplayUtilsAsk.getScreenHeightUsingDisplayMetrics(context)

fun isInLandscape(fragment: Fragment): Boolean =
    fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
