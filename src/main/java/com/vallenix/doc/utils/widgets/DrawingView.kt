/*
 * Keeps a touch rectangle and a flag. While the flag is on, the rectangle is stroked in 3-pixel
 * anti-aliased white, or in the colour given to setColor.
 */
package com.vallenix.doc.utils.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

// Draws the touch-to-focus marker, coloured by the focus result.
class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var haveTouch = false
    private var touchArea = Rect()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }

    /**
     * Stores the rect without invalidating, so the caller must trigger the redraw that shows or
     * hides it.
     */
    fun setHaveTouch(haveTouch: Boolean, area: Rect) {
        this.haveTouch = haveTouch
        touchArea = area
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (haveTouch) {
            canvas.drawRect(touchArea, paint)
        }
    }
}
