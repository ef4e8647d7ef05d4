package com.vallenix.doc.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

object DisplayUtilsAsk {

    fun convertDpToPx(
        dp: Float,
        displayMetrics: DisplayMetrics
    ) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        displayMetrics
    )

    fun getScreenWidthUsingDisplayMetrics(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        return displayMetrics.widthPixels
    }

    fun getScreenHeightUsingDisplayMetrics(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        return displayMetrics.heightPixels
    }

    /**
     * Integer division picks the branch, so the minutes branch runs only below one hour and its
     * minute part stays under 60. For example, 5,400,000 ms gives "1 hours", 125,000 ms gives
     * "02:05 mins", and 9,000 ms gives "00:09 secs".
     */
    fun getDocTimeLeft(time: Long) = when {
        time / (1000 * 60 * 60) > 0 -> {
            "${time / (1000 * 60 * 60)} hours"
        }

        time / (1000 * 60) > 0 -> {
            "${String.format("%02d", time/ (1000 * 60))}:${String.format("%02d", (time / 1000) % 60)} mins"
        }

        else -> {
            "00:${String.format("%02d", time / 1000)} secs"
        }
    }
}
