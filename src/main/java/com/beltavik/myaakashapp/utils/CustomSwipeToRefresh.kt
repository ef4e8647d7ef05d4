/*
 * Extends SwipeRefreshLayout so that horizontal drags go to child views instead of being claimed
 * by the refresh layout. ACTION_DOWN records the touch x. On ACTION_MOVE, a horizontal move beyond
 * the system touch slop declines interception.
 */
package com.beltavik.myaakashapp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class CustomSwipeToRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private var downX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = MotionEvent.obtain(event).x
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - downX) > touchSlop) {
                    // Horizontal drags beyond the touch slop are left to the child views
                    return false
                }
            }
        }
        // Down events and small moves also reach super, so the base class still sees the whole
        // gesture from its start.
        return super.onInterceptTouchEvent(event)
    }
}
