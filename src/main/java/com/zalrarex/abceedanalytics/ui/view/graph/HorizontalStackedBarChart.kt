/*
 * Draws one horizontal pill-shaped bar split into coloured segments whose widths are proportional
 * to their values. init reads colours and three starting values from XML attributes and passes
 * them to setSegments. The total-based overload derives a track segment and also ends in the list
 * overload, which stores the list and requests a redraw. onDraw reads that stored list, and init
 * always assigns it, so the first draw has data. Height is at most 48 px plus vertical padding.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.zalrarex.abceedanalytics.R
import kotlin.math.max
import kotlin.math.min
import androidx.core.content.res.ResourcesCompat

class HorizontalStackedBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read by onDraw on every draw; reading a lateinit before it is assigned throws, and init
     * assigns it.
     */
    private lateinit var segmentList: List<Segment>

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    /**
     * These double as defaults for the total-based setSegments overload, where segment3Color is
     * the track colour.
     */
    private var segment1Color: Int = 0
    private var segment2Color: Int = 0
    private var segment3Color: Int = 0

    init {
        // Attribute initialization
        val attributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalStackedBarChart,
            0,
            0
        )

        // The finally block recycles the TypedArray even if a read throws.
        try {
            segment1Color = attributes.getColor(
                R.styleable.HorizontalStackedBarChart_segment1Color,
                ResourcesCompat.getColor(resources, R.color.global_accent, null)
            )
            segment2Color = attributes.getColor(
                R.styleable.HorizontalStackedBarChart_segment2Color,
                ResourcesCompat.getColor(resources, R.color.global_trend_positive, null)
            )
            segment3Color = attributes.getColor(
                R.styleable.HorizontalStackedBarChart_segment3Color,
                ResourcesCompat.getColor(resources, R.color.global_trend_neutral, null)
            )

            // Missing values default to 0, and with all three at 0 the sum is 0 and onDraw draws
            // nothing.
            val segment1Value =
                attributes.getFloat(R.styleable.HorizontalStackedBarChart_segment1Value, 0f)
            val segment2Value =
                attributes.getFloat(R.styleable.HorizontalStackedBarChart_segment2Value, 0f)
            val segment3Value =
                attributes.getFloat(R.styleable.HorizontalStackedBarChart_segment3Value, 0f)

            setSegments(
                listOf(
                    Segment(segment1Value, segment1Color),
                    Segment(segment2Value, segment2Color),
                    Segment(segment3Value, segment3Color)
                )
            )
        } finally {
            attributes.recycle()
        }
    }

    fun setSegments(
        totalValue: Float,
        segment1Value: Float,
        segment2Value: Float,
        segment1Color: Int = this.segment1Color,
        segment2Color: Int = this.segment2Color,
        trackColor: Int = this.segment3Color
    ) {
        // A zero or negative total gives one full-width track segment rather than dividing up
        // nothing.
        if (totalValue <= 0f) {
            setSegments(listOf(Segment(1f, trackColor)))
            return
        }

        val segment1 = Segment(segment1Value, segment1Color)
        val segment2 = Segment(segment2Value, segment2Color)
        // Remainder is total minus the first two values clamped to [0, total], so it never goes
        // negative; total 10 with 4 and 3 gives 3, while 8 and 5 give 0.
        val segment3 = Segment(
            max(totalValue - max(
                min(
                    segment1Value + segment2Value,
                    totalValue
                ),
                0f
            ), 0f),
            trackColor
        )

        setSegments(listOf(segment1, segment2, segment3))
    }

    /**
     * Replaces the whole list and schedules a redraw.
     */
    fun setSegments(segmentList: List<Segment>) {
        this.segmentList = segmentList
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val radius = viewHeight / 2f

        // Negative values count as zero in the total, matching the skip of non-positive widths
        // below.
        val maxValue = segmentList.map { max(it.value, 0f) }.sum()
        if (maxValue <= 0f) {
            return
        }

        // For example, width 200 and height 40 give radius 20 and validBound 160.
        val validBound = viewWidth - (radius * 2f) // 전체적으로 둥근 모서리 점유율 빼기
        // The right edge of the usable span equals width minus radius, and segments are laid out
        // leftward from there.
        var lastEnd = radius + validBound // 시작은 오른쪽부터

        // Reversing puts the last segment at the right end and the first segment at the left.
        segmentList.reversed().forEach { segment ->
            val proportion = (segment.value / maxValue) * validBound
            // Non-positive segments take no width and leave lastEnd unchanged.
            if (proportion <= 0f) {
                return@forEach
            }

            val currentEnd = lastEnd
            // Clamping at radius keeps every start inside the left cap area.
            val currentStart = max(currentEnd - proportion, radius) // 둥근 모서리 양쪽 보정

            paint.color = segment.color

            // 색이 마지막에 칠해진 영역이 위로 오므로 역순 반복으로 중복 처리
            rectF.set(currentStart - radius, 0f, currentEnd + radius, viewHeight)
            // With radius 20, a span from 100 to 160 is drawn from 80 to 180, so its left cap lies
            // under the next segment.
            canvas.drawRoundRect(rectF, radius, radius, paint)

            // The next segment ends where this one starts.
            lastEnd = currentStart
        }
    }

    /**
     * Width is taken from the spec's size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // A non-zero spec size can only lower this, e.g. a spec of 30 gives 30 instead of 48 plus
        // padding.
        val desiredHeight = paddingTop + paddingBottom + DEFAULT_GRAPH_HEIGHT_PX

        val specifiedHeight = MeasureSpec.getSize(heightMeasureSpec)
        var finalHeight = desiredHeight

        if (specifiedHeight > 0) {
            finalHeight = min(specifiedHeight, finalHeight)
        }

        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(finalHeight, heightMeasureSpec),
        )
    }

    /**
     * value is relative, because onDraw scales each value against the sum of the positive values.
     */
    data class Segment(val value: Float, @ColorInt val color: Int)

    companion object {
        /**
         * Used as raw pixels, not scaled by screen density.
         */
        private const val DEFAULT_GRAPH_HEIGHT_PX = 48
    }
}
