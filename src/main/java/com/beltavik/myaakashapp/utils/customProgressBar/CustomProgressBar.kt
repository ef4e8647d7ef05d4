/*
 * Draws a horizontal percentage bar as a custom View with three markers (progress, progress1 and
 * progress2), each placed on one shared track. The constructor reads styling from the SignSeekBar
 * attribute set, builds the paints and reusable geometry objects, and hands the starting values to
 * updateProgress. updateProgress picks the value range, clamps the values, stores them and
 * schedules a redraw. onMeasure sets the text size and glyph bounds that onDraw later uses to
 * place the percentage labels. onDraw maps each value to an x coordinate, then paints the track,
 * the markers, their labels and an optional rounded sign with an arrow above the progress marker.
 */
package com.beltavik.myaakashapp.utils.customProgressBar

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import calc.MathUtils
import colors.ColorResolver
import dimens.DensityUtils
import fonts.FontResolver
import java.math.BigDecimal
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.font as FontIds
import com.beltavik.myaakashapp.R.styleable as StyleableIds
import app.utils.progress.ProgressLayoutRunner

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {


    /**
     * Loaded once at construction. It is applied to the marker labels in onDraw and to the sign
     * text through textPaint.
     */
    private val customTypeface: Typeface =
        FontResolver.getFont(FontIds.gilroy_bold, context)

    /**
     * These are first read from attributes, but updateProgress at the end of init overwrites them
     * with 0..100 or -50..100.
     */
    private var min: Float
    private var max: Float

    /**
     * These hold values in the min..max range. They start at DEFAULT_VALUE and are replaced in
     * init.
     */
    private var progress = DEFAULT_VALUE.toFloat()
    private var progress1 = DEFAULT_VALUE.toFloat()
    private var progress2 = DEFAULT_VALUE.toFloat()

    /**
     * Pixel x positions of the three markers, recomputed on every onDraw from the value fields.
     */
    private var progressX = 0f
    private var progress1X = 0f
    private var progress2X = 0f


    private val trackSize: Int
    private val textSpace: Int
    private var secondTrackSize: Int
    private val thumbRadius: Int
    /**
     * thumbSize reads the same ssb_thumb_radius attribute as thumbRadius, so when that attribute
     * is set both hold the same size; only the defaults differ (radius + 2dp versus
     * secondTrackSize * 2).
     */
    private val thumbSize: Int
    private val signBorderSize: Int

    private val trackColor: Int
    private val secondTrackColor: Int
    private val thumbColor: Int

    private val thumbTextSize: Int
    private val thumbTextColor1: Int
    private val thumbTextColor2: Int

    private val signBorderColor: Int

    private val signHeight: Int
    private val signWidth: Int
    private val signArrowHeight: Int
    private val signArrowWidth: Int
    private val signRound: Int

    /**
     * Chooses the sign text format: one decimal from getProgressFloat, or a rounded integer from
     * getProgress. ssb_is_float_type forces it to true in init.
     */
    private var showProgressInFloat: Boolean

    private val signShowBorder: Boolean

    private var trackWidth = 0f
    private var trackStart = 0f

    private val thumbBgAlpha: Float
    private val thumbRatio: Float
    private val showThumbShadow: Boolean

    private val showSign: Boolean
    private val signArrowAutofloat: Boolean
    private var range: Float
    private val paint: Paint
    private val textBounds: Rect

    /**
     * Rects, points and paths are allocated once and refilled on each onDraw instead of being
     * created per frame.
     */
    private val signRect: RectF
    private val thumbRect: Rect

    private var effectiveRadius: Int = 0
    private val arrowStart: Point
    private val arrowEnd: Point
    private val arrowTip: Point
    private val signPath: Path
    private val borderPath: Path

    private var signPaint: Paint
    private var signBorderPaint: Paint
    private var textPaint: TextPaint
    private var textLayout: StaticLayout? = null

    /**
     * The order below matters: all attributes are read before ta.recycle(), the paints are built
     * from those values, and only then are the values normalised and passed to updateProgress.
     */
    init {


        val ta = context.obtainStyledAttributes(
            attrs, StyleableIds.SignSeekBar, 0, 0
        )

        min = ta.getFloat(StyleableIds.SignSeekBar_ssb_min, 0F)
        max = ta.getFloat(StyleableIds.SignSeekBar_ssb_max, 100F)
        progress = ta.getFloat(StyleableIds.SignSeekBar_ssb_progress, min)
        progress1 = ta.getFloat(StyleableIds.SignSeekBar_ssb_progress1, min)
        progress2 = ta.getFloat(StyleableIds.SignSeekBar_ssb_progress2, min)

        val isFloatType = ta.getBoolean(StyleableIds.SignSeekBar_ssb_is_float_type, false)
        trackSize = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_track_size, DensityUtils.dpToPx(2)
        )
        textSpace = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_text_space, DensityUtils.dpToPx(2)
        )
        secondTrackSize = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_second_track_size, trackSize + DensityUtils.dpToPx(2)
        )
        thumbRadius = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_thumb_radius, secondTrackSize + DensityUtils.dpToPx(2)
        )
        // With default sizes of trackSize 2dp and secondTrackSize 4dp, this default works out to
        // 8dp, while thumbRadius defaults to 6dp.
        thumbSize = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_thumb_radius, secondTrackSize * 2
        )
        signBorderSize = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_sign_border_size, DensityUtils.dpToPx(1)
        )



        trackColor = ta.getColor(
            StyleableIds.SignSeekBar_ssb_track_color,
            ColorResolver.getColor(context, ColorRes.purple_200)
        )
        secondTrackColor = ta.getColor(
            StyleableIds.SignSeekBar_ssb_second_track_color,
            ColorResolver.getColor(context, ColorRes.purple_200)
        )
        thumbColor = ta.getColor(StyleableIds.SignSeekBar_ssb_thumb_color, secondTrackColor)

        val showThumbText = ta.getBoolean(StyleableIds.SignSeekBar_ssb_show_thumb_text, false)
        thumbTextSize = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_thumb_text_size,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        thumbTextColor1 =
            ta.getColor(StyleableIds.SignSeekBar_ssb_thumb_text_color1, secondTrackColor)
        thumbTextColor2 =
            ta.getColor(StyleableIds.SignSeekBar_ssb_thumb_text_color2, secondTrackColor)



        val signColor = ta.getColor(StyleableIds.SignSeekBar_ssb_sign_color, secondTrackColor)
        signBorderColor =
            ta.getColor(StyleableIds.SignSeekBar_ssb_sign_border_color, secondTrackColor)

        val unUsableColor = ta.getColor(
            StyleableIds.SignSeekBar_ssb_unusable_color,
            Color.GRAY
        )



        val signTextSize = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_sign_text_size,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
        signHeight =
            ta.getDimensionPixelSize(StyleableIds.SignSeekBar_ssb_sign_height, DensityUtils.dpToPx(32))
        signWidth =
            ta.getDimensionPixelSize(StyleableIds.SignSeekBar_ssb_sign_width, DensityUtils.dpToPx(72))
        signArrowHeight = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_sign_arrow_height, DensityUtils.dpToPx(3)
        )
        signArrowWidth = ta.getDimensionPixelSize(
            StyleableIds.SignSeekBar_ssb_sign_arrow_width, DensityUtils.dpToPx(5)
        )
        signRound =
            ta.getDimensionPixelSize(StyleableIds.SignSeekBar_ssb_sign_round, DensityUtils.dpToPx(3))
        val signTextColor = ta.getColor(StyleableIds.SignSeekBar_ssb_sign_text_color, Color.WHITE)

        showProgressInFloat =
            ta.getBoolean(StyleableIds.SignSeekBar_ssb_show_progress_in_float, false)
        signShowBorder = ta.getBoolean(StyleableIds.SignSeekBar_ssb_sign_show_border, false)

        // In onDraw the shadow circle uses thumbColor's alpha multiplied by thumbBgAlpha, and a
        // radius of thumbRadius / thumbRatio. A thumbRatio of 0 would divide by zero.
        thumbBgAlpha = ta.getFloat(StyleableIds.SignSeekBar_ssb_thumb_bg_alpha, 0.2f)
        thumbRatio = ta.getFloat(StyleableIds.SignSeekBar_ssb_thumb_ratio, 0.7f)
        showThumbShadow = ta.getBoolean(StyleableIds.SignSeekBar_ssb_show_thumb_shadow, false)

        showSign = ta.getBoolean(StyleableIds.SignSeekBar_ssb_show_sign, false)
        signArrowAutofloat =
            ta.getBoolean(StyleableIds.SignSeekBar_ssb_sign_arrow_autofloat, true)

        // Releases the TypedArray; no attribute can be read after this point.
        ta.recycle()


        paint = Paint()
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.textAlign = Paint.Align.CENTER

        textBounds = Rect()
        signRect = RectF()
        thumbRect = Rect()

        arrowStart = Point()
        arrowEnd = Point()
        arrowTip = Point()
        signPath = Path()
        // EVEN_ODD is set once here and survives signPath.reset() in onDraw.
        signPath.fillType = Path.FillType.EVEN_ODD
        borderPath = Path()


        signPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        signPaint.style = Paint.Style.FILL
        signPaint.isAntiAlias = true
        signPaint.color = signColor

        signBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        signBorderPaint.style = Paint.Style.STROKE
        signBorderPaint.strokeWidth = signBorderSize.toFloat()
        signBorderPaint.color = signBorderColor
        signBorderPaint.isAntiAlias = true

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = signTextSize.toFloat()
        textPaint.color = signTextColor
        textPaint.typeface = customTypeface


        // Attribute values are normalised here: with min=100 and max=0 they are swapped, and each
        // progress value is then pulled into the corrected range.
        if (min > max) {
            val temp = max
            max = min
            min = temp
        }
        if (progress < min) {
            progress = min
        }
        if (progress > max) {
            progress = max
        }

        if (progress1 > max) {
            progress1 = max
        } else if (progress1 < min) {
            progress1 = min
        }

        if (progress2 > max) {
            progress2 = max
        } else if (progress2 < min) {
            progress2 = min
        }

        // Keeps the second track at least 2dp thicker than the base track when the attribute gives
        // a smaller size.
        if (secondTrackSize < trackSize) {
            secondTrackSize = trackSize + DensityUtils.dpToPx(2)
        }

        range = max - min


        if (isFloatType) {
            showProgressInFloat = true
        }

        // Overrides the attribute-based min, max and range, so the range that takes effect is the
        // one chosen inside updateProgress.
        updateProgress(progress, progress1, progress2)
    }



    //////////// public methods /////////////////
    fun updateProgress(progress: Float, progress1: Float,progress2: Float) {
        // Parameters are copied into vars so they can be clamped before being stored.
        var progress = progress
        var progress1 = progress1
        var progress2 = progress2
        // The range depends only on the signs of the inputs: if any value is negative the range is
        // -50..100, otherwise 0..100. Either way range is 150 or 100, so it is never zero when
        // onDraw divides by it.
        if (progress < 0 || progress1 < 0 || progress2 < 0) {
            min = -50F
            max = 100F
        } else {
            min = 0F
            max = 100F
        }
        // Only progress1 and progress2 are clamped; progress is stored as given. Example: (10,
        // -20, 150) gives min -50 and max 100, keeps -20, and turns 150 into 100.
        if (progress1 > max) {
            progress1 = max
        } else if (progress1 < min) {
            progress1 = min
        }
        if (progress2 > max) {
            progress2 = max
        } else if (progress2 < min) {
            progress2 = min
        }
        this.progress = progress
        this.progress1 = progress1
        this.progress2 = progress2
        range = max - min
        // postInvalidate can be called from any thread, so updates do not need to run on the UI
        // thread.
        postInvalidate()
    }

    /**
     * Get the progress float
     *
     * @return the progress float
     */
    fun getProgressFloat(): Float {
        // Rounds HALF_UP to one decimal place; for example, 12.25 becomes 12.3.
        return BigDecimal.valueOf(progress.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
    }


    /**
     * Depends on onMeasure having set paint.textSize and filled textBounds, which are used to
     * place the marker labels.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 视图区域最左边能绘制的位置
        val trackStart = paddingLeft.toFloat()
        // 视图区域最右边能绘制的位置
        val trackEnd = (measuredWidth - paddingRight).toFloat()
        // 计算第一条进度条的 Y 轴位置
        var trackY = (paddingTop + thumbSize).toFloat()
        // The track sits below the top padding and thumbSize, and is pushed further down by the
        // sign height and border whenever those are drawn above it.
        if (showSign) {
            trackY += signHeight.toFloat()
        }
        if (signShowBorder) {
            trackY += signBorderSize.toFloat()
        }

        var progressTrackStart = trackStart
        var progressTrackEnd = trackEnd
        // 若需要显示进度标记且进度标记箭头不自动浮动
        if (showSign && !signArrowAutofloat) {
            // When the arrow does not float, the usable track is inset by half the sign width plus
            // its border on each side, so a centred sign always fits inside the view.
            progressTrackStart += (signWidth / 2 + signBorderSize).toFloat()
            progressTrackEnd -= (signWidth / 2 + signBorderSize).toFloat()
        }
        // 绘制第一条进度条的起始位置
        val lineStart = progressTrackStart + thumbSize
        // A further thumbSize inset at each end keeps the markers at the extreme values inside the
        // drawable area.
        val lineEnd = progressTrackEnd - thumbSize
        val trackWidth = lineEnd - lineStart
        // 计算第一条进度条的当前进度位置
        progressX = MathUtils.scaleOffset(progress, min, trackWidth / range, lineStart)
        // All three markers share one scale of trackWidth / range pixels per unit, with min and
        // lineStart passed as the origin, so equal values land on the same x coordinate.
        progress1X = MathUtils.scaleOffset(progress1, min, trackWidth / range, lineStart)
        progress2X = MathUtils.scaleOffset(progress2, min, trackWidth / range, lineStart)

// 绘制第二条轨道
        paint.color = secondTrackColor
        paint.strokeWidth = trackSize.toFloat()
        // The part left of the progress marker is drawn in secondTrackColor and the part to its
        // right in trackColor. Both use trackSize as the stroke width.
        canvas.drawLine(lineStart, trackY, progressX, trackY, paint)

// 绘制第一条轨道
        paint.color = trackColor
        paint.strokeWidth = trackSize.toFloat()
        canvas.drawLine(progressX, trackY, lineEnd, trackY, paint)

// 绘制 progressX 标记点
        paint.typeface = customTypeface
        // Example: a fully opaque thumbColor with thumbBgAlpha 0.2 gives alpha 51, and thumbRadius
        // 14px with ratio 0.7 gives a 20px halo behind the progress marker.
        if (showThumbShadow) {
            paint.color = Color.argb(
                Math.round(Color.alpha(thumbColor) * thumbBgAlpha),
                Color.red(thumbColor),
                Color.green(thumbColor),
                Color.blue(thumbColor)
            )
            canvas.drawCircle(progressX, trackY, thumbRadius / thumbRatio, paint)
        }
        // The labels show rounded integers from getProgress1 and getProgress2, not the raw floats.
        var progressText = getProgress1().toString()

        var progress2Text = getProgress2().toString()

// 计算文字的位置
        val textHeight = textBounds.height() + trackY + thumbSize + textSpace

        // The label baseline is textBounds.height() + trackY + thumbSize + textSpace, which puts
        // the text below the track. Each marker circle uses the same colour as its label.
        paint.color = thumbTextColor1
        canvas.drawCircle(progress1X, trackY, thumbRadius.toFloat(), paint)
        // The paint was built with Align.CENTER, so each label is centred horizontally on its
        // marker's x.
        canvas.drawText("$progressText%", progress1X, textHeight.toFloat(), paint)

// 绘制 progressX 标记点
        paint.color = thumbColor
        // Drawing order decides overlap: progress1, then progress, then progress2. When markers
        // share a position, the later one covers the earlier.
        canvas.drawCircle(progressX, trackY, thumbRadius.toFloat(), paint)

        paint.color = thumbTextColor2
        canvas.drawCircle(progress2X, trackY, thumbRadius.toFloat(), paint)
        canvas.drawText("$progress2Text%", progress2X, textHeight.toFloat(), paint)




        // Everything after this point draws the sign above the progress marker.
        if (!showSign) {
            return
        }

        // The sign and arrow are positioned in whole pixels from the progress marker.
        val thumbX = progressX.toInt()
        // 该方法就是绘制滑块上面的标记图的

        // 计算标记矩形
        thumbRect[thumbX - signWidth / 2, paddingTop, thumbX + signWidth / 2] =
            paddingTop + (signHeight - signArrowHeight)
        // 如果滑块标签超出了左边内容区域范围
        val signW = if (signShowBorder) signBorderSize else 0
        // Kotlin's indexed assignment calls Rect/RectF.set(left, top, right, bottom). Example:
        // thumbX 20, signWidth 200, paddingLeft 16 and no border give left -80 and offset 96, so
        // the sign spans 16..216.
        if (thumbRect.left < paddingLeft) {
            val offset = -thumbRect.left + paddingLeft + signW
            signRect[(thumbRect.left + offset).toFloat(), thumbRect.top.toFloat(), (
                    thumbRect.right + offset).toFloat()
            ] = thumbRect.bottom.toFloat()
        } else if (thumbRect.right > measuredWidth - paddingRight) {
            // The mirror case shifts the sign left until its right edge lies signW inside the
            // right padding.
            val offset = thumbRect.right - (measuredWidth - paddingRight) + signW
            signRect[(thumbRect.left - offset).toFloat(), thumbRect.top.toFloat(), (thumbRect.right - offset).toFloat()] =
                thumbRect.bottom.toFloat()
        } else {
            signRect[thumbRect.left.toFloat(), thumbRect.top.toFloat(), thumbRect.right.toFloat()] =
                thumbRect.bottom.toFloat()
        }

        canvas.drawRoundRect(
            signRect,
            signRound.toFloat(),
            signRound.toFloat(),
            signPaint
        )
        // The stroke is centred on the rectangle edge, so moving the top down by half the border
        // width keeps the top stroke from spilling above the sign. The fill has already been drawn
        // at the original top.
        if (signShowBorder) {
            signRect.top = signRect.top + signBorderSize / 2
            canvas.drawRoundRect(
                signRect,
                signRound.toFloat(),
                signRound.toFloat(),
                signBorderPaint
            )
        }
        // Kept as a field and set on each draw; it is used below to keep the arrow clear of the
        // view edges.
        effectiveRadius = thumbRadius

        // 滑块上标记图形中的矩形当前位置是否超出左右边
        // 若超出左边，则标记图形中的三角形(箭头)应该相对于标记矩形的位移
        var offsetX = 0
        // arrowWidth is half of signArrowWidth, so the arrow base spans thumbX ± arrowWidth.
        val arrowWidth = signArrowWidth / 2
        val arrowX =
            thumbX - arrowWidth
        // Near the edges the arrow is clamped instead of following the marker. Example: thumbX 10,
        // arrowWidth 7, paddingLeft 16, radius 14, textSpace 6 and no border give arrowX 3 < 36,
        // so offsetX is 26 and the tip lands at x 36.
        if (arrowX < paddingLeft + effectiveRadius + textSpace + signW) {
            offsetX = -thumbX + effectiveRadius + paddingLeft + signW + textSpace
        } else if (thumbX + arrowWidth > measuredWidth - effectiveRadius - paddingRight - textSpace - signW) {
            offsetX =
                measuredWidth - effectiveRadius - thumbX - paddingRight - signW - textSpace
        }

        // The arrow base lies on the sign rectangle's bottom edge, and the tip is signArrowHeight
        // lower, pointing down toward the track.
        arrowStart[thumbX - arrowWidth + offsetX] = paddingTop + (signHeight - signArrowHeight)
        arrowEnd[thumbX + arrowWidth + offsetX] = paddingTop + (signHeight - signArrowHeight)
        arrowTip[thumbX + offsetX] = paddingTop + signHeight

        // The path is rebuilt on every draw because the arrow moves with the marker.
        signPath.reset()
        signPath.moveTo(arrowStart.x.toFloat(), arrowStart.y.toFloat())
        signPath.lineTo(arrowEnd.x.toFloat(), arrowEnd.y.toFloat())
        signPath.lineTo(arrowTip.x.toFloat(), arrowTip.y.toFloat())
        signPath.lineTo(arrowStart.x.toFloat(), arrowStart.y.toFloat())
        signPath.close()
        canvas.drawPath(signPath, signPaint)

        if (signShowBorder) {
            borderPath.reset()
            borderPath.moveTo(arrowStart.x.toFloat(), arrowStart.y.toFloat())
            borderPath.lineTo(arrowEnd.x.toFloat(), arrowEnd.y.toFloat())
            // The arrow base is first stroked in the sign fill colour, one pixel wider than the
            // border, which hides the rectangle's border where the arrow joins it.
            signBorderPaint.color = signPaint.color
            // Integer division, so any border thinner than 6px gives 0 and the side strokes start
            // exactly at the base corners.
            val fillAngleInterval = signBorderSize / 6
            signBorderPaint.strokeWidth = signBorderSize.toFloat() + 1
            canvas.drawPath(borderPath, signBorderPaint)
            borderPath.reset()
            signBorderPaint.strokeWidth = signBorderSize.toFloat()
            borderPath.moveTo(
                arrowStart.x.toFloat() - fillAngleInterval,
                arrowStart.y.toFloat() - fillAngleInterval
            )
            borderPath.lineTo(arrowTip.x.toFloat(), arrowTip.y.toFloat())
            borderPath.lineTo(
                arrowEnd.x.toFloat() + fillAngleInterval,
                arrowEnd.y.toFloat() - fillAngleInterval
            )
            // Only the two slanted sides get the border colour. The stroke width and colour are
            // restored first, so the next frame starts from the configured values.
            signBorderPaint.color = signBorderColor
            canvas.drawPath(borderPath, signBorderPaint)
        }

        // draw text in sign
        val signText =
            (if (showProgressInFloat) getProgressFloat().toString() else getProgress().toString()) +"%"
        // The "12%" style string is parsed as HTML, and its spans are laid out through textPaint.
        val spanned = Html.fromHtml(signText)
        // The layout is as wide as signWidth and centred within it, so the text is centred
        // horizontally over the sign.
        val textLayout = StaticLayout(
            spanned, textPaint, signWidth,
            Layout.Alignment.ALIGN_CENTER, 1f, 0f, true
        )
        this.textLayout = textLayout
        // Vertically centres the layout inside signRect. The canvas is translated without
        // save/restore, and this is the last drawing step in onDraw.
        canvas.translate(
            signRect.left,
            signRect.top + signRect.height() / 2 - textLayout.height / 2
        )
        textLayout.draw(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sets the text size and measures "j" into textBounds, which onDraw uses to offset the
        // labels below the track.
        paint.textSize = thumbTextSize.toFloat()
        paint.getTextBounds("j", 0, 1, textBounds)
        val textHeight = textBounds.height()
        trackStart = (paddingLeft + thumbSize).toFloat()
        trackWidth = (measuredWidth - paddingRight - thumbSize) - trackStart
    }


    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a Bundle written by onSaveInstanceState carries the progress keys; any other state
        // goes straight to the superclass.
        if (state is Bundle) {
            val bundle = state
            progress = bundle.getFloat("progress")
            progress1 = bundle.getFloat("progress1")
            progress2 = bundle.getFloat("progress2")
            // The superclass state is nested under "save_instance" and must be unwrapped before it
            // is passed up.
            super.onRestoreInstanceState(bundle.getParcelable("save_instance"))
            // Goes through updateProgress so min, max and range are recomputed and clamping
            // reapplied before the redraw.
            updateProgress(progress, progress1,progress2)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The key names must match those read in onRestoreInstanceState.
        bundle.putParcelable("save_instance", super.onSaveInstanceState())
        bundle.putFloat("progress", progress)
        bundle.putFloat("progress1", progress1)
        bundle.putFloat("progress2", progress2)
        return bundle
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // ProgressLayoutRunner is posted to the view's message queue, so it runs after the current
        // layout pass rather than inside onSizeChanged.
        post(ProgressLayoutRunner(this))
    }



    /**
     * Get the custom progress text typeface
     *
     * @return the typeface object
     */
    fun getCustomTypeface(): Typeface {
        return customTypeface
    }


    fun getProgress(): Int {
        // Math.round rounds halves toward positive infinity: 2.5 gives 3 and -2.5 gives -2, which
        // matters because values can go down to -50.
        return Math.round(progress)
    }


    fun getProgress1(): Int {
        return Math.round(progress1)
    }


    fun getProgress2(): Int {
        return Math.round(progress2)
    }

    companion object {
        /**
         * Starting value for the three progress fields before init replaces them.
         */
        private const val DEFAULT_VALUE = 0
    }
}
