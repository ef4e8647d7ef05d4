/*
 * Text input field that passes each focus change, after the superclass has handled it, to one
 * optional customListener, alongside any listener registered the usual way.
 */
package com.drarorex.core.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputEditText

class AdvanceTextInputEditText : TextInputEditText {
    var customListener: View.OnFocusChangeListener? = null

    constructor(context: Context) : super(context)

    public override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // With no listener set, focus handling is the superclass's alone.
        if (customListener != null) {
            customListener!!.onFocusChange(this, focused)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
