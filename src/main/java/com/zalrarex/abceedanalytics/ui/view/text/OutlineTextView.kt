package com.zalrarex.abceedanalytics.ui.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalrarex.abceedanalytics.R

class OutlineTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val defaultTextOutlineThickness: Float by lazy {
        // The 2dp default in pixels. Example: density 3 gives 6px.
        resources.displayMetrics.density * 2f
    }

    /**
     * defStyleAttr 0 means no theme default text view style is applied.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The thickness of outline text in pixels.
     */
    var outlineThickness: Float = 0f
    /**
     * The color of the outline text.
     */
    var outlineTextColor: Int = 0

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OutlineTextView,
            defStyleAttr, 0
        )
        try {
            this.outlineThickness =
                a.getDimension(R.styleable.OutlineTextView_textOutlineThickness, defaultTextOutlineThickness)
            this.outlineTextColor = a.getColor(R.styleable.OutlineTextView_outlineTextColor, DEFAULT_TEXT_OUTLINE_COLOR)
        } finally {
            a.recycle()
        }
    }

    /**
     * Outlines text with [OutlineTextView.outlineThickness]
     * and [OutlineTextView.outlineTextColor] defined. If the outline thickness or color
     * are not defined, then it will default to [OutlineTextView.DEFAULT_TEXT_OUTLINE_COLOR]
     * and 2dp
     *
     * @param canvas the canvas on which the text will be drawn
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The whole ColorStateList is saved so state-dependent colors come back intact after the
        // outline pass.
        val textColors = this.textColors
        // The outline pass draws stroked glyphs in the outline color, and the second pass fills
        // over them in the normal colors. Only the stroke border stays visible, so this order must
        // stay.
        this.setTextColor(this.outlineTextColor)

        val paint = this.paint
        paint.style = Paint.Style.FILL_AND_STROKE
        // The stroke is centered on the glyph edges, so the visible outline is about half this
        // thickness.
        paint.strokeWidth = this.outlineThickness
        super.onDraw(canvas)

        this.setTextColor(textColors)
        val thisPaint = paint
        thisPaint.style = Paint.Style.FILL
        thisPaint.strokeWidth = 0.0f
        super.onDraw(canvas)
    }

    companion object {

        /**
         * Default color when no outline color is specified.
         */
        const val DEFAULT_TEXT_OUTLINE_COLOR = Color.BLACK
    }
}
