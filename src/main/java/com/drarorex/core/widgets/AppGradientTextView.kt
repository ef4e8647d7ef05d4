/*
 * Text view that paints its glyphs with a two-color linear gradient. Construction reads the style,
 * both colors and the direction from XML attributes, then setupTextView picks a path by style:
 * regular applies the gradient, none keeps the plain text color. setGradientToTextView builds the
 * shader from the stored colors and direction, and it is rerun by applyGradient and by each
 * size-changing layout. removeGradient switches the style to none, so later calls only store
 * colors. Every method reads these fields, so set the direction and colors before the next apply
 * or layout.
 */
package com.drarorex.core.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import compat.ColorResolver
import logging.ErrorReporter
import com.beltavik.myaakashapp.R.color as ColorRes
import resources.R.styleable as Styleable

@Deprecated("")
class AppGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(
    context, attrs, defStyleAttr
) {
    /**
     * Starts as regular; only the init block and removeGradient change it.
     */
    private var colorStyle = 2
    private var subjectName: String = ""

    @ColorInt
    private var startColor = 0

    @ColorInt
    private var endColor = 0

    // 0 spreads the gradient along the text width, anything else along the view height
    private var linearGradientDirection = 0
    /**
     * For text measuring 120 px, the horizontal gradient runs from (0,0) to (120,0). The vertical
     * one uses the view height, for example (0,0) to (0,48). CLAMP extends the end colors past
     * those points.
     */
    private fun setGradientToTextView() {
        val width: Float
        val height: Float
        val paint = paint
        if (linearGradientDirection == 0) {
            width = paint.measureText(text.toString())
            height = 0f
        } else {
            height = this.height.toFloat()
            width = 0f
        }
        // Gives the paint an opaque base color; the shader supplies the drawn colors.
        setTextColor(ColorResolver.resolve(context, android.R.color.black))
        val linearGradient = LinearGradient(
            0f,
            0f,
            width,
            height,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        // Sets the shader on the view's own TextPaint, so the next draw uses it; applyGradient's
        // invalidate requests that draw.
        paint.shader = linearGradient
    }

    private fun setupTextView() {
        ErrorReporter.log(
            "setupTextView: colorStyle = %s  colors=(#%s,#%s) text=%s",
            colorStyle,
            Integer.toHexString(startColor),
            Integer.toHexString(endColor),
            text.toString()
        )
        when (colorStyle) {
            COLOR_STYLE_REGULAR -> {
                applyGradient(startColor, endColor)
            }
            COLOR_STYLE_SUBJECT -> {
                applySubjectGradient("")
            }
            COLOR_STYLE_NONE -> {
                setTextColor(textColors.defaultColor)
            }
        }
    }

    fun applyGradient(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        // With style none the colors are still stored, but they are not drawn.
        if (colorStyle != COLOR_STYLE_NONE) {
            setGradientToTextView()
        }
        invalidate()
    }

    fun applyGradientRes(startColorRes: Int, endColorRes: Int) {
        applyGradient(
            ColorResolver.resolve(context, startColorRes),
            ColorResolver.resolve(context, endColorRes)
        )
    }

    fun applySubjectGradient(subjectName: String) {
        this.subjectName = subjectName
        ErrorReporter.log("colorStyle = %s, subjectName = %s", colorStyle, subjectName)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The gradient end points depend on the measured width or the view height, so the shader
        // is rebuilt when the bounds change.
        if (changed) {
            if (colorStyle != COLOR_STYLE_NONE) {
                setGradientToTextView()
            }
        }
    }

    fun removeGradient(colorId: Int) {
        colorStyle = COLOR_STYLE_NONE
        setTextColor(ColorResolver.resolve(context, colorId))
    }

    /**
     * Takes effect only at the next applyGradient or size-changing layout.
     */
    fun setLinearGradientDirection(linearGradientDirection: Int) {
        this.linearGradientDirection = linearGradientDirection
    }

    companion object {
        private const val COLOR_STYLE_SUBJECT = 0
        private const val COLOR_STYLE_REGULAR = 2
        private const val COLOR_STYLE_NONE = 3
    }

    init {
        // In layout preview no attributes are read, so the defaults stay: regular style with both
        // colors 0.
        if (!isInEditMode) {
            val a = context.obtainStyledAttributes(
                attrs,
                Styleable.AppGradientTextView,
                0,
                0
            )
            try {
                colorStyle = a.getInt(
                    Styleable.AppGradientTextView_colorStyle,
                    COLOR_STYLE_REGULAR
                )
                startColor = readColorAttribute(
                    a,
                    Styleable.AppGradientTextView_startColor,
                    ColorResolver.resolve(context, ColorRes.defaultStartColor)
                )
                endColor = readColorAttribute(
                    a,
                    Styleable.AppGradientTextView_endColor,
                    ColorResolver.resolve(context, ColorRes.defaultEndColor)
                )
                linearGradientDirection = a.getInt(
                    Styleable.AppGradientTextView_gradientType,
                    0
                )
            } finally {
                a.recycle()
            }
        }
        //populating content
        setupTextView()
    }

    @ColorInt
    private fun readColorAttribute(array: TypedArray, index: Int, @ColorInt defValue: Int): Int {
        // Stays null unless the attribute holds a plain color value.
        @ColorInt var returnColor: Int? = null
        val value = TypedValue()
        array.getValue(index, value)
        val type = value.type
        // Any other type, such as a missing attribute, logs a warning and falls back to defValue.
        if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
            returnColor = array.getColor(
                index,
                defValue
            ) // this is already a color
        }
        if (null == returnColor) {
            ErrorReporter.logger.warning("Unknown Type passed instead of color: type=%s", type)
            returnColor = defValue
        }
        return returnColor
    }
}
