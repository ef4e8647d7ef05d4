/*
 * Builds an error screen in code as a vertical, centred LinearLayout on a white background.
 * Children are added in the order image, message, button, which sets their order from top to
 * bottom. The message starts as the network error string until setErrorMessage replaces it.
 * @JvmOverloads provides the Context and AttributeSet constructor that XML inflation needs.
 */
package com.beltavik.commonutils.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.a1_2
import androidx.core.content.ContextCompat
import com.beltavik.commonutils.R

/**
 * Full-area error state: an illustration, the message set by [setErrorMessage] and a retry button
 * that runs the action given to [onRetry]. Callers show and hide it through its visibility.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val message = TextView(context)
    private val retry = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_connection_issue) })
        message.gravity = Gravity.CENTER
        message.setTextColor(ContextCompat.getColor(context, R.color.color_414141))
        // COMPLEX_UNIT_SP makes the 14 scale with the user's font-size setting.
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        message.text = context.getString(R.string.network_error_message)
        addView(message)
        retry.text = context.getString(R.string.try_again)
        addView(retry)
    }

    /**
     * There is no reset to the default text except passing that string again.
     */
    fun setErrorMessage(text: String) {
        message.text = text
    }

    fun onRetry(action: () -> Unit) {
        a1_2.a(retry, action)
    }
}
