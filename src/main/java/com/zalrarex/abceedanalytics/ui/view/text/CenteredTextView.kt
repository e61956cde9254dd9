/*
 * Draws one block of plain text with a StaticLayout, sized from the width spec and placed inside
 * the padding by horizontal and vertical gravity bits. Styled attributes are read once in init,
 * and the property setters keep the TextPaint in step, asking for a new layout when text metrics
 * change. onMeasure builds the layout that onDraw and getBaseline reuse, so nothing is drawn until
 * a measure pass has run.
 */
package com.zalrarex.abceedanalytics.ui.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.extension.empty
import kotlin.math.ceil
import kotlin.math.min

class CenteredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : View(context, attrs, defStyleAttr) {

    var text: String? = null
        set(value) {
            field = value
            // The StaticLayout is rebuilt only in onMeasure, so without requestLayout the old text
            // would be redrawn.
            requestLayout()
            invalidate()
        }

    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            // A color change leaves the metrics as they are, so a redraw is enough.
            paint.color = value
            invalidate()
        }

    var textSizePx: Float = spToPx(16f)
        set(value) {
            field = value
            paint.textSize = value
            requestLayout()
            invalidate()
        }

    var textStyle: Int = Typeface.NORMAL // Typeface.NORMAL / BOLD / ITALIC / BOLD_ITALIC
        set(value) {
            field = value
            // A style change alters glyph widths, so the layout must be measured again.
            paint.typeface = Typeface.create(Typeface.DEFAULT, value)
            requestLayout()
            invalidate()
        }

    /** Gravity nội khối text: START/END/CENTER_HORIZONTAL + dọc TOP/CENTER_VERTICAL/BOTTOM */
    var gravity: Int = Gravity.TOP or Gravity.START

    /** Số dòng tối đa */
    var maxLines: Int = Int.MAX_VALUE
    /**
     * Like gravity and maxLines, assigning this asks for no new layout; the value is read at the
     * next onMeasure.
     */
    var ellipsize: TextUtils.TruncateAt? = null

    // lineSpacingExtra, multiplier = 1f
    private var lineSpacingExtraPx: Float = 0f

    /**
     * Declared before init, so the setters called there find paint already built.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = textSizePx
        color = textColor
        typeface = Typeface.DEFAULT
    }

    private var layout: StaticLayout? = null

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CenteredTextView, defStyleAttr, 0
        )
        try {
            text = a.getString(R.styleable.CenteredTextView_android_text) ?: text
            textColor = a.getColor(R.styleable.CenteredTextView_android_textColor, textColor)
            textSizePx = a.getDimension(R.styleable.CenteredTextView_android_textSize, textSizePx)
            textStyle = a.getInt(R.styleable.CenteredTextView_android_textStyle, textStyle)
            gravity = a.getInt(R.styleable.CenteredTextView_android_gravity, gravity)
            maxLines = a.getInt(R.styleable.CenteredTextView_android_maxLines, maxLines)
            // ellipsize: 1=start,2=middle,3=end; các giá trị khác (kể cả marquee) => null
            ellipsize = when (a.getInt(R.styleable.CenteredTextView_android_ellipsize, -1)) {
                1 -> TextUtils.TruncateAt.START
                2 -> TextUtils.TruncateAt.MIDDLE
                3 -> TextUtils.TruncateAt.END
                else -> null
            }
            // lineSpacingExtra từ app (nếu có), mặc định 0 và multiplier = 1f đã cố định
            val extra = a.getDimension(R.styleable.CenteredTextView_android_lineSpacingExtra, -1f)
            // Only a positive value is kept; zero, a negative value or the -1 used when the
            // attribute is absent leaves 0.
            if (extra > 0f) lineSpacingExtraPx = extra
        } finally {
            a.recycle()
        }
        // đồng bộ paint sau khi đọc attrs
        paint.textSize = textSizePx
        paint.color = textColor
        paint.typeface = Typeface.create(Typeface.DEFAULT, textStyle)
    }

    // ---------- Internal helpers ----------
    private fun getAlignmentFromGravity(g: Int): Layout.Alignment =
        when (g and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
            // The mask drops the relative bit, so END gives the same value as RIGHT and is matched
            // here; LEFT and START fall to ALIGN_NORMAL.
            Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }

    private fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

    // ---------- Overrides ----------
    override fun getBaseline(): Int {
        val l = layout ?: return super.getBaseline()
        // Measured from the top padding only, so it matches where TOP gravity draws the first
        // line.
        return paddingTop + l.getLineBaseline(0)
    }

    override fun onDraw(canvas: Canvas) {
        val l = layout ?: return

        canvas.save()
        val contentTop = paddingTop
        val contentBottom = height - paddingBottom
        // This goes negative when the text is taller than the content area. With content 100 and
        // layout 60, free is 40, so CENTER_VERTICAL gives dy = top + 20.
        val free = contentBottom - contentTop - l.height

        val dy = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> contentTop + free / 2f
            Gravity.BOTTOM -> (contentTop + free).toFloat()
            else -> contentTop.toFloat()
        }
        canvas.translate(paddingLeft.toFloat(), dy)
        l.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)

        val contentText = text ?: String.empty
        val maxTextWidth = when (wMode) {
            // With no width limit, lines break only at newlines.
            MeasureSpec.UNSPECIFIED -> Int.MAX_VALUE
            else -> (wSize - paddingLeft - paddingRight).coerceAtLeast(1)
        }

        val builder = StaticLayout.Builder
            .obtain(contentText, 0, contentText.length, paint, maxTextWidth)
            .setAlignment(getAlignmentFromGravity(gravity))
            .setEllipsize(ellipsize)
            .setMaxLines(maxLines)
            .setIncludePad(false)
            .setLineSpacing(lineSpacingExtraPx, 1f) // multiplier cố định = 1

        val measured = builder.build()
        // The widest drawn line, rounded up. Lines of 120.3 and 80 px give 121.
        val measuredTextWidth = (0 until measured.lineCount)
            .maxOf { measured.getLineRight(it) - measured.getLineLeft(it) }
            .let { ceil(it) }
            .toInt()

        val measuredW = when (wMode) {
            MeasureSpec.EXACTLY -> wSize
            MeasureSpec.AT_MOST -> min(measuredTextWidth + paddingLeft + paddingRight, wSize)
            else -> measuredTextWidth + paddingLeft + paddingRight
        }

        val availableTextWidth = (measuredW - paddingLeft - paddingRight).coerceAtLeast(1)
        // The layout is rebuilt when the final width differs, so alignment is worked out against
        // the real width. Take AT_MOST 500 with padding 20+20: maxTextWidth is 460, and a widest
        // line of 200 gives measuredW 240. The available width is then 200, so the layout is
        // rebuilt at 200.
        if (availableTextWidth != maxTextWidth) {
            val rebuilt = StaticLayout.Builder
                .obtain(contentText, 0, contentText.length, paint, availableTextWidth)
                .setAlignment(getAlignmentFromGravity(gravity))
                .setEllipsize(ellipsize)
                .setMaxLines(maxLines)
                .setIncludePad(false)
                .setLineSpacing(lineSpacingExtraPx, 1f)
            layout = rebuilt.build()
        } else {
            layout = measured
        }

        // Uses whichever layout was kept, so the height matches what onDraw will draw.
        val measuredH = layout!!.height + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(measuredW, widthMeasureSpec),
            resolveSize(measuredH, heightMeasureSpec))
    }
}
