/*
 * Draws a line chart: dashed horizontal grid lines and solid vertical ones taken from the axis
 * labels, x and y axis text, a dashed target line with its own label, and each data line with its
 * points, rank text and an optional translucent fill. Data arrives through updateGraphData or its
 * two parts. updateSteps turns the axis ranges and the area set in onSizeChanged into pixels per
 * unit, which every position helper relies on. On attach the view adds an inner overlay to its
 * parent ConstraintLayout that handles touches, fades a touch line and summary box in and out, and
 * reports the touched x value to the listener.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zalrarex.abceedanalytics.R
import kotlin.math.abs
import kotlin.math.max

@Suppress("TooManyFunctions")
class LineGraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * ANIMATOR_DURATION is the fade length in milliseconds for the overlay.
     */
    companion object {
        private const val ANIMATOR_DURATION: Long = 300
        /**
         * resize divides the width by this to get the height, so an 800 px wide view becomes 500
         * px tall plus juttingBottom.
         */
        private const val GRAPH_ASPECT = 1.6f
        /**
         * Pixels of horizontal drag from the down point before the overlay stops the parent from
         * intercepting, so small movements still let an enclosing scroller take the gesture.
         */
        private const val TOUCH_MOVE_DISTANCE_LIMIT = 5
        /**
         * A y axis label closer than this many pixels to the target line is skipped, so the target
         * text does not overlap it.
         */
        private const val TARGET_MIN_DISTANCE = 25
    }

    /**
     * drawGridLine switches this paint's pathEffect: dashed for horizontal grid lines, none for
     * vertical ones.
     */
    private val linePaint =
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.GraphLine)
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }
    private val targetPaint =
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.GraphTouchLine)
            style = Paint.Style.STROKE
            strokeWidth = 1f
            // 8 px dashes with 8 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
    /**
     * drawTarget recolors and thickens this paint for the target text and then restores it.
     */
    private val textPaint =
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.GraphText)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 0.5f
            textSize = resources.getDimension(R.dimen.normal_text)
        }
    private val rankPaint =
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.GraphRanking)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1f
            textSize = resources.getDimension(R.dimen.small_text)
        }
    /**
     * Shared by the line strokes, the fills and the points. Color, alpha, width and style are
     * reassigned between those uses, so each drawing step must set what it needs.
     */
    private val plotPaint =
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.Base)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.point_size)
            strokeCap = Paint.Cap.ROUND
        }

    private val pointWidth = resources.getDimension(R.dimen.point_size)

    private val lineWidth = resources.getDimension(R.dimen.standard_line_size)

    private var xLabels: AxisData? = null
    private var yLabels: AxisData? = null

    private var target: AxisLabel? = null
    private var lineDataList: List<LineData>? = null

    private var touchListener: GraphTouchListener? = null

    /**
     * Pixels per x unit, set by updateSteps. It stays zero until both axes and a positive size
     * exist, and then every point collapses onto the left edge.
     */
    private var horizontalStep = 0f

    /**
     * Pixels per y unit, also set only by updateSteps.
     */
    private var verticalStep = 0f

    /**
     * Size of the plotting area once the margins are removed, recomputed in onSizeChanged.
     */
    private var graphHeight = 0f
    private var graphWidth = 0f

    private var marginTop = resources.getDimension(R.dimen.small_margin)
    private var marginStart = resources.getDimension(R.dimen.x_large_margin)
    private var marginEnd = resources.getDimension(R.dimen.normal_margin)
    private var marginBottom = resources.getDimension(R.dimen.xx_small_margin)
    /**
     * Extra height below the plot that resize adds; nothing here changes it from zero.
     */
    private var juttingBottom = 0f

    /**
     * Gap between a y label's right edge and marginStart.
     */
    private var yAxisDistance = resources.getDimension(R.dimen.xx_large_margin)
    /**
     * Distance from the bottom of the plot down to the baseline of the x labels.
     */
    private var xAxisDistance = resources.getDimension(R.dimen.xx_x_large_margin)
    private var showTouchText = false
    private var showTouchLine = false
    /**
     * While true, a point is drawn only if its x matches a gridded x label (see
     * checkPointOnXAxis).
     */
    private var showDotOnAxisLine = true

    fun setGraphTouchListener(listener: GraphTouchListener) {
        touchListener = listener
    }

    /**
     * Redraws at once, so the target line and the hidden nearby y labels update together.
     */
    fun setTarget(target: AxisLabel?) {
        this.target = target
        invalidate()
    }

    /**
     * Casts the parent without a check, so this view must sit directly in a ConstraintLayout. The
     * constraints use this view's id, so the view needs an id. The overlay is pinned to all four
     * edges and added after this view, so it draws on top and gets touches first.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val constraintLayout = parent as ConstraintLayout
        val graphDataView = GraphDataView(context)
        graphDataView.id = generateViewId()
        graphDataView.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            )
        constraintLayout.addView(graphDataView)
        // clone copies the parent's existing constraints, so applyTo keeps them and only adds the
        // overlay's four edges.
        ConstraintSet()
            .apply {
                clone(constraintLayout)
                connect(graphDataView.id, ConstraintSet.START, this@LineGraphView.id, ConstraintSet.START)
                connect(graphDataView.id, ConstraintSet.TOP, this@LineGraphView.id, ConstraintSet.TOP)
                connect(graphDataView.id, ConstraintSet.BOTTOM, this@LineGraphView.id, ConstraintSet.BOTTOM)
                connect(graphDataView.id, ConstraintSet.END, this@LineGraphView.id, ConstraintSet.END)
            }
            .applyTo(constraintLayout)
    }

    /**
     * The touch flags are set last. The overlay reads them directly from this outer instance on
     * its next draw.
     */
    fun updateGraphData(graphData: GraphData) {
        updateGraphAxis(graphData.axis)
        updateGraphContentData(graphData.content)
        showTouchText = graphData.showTouchText
        showTouchLine = graphData.showTouchLine
    }

    /**
     * Does not recompute the steps or redraw. A later updateGraphContentData or size change does
     * that.
     */
    fun updateGraphAxis(axis: GraphAxis) {
        this.xLabels = axis.xLabels
        this.yLabels = axis.yLabels
    }

    /**
     * A null target in the content keeps the current target rather than clearing it.
     */
    fun updateGraphContentData(graphData: GraphContentData) {
        lineDataList = graphData.lineData
        graphData.target?.let { target = it }
        updateSteps()
        invalidate()
    }

    /**
     * Grid first, then labels, then lines on top. drawYAxisLabels returns its label x so that the
     * target text lines up with the y labels.
     */
    override fun onDraw(canvas: Canvas) {
        drawGridLine(canvas)
        drawXAxisLabels(canvas)
        drawTarget(canvas, drawYAxisLabels(canvas))
        drawGraph(canvas)
    }

    /**
     * The height derived from the measured width is stored in layoutParams, so it takes effect on
     * the next layout pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        resize(measuredWidth)
    }

    /**
     * For example, h = 500 with marginTop 8 and marginBottom 4 gives graphHeight 488, because
     * juttingBottom is zero.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        graphHeight = h - marginTop - (marginBottom + juttingBottom)
        graphWidth = w - marginStart - marginEnd
        updateSteps()
    }

    /**
     * Nothing is drawn until both axes are set.
     */
    private fun drawGridLine(canvas: Canvas) {
        val xLabels = this.xLabels ?: return
        val yLabels = this.yLabels ?: return
        linePaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        yLabels.labels.forEach {
            if (!it.drawGrid) return@forEach
            val y = getYPositionByValue(it.value)
            canvas.drawLine(marginStart, y, width - marginEnd, y, linePaint)
        }
        linePaint.pathEffect = null
        xLabels.labels.forEachIndexed { index, label ->
            val value = if (label.value >= 0) label.value else index
            if (!label.drawGrid) return@forEachIndexed
            val x = getXPositionByValue(value)
            canvas.drawLine(x, marginTop, x, height - marginBottom, linePaint)
        }
    }

    /**
     * labelX is null when no y label was drawn. The target text then starts at x 0.
     */
    private fun drawTarget(canvas: Canvas, labelX: Float?) {
        val target = this.target ?: return
        val y = getYPositionByValue(target.value)

        textPaint.color = context.getColor(R.color.GraphRanking)
        textPaint.strokeWidth = 1.5f
        val fontMetrics = textPaint.fontMetrics
        // ascent is negative and descent is positive, so subtracting their half-sum moves the
        // baseline down until the text's vertical center sits on the target line.
        val actualY = y - (fontMetrics.ascent + fontMetrics.descent) / 2
        canvas.drawText(target.displayValue ?: "", labelX ?: 0f, actualY, textPaint)
        canvas.drawLine(marginStart, y, width - marginEnd, y, targetPaint)

        textPaint.color = context.getColor(R.color.GraphText)
        textPaint.strokeWidth = 0.5f
    }

    /**
     * Each label is centered horizontally on its x position. A label with a null displayValue is
     * skipped and its index is not reused.
     */
    private fun drawXAxisLabels(canvas: Canvas) {
        val y = graphHeight + marginTop + xAxisDistance
        val xLabels = this.xLabels?.labels ?: return
        xLabels.forEachIndexed { index, label ->
            val value = if (label.value >= 0) label.value else index
            val text = label.displayValue ?: return@forEachIndexed
            val textWidth = textPaint.measureText(text)
            val x = getXPositionByValue(value) - textWidth / 2
            canvas.drawText(text, x, y, textPaint)
        }
    }

    /**
     * The x is fixed by the first label drawn and reused for the rest, so the labels are
     * left-aligned and not right-aligned. For example, marginStart 48, first text width 20 and
     * yAxisDistance 16 give x 12. The result is clamped at 0.
     */
    private fun drawYAxisLabels(canvas: Canvas): Float? {
        val fontMetrics = textPaint.fontMetrics
        val offsetY = (fontMetrics.ascent + fontMetrics.descent) / 2
        var labelX: Float? = null
        yLabels?.labels?.forEach {
            val y = getYPositionByValue(it.value)
            val text = it.displayValue ?: return@forEach
            if (checkNearToTarget(y)) return@forEach
            val displayText = text
            val x = textPaint.measureText(text)
            if (labelX == null) {
                labelX = max(marginStart - x - yAxisDistance, 0f)
            }
            canvas.drawText(displayText, labelX ?: 0f, y - offsetY, textPaint)
        }
        return labelX
    }

    /**
     * Only the y half of the pair is used; the x argument 0 does not matter.
     */
    private fun checkNearToTarget(y: Float): Boolean {
        val target = this.target ?: return false
        return abs(y - getPointPositionByXY(0, target.value).second) < TARGET_MIN_DISTANCE
    }

    private fun drawGraph(canvas: Canvas) {
        lineDataList?.forEach { lineData -> drawLine(canvas, lineData) }
    }

    /**
     * lineData.color is a color resource id. Points skipped because their y is zero are also left
     * out of the path, so the line joins their neighbours directly. isFirst and isLast come from
     * the unfiltered index, so a skipped first point leaves no point marked as first.
     */
    private fun drawLine(canvas: Canvas, lineData: LineData) {
        plotPaint.color = context.getColor(lineData.color)
        val drawPath = Path()
        drawPath.rewind()
        val positions = mutableListOf<Pair<Float, Float>>()
        lineData.pointList.forEachIndexed { index, pointData ->
            if (lineData.ignoreYZeroValue && pointData.y == 0) return@forEachIndexed
            val position = getPointPositionByXY(pointData.x, pointData.y)
            positions.add(position)
            val isFirst = index == 0
            val isLast = index == lineData.pointList.size - 1
            drawPointsWithText(canvas, pointData, position, isFirst, isLast)
        }
        drawPath(canvas, drawPath, positions)
        if (lineData.isFill) {
            fillPath(canvas, drawPath, positions)
        }
    }

    /**
     * The first position starts the path with moveTo and the rest extend it. The stroke is drawn
     * before any fill so it uses lineWidth.
     */
    private fun drawPath(
        canvas: Canvas,
        drawPath: Path,
        positions: MutableList<Pair<Float, Float>>
    ) {
        positions.forEach { position ->
            if (!drawPath.isEmpty) {
                drawPath.lineTo(position.first, position.second)
            } else {
                drawPath.moveTo(position.first, position.second)
            }
        }
        plotPaint.strokeWidth = lineWidth
        canvas.drawPath(drawPath, plotPaint)
    }

    /**
     * Extends the same stroked path down to the plot bottom under the last point and then the
     * first, and closes it. Alpha 38 of 255 is about 15% opacity. With fewer than two positions
     * there is no area, so nothing is filled.
     */
    private fun fillPath(
        canvas: Canvas,
        drawPath: Path,
        positions: MutableList<Pair<Float, Float>>
    ) {
        if (positions.size > 1) {
            drawPath.lineTo(positions.last().first, graphHeight + marginTop)
            drawPath.lineTo(positions.first().first, graphHeight + marginTop)
            drawPath.close()
            plotPaint.alpha = 38
            plotPaint.strokeWidth = 0f
            plotPaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawPath(drawPath, plotPaint)
        }
    }

    /**
     * When showDotOnAxisLine is set, a point off the gridded x labels is skipped together with its
     * label. Alpha, width and style are reset because the fill of an earlier line leaves plotPaint
     * translucent and filled.
     */
    private fun drawPointsWithText(
        canvas: Canvas,
        pointData: PointData,
        position: Pair<Float, Float>,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        if (showDotOnAxisLine && !checkPointOnXAxis(pointData)) return
        plotPaint.alpha = 255
        plotPaint.strokeWidth = pointWidth
        plotPaint.style = Paint.Style.STROKE
        canvas.drawPoint(position.first, position.second, plotPaint)
        if (pointData.labelPosition != LabelPosition.None) {
            drawText(canvas, pointData, position, isFirst, isLast)
        }
    }

    /**
     * True only when a gridded x label has exactly the point's x. A missing axis or label list
     * gives false.
     */
    private fun checkPointOnXAxis(pointData: PointData): Boolean {
        val axis = xLabels ?: return false
        return axis.labels?.firstOrNull { it.drawGrid && it.value == pointData.x } != null
    }

    /**
     * The last point's text ends at the point, the first point's text starts at it, and any other
     * text is centered on it. A Top offset moves the text up, a negated Bottom offset moves it
     * down, and None gives 0.
     */
    private fun drawText(
        canvas: Canvas,
        pointData: PointData,
        position: Pair<Float, Float>,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        val text = pointData.displayValue
        var textWidth = rankPaint.measureText(text)
        val textHeight =
            when (pointData.labelPosition) {
                LabelPosition.Top -> {
                    resources.getDimension(R.dimen.rank_label_top_offset)
                }
                LabelPosition.Bottom -> {
                    resources.getDimension(R.dimen.rank_label_bottom_offset) * -1
                }
                else -> 0f
            }
        when {
            isLast -> Unit
            isFirst -> textWidth = 0f
            else -> textWidth /= 2
        }
        canvas.drawText(
            text,
            position.first - textWidth,
            position.second - textHeight,
            rankPaint
        )
    }

    /**
     * Screen y grows downward, so fromValue maps to the plot bottom (graphHeight + marginTop). For
     * example, with fromValue 0 and verticalStep 10, value 5 sits 50 px above the bottom.
     */
    private fun getYPositionByValue(value: Int): Float {
        val realValue = value - (yLabels?.fromValue ?: 0)
        return graphHeight + marginTop - verticalStep * realValue
    }

    /**
     * For example, with marginStart 48, horizontalStep 30 and fromValue 0, value 2 lands at 108.
     */
    private fun getXPositionByValue(value: Int): Float = marginStart + horizontalStep * (value - (xLabels?.fromValue ?: 0))

    private fun getPointPositionByXY(x: Int, y: Int): Pair<Float, Float> {
        val newX = getXPositionByValue(x)
        val newY = getYPositionByValue(y)
        return Pair(newX, newY)
    }

    /**
     * Pairs each matching point with its line's name and color for the listener. Several points in
     * one line with the same x are all included.
     */
    private fun getTouchLineDataByXValue(xValue: Int): MutableList<TouchLineData> {
        val touchLineDataList = mutableListOf<TouchLineData>()
        lineDataList?.forEach { lineData ->
            lineData.pointList.forEach { pointData ->
                if (pointData.x == xValue) {
                    touchLineDataList.add(
                        TouchLineData(
                            lineData.lineName,
                            lineData.color,
                            pointData
                        )
                    )
                }
            }
        }
        return touchLineDataList
    }

    private fun getPointDataByXValue(xValue: Int): MutableList<PointData> {
        val pointDataList = mutableListOf<PointData>()
        lineDataList?.forEach {
            it.pointList.forEach { pointData ->
                if (pointData.x == xValue) {
                    pointDataList.add(pointData)
                }
            }
        }
        return pointDataList
    }

    /**
     * Both axes and a positive area are needed. Any other case keeps the previous steps.
     */
    private fun updateSteps() {
        val xLabels = xLabels ?: return
        val yLabels = yLabels ?: return
        if (graphHeight <= 0f || graphWidth <= 0f) return

        // The unit count is toValue - fromValue - 1. For example, 0 to 11 gives 10 units, so value
        // 10 reaches the right edge or the top.
        val xCount = xLabels.toValue - xLabels.fromValue - 1
        val yCount = yLabels.toValue - yLabels.fromValue - 1

        verticalStep = (graphHeight) / yCount
        horizontalStep = graphWidth / xCount
    }

    /**
     * Rounds to the nearest whole unit from marginStart. For example, marginStart 48, step 30 and
     * a touch at 120 give round(2.4) = 2.
     */
    private fun getXValueByPosition(position: Float): Int =
        Math.round(((position - marginStart) / horizontalStep).toDouble()).toInt()

    /**
     * Assumes layoutParams are already set. Assigning them back requests a new layout with the new
     * height.
     */
    private fun resize(w: Int) {
        val h = (w / GRAPH_ASPECT).toInt() + juttingBottom
        // update size
        val layoutParams = layoutParams
        layoutParams.height = h.toInt()
        this.layoutParams = layoutParams
    }

    /**
     * A transparent overlay that takes the touches for the graph and reads the outer view's data,
     * margins and flags directly.
     */
    private inner class GraphDataView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr), View.OnTouchListener {

        // localAlpha is recomputed from animProgress on every draw. mAnimator holds the running
        // fade, and it is cancelled before a new fade starts so two fades never update
        // animProgress together.
        private var localAlpha: Int = 255
        var mAnimator: ValueAnimator? = null
        var animProgress: Float = 0f

        private val graphDataBoxPaint =
            Paint().apply {
                isAntiAlias = true
                color = context.getColor(R.color.GraphDataBoxBackground)
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = resources.getDimension(R.dimen.standard_line_size)
            }
        private val boxWidth = resources.getDimension(R.dimen.graph_data_box_width).toInt()
        private val boxHeight = resources.getDimension(R.dimen.graph_data_box_height).toInt()
        private val graphDataTextPaint =
            Paint().apply {
                isAntiAlias = true
                color = context.getColor(R.color.GraphText)
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = 1f
                textSize = resources.getDimension(R.dimen.normal_text)
            }
        private val graphDataLinePaint =
            Paint().apply {
                isAntiAlias = true
                color = context.getColor(R.color.GraphTouchLine)
                style = Paint.Style.STROKE
                strokeWidth = 1f
            }

        private var touchX: Float? = null

        // Starts from 0 whatever the current progress is, so touching again during a fade-out
        // restarts from invisible.
        fun fadeIn() {
            mAnimator?.cancel()
            mAnimator = ValueAnimator.ofFloat(0f, 1f)
            mAnimator?.apply {
                duration = ANIMATOR_DURATION
                addUpdateListener {
                    animProgress = it.animatedValue as Float
                    postInvalidate()
                }
                start()
            }
        }

        fun fadeOut() {
            mAnimator?.cancel()
            mAnimator = ValueAnimator.ofFloat(1f, 0f)
            mAnimator?.apply {
                duration = ANIMATOR_DURATION
                addUpdateListener {
                    animProgress = it.animatedValue as Float
                    postInvalidate()
                }
                start()
            }
        }

        // Being clickable and having this listener lets the overlay receive the whole gesture.
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            isClickable = true
            setOnTouchListener(this)
        }

        // The touch line is drawn only when showTouchLine is on and the touch lies strictly inside
        // the horizontal plot bounds.
        override fun onDraw(canvas: Canvas) {
            localAlpha = (255 * animProgress).toInt()
            val touchX = this.touchX
            if (showTouchLine &&
                touchX != null &&
                touchX > marginStart &&
                touchX < width - marginEnd
            ) {
                graphDataLinePaint.alpha = localAlpha
                canvas.drawLine(
                    touchX,
                    0f,
                    touchX,
                    height.toFloat(),
                    graphDataLinePaint
                )
            }

            // The summary needs at least one point at the rounded x. It shows the first point's
            // xDisplayValue followed by all matching values joined with commas.
            if (showTouchText && touchX != null) {
                val xValue = getXValueByPosition(touchX)
                val pointDataList = getPointDataByXValue(xValue)
                if (pointDataList.isNotEmpty()) {
                    val dataText = TextUtils.join(",", pointDataList.map { it.displayValue })
                    val text = "${pointDataList[0].xDisplayValue} $dataText"

                    graphDataBoxPaint.color = context.getColor(R.color.GraphDataBoxBackground)
                    graphDataBoxPaint.alpha = localAlpha
                    graphDataBoxPaint.style = Paint.Style.FILL_AND_STROKE
                    // A pill-shaped box centered at the top, with corner radius equal to half its
                    // height.
                    canvas.drawRoundRect(
                        width / 2f - boxWidth / 2f,
                        0f,
                        width / 2f + boxWidth / 2f,
                        boxHeight.toFloat(),
                        boxHeight / 2f,
                        boxHeight / 2f,
                        graphDataBoxPaint
                    )
                    graphDataBoxPaint.style = Paint.Style.STROKE
                    graphDataBoxPaint.color = context.getColor(R.color.Base)
                    graphDataBoxPaint.alpha = localAlpha
                    // A border inset by 2 px, with the radius shrunk to match.
                    canvas.drawRoundRect(
                        width / 2f - boxWidth / 2f + 2,
                        2f,
                        width / 2f + boxWidth / 2f - 2,
                        boxHeight - 2f,
                        (boxHeight - 4f) / 2f,
                        (boxHeight - 4f) / 2f,
                        graphDataBoxPaint
                    )
                    val textWidth = graphDataTextPaint.measureText(text)
                    graphDataTextPaint.alpha = localAlpha
                    val textHeight =
                        -graphDataTextPaint.fontMetrics.ascent + graphDataTextPaint.fontMetrics.descent
                    // Centers the text vertically in the box. For example, boxHeight 40, text
                    // height 20 and descent 5 give baseline 40 - (10 + 5) = 25.
                    canvas.drawText(
                        text,
                        width / 2f - textWidth / 2f,
                        boxHeight - ((boxHeight - textHeight) / 2f + graphDataTextPaint.fontMetrics.descent),
                        graphDataTextPaint
                    )
                }
            }
        }

        // Set on ACTION_DOWN and used by ACTION_MOVE to measure how far the drag has gone.
        private var touchStartX: Float? = null
        // The x value and its points are found for every event, but UP and CANCEL send null to the
        // listener. Returning true keeps the rest of the gesture on this overlay.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val xValue = getXValueByPosition(event.x)
            val touchLineDataList = getTouchLineDataByXValue(xValue)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchX = event.x
                    touchStartX = event.x
                    touchListener?.onTouchChange(event, touchLineDataList)
                    fadeIn()
                }
                MotionEvent.ACTION_MOVE -> {
                    if (touchStartX != null &&
                        abs((touchStartX ?: 0f) - event.x) > TOUCH_MOVE_DISTANCE_LIMIT
                    ) {
                        // Once the drag passes the limit, the parent cannot take the gesture. UP
                        // and CANCEL release that block.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    touchX = event.x
                    touchListener?.onTouchChange(event, touchLineDataList)
                    postInvalidate()
                }
                MotionEvent.ACTION_UP -> {
                    touchX = event.x
                    parent.requestDisallowInterceptTouchEvent(false)
                    touchListener?.onTouchChange(event, null)
                    fadeOut()
                }
                // touchX is left unchanged here, so the last touch position stays drawn while it
                // fades out.
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    touchListener?.onTouchChange(event, null)
                    fadeOut()
                }
            }
            return true
        }
    }
}
