/*
 * Draws a line chart of daily rank points over a chosen date range and adds a transparent overlay
 * that shows the date and rank under the finger. changeEvaluateTarget turns the history resources
 * into newest-first daily points, either for the overall english skill or for one named child
 * category. drawGraph, getData and setFilter all read that list. setFilter picks the start date,
 * the day step between date labels and the horizontal pixel step, and onSizeChanged derives grid
 * spacing and plot scale from the view size. The overlay, created in onAttachedToWindow, reuses
 * getData to turn a touch into a date and rank, and it posts scroll requests on EventBus while a
 * finger is down.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillHistoryResource
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.utils.extension.toLocalDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Positions the newest entry at the right edge of the graph area and each older entry one
 * horizontalStepPx further left by list index. On the y axis, point 0 sits at the bottom of the
 * graph area and the S rank maximum sits at marginTopPx.
 */
class EnglishSkillRankHistoryGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    object Event {
        /**
         * Posted on the default EventBus by the overlay, with false when a finger goes down and
         * true on release or cancel.
         */
        data class EnableScrollRequest(val isEnable: Boolean)
    }

    /**
     * dailyDatas is kept sorted newest first. drawGraph and getData draw index 0 at the right
     * edge, and setFilter reads the last item as the oldest date.
     */
    data class EvaluateItem(val name: String, val dailyDatas: List<DailyData>) {
        /**
         * point is null when the resource has no score for the selected category; such entries
         * still take an index slot but get no dot.
         */
        data class DailyData(val date: LocalDate, val point: Int?)
    }

    /**
     * Fixed to the day the view is created; the rightmost date label and the right end of the plot
     * both use this day.
     */
    private val endDate = LocalDate.now()
    private lateinit var term: EnglishSkillRankHistory.TermFilter
    /**
     * Days between neighbouring date labels and between the dots that drawGraph marks; setFilter
     * keeps it at least 1.
     */
    private var termStepPx: Long = 1
    private lateinit var startDate: LocalDate
    private var history: List<EnglishSkillHistoryResource>? = null
    /**
     * Built from history by changeEvaluateTarget. While it is null, drawGraph draws no plot and
     * getData returns null.
     */
    private var evaluationData: EvaluateItem? = null
    private val englishSkillString by lazy { resources.getString(R.string.english_skill) }

    init {
        // A later setFilter(All) returns at once because term already equals All, so setFilter's
        // All branch only runs after switching to another term and back.
        term = EnglishSkillRankHistory.TermFilter.All
        startDate = endDate.minusDays(term.termDay.toLong() - 1)
    }

    private val linePaint = Paint().also {
        it.isAntiAlias = true
        it.color = context.getColor(R.color.basic_lightgray)
        it.style = Paint.Style.STROKE
        it.strokeWidth = 1f
    }

    private val textPaint = Paint().also {
        it.isAntiAlias = true
        it.color = context.getColor(R.color.basic_gray)
        it.style = Paint.Style.FILL_AND_STROKE
        it.strokeWidth = 1f
        it.textSize = resources.getDimension(R.dimen.body3_number_textSize)
    }

    private val rankPaint = Paint().also {
        it.isAntiAlias = true
        it.color = context.getColor(R.color.basic_deepgray_light)
        it.style = Paint.Style.FILL_AND_STROKE
        it.strokeWidth = 1.5F
        it.textSize = resources.getDimension(R.dimen.body2_number_textSize)
    }

    private val plotPaint = Paint().also {
        it.isAntiAlias = true
        it.color = context.getColor(R.color.basic_skyblue)
        it.style = Paint.Style.STROKE
        // The round cap with a circle_radius stroke makes drawPoint render each dot as a circle.
        // drawGraph narrows the width for the path and sets the dot width again at the start of
        // every pass.
        it.strokeWidth = resources.getDimension(R.dimen.circle_radius)
        it.strokeCap = Paint.Cap.ROUND
    }

    private var marginTopPx = resources.getDimension(R.dimen.rank_graph_axis_margin_top)
    private var marginStartPx = resources.getDimension(R.dimen.rank_graph_axis_margin_start)
    private var marginEndPx = resources.getDimension(R.dimen.rank_graph_axis_margin_end)
    private var marginBottomPx = resources.getDimension(R.dimen.rank_graph_axis_margin_bottom)
    private var graphHeightPx: Float = 0F
    private var graphWidthPx: Float = 0F
    private var verticalStepPx: Float = 0F
    /**
     * Pixels per list entry along x. Both onSizeChanged and setFilter write it, and the last one
     * to run decides the value.
     */
    private var horizontalStepPx: Float = 0F
    private val pointWidthPx = resources.getDimension(R.dimen.circle_radius)
    private val lineWidthPx = resources.getDimension(R.dimen.border_line_width)
    private var horizontalSpacingPx: Float = 0F
    private var verticalSpacingPx: Float = 0F
    /**
     * Added to the view height in resize but left out of the dashed-line spacing, so the vertical
     * lines reach this far below the lowest dashed line.
     */
    private var juttingBottomPx: Float = resources.getDimension(R.dimen.rank_graph_axis_jutting_bottom)

    /**
     * Inclusive on both ends: with startDate three days ago, both that day and today pass.
     */
    fun between(date: LocalDate): Boolean =
        !(date.isBefore(startDate) || date.isAfter(endDate)) || (startDate == date && endDate == date)

    fun setHistoryData(history: List<EnglishSkillHistoryResource>) {
        this.history = history
        // Called without a redraw request, and it always resets the selection to the overall
        // english skill.
        changeEvaluateTarget(englishSkillString)
    }

    fun changeEvaluateTarget(category: String, isRedraw: Boolean = false) {
        // The overall category string reads each resource's own english_skill points. Any other
        // string reads the points of the first child with that name, giving null when no child
        // matches. A null history gives an empty list.
        evaluationData = if (category == englishSkillString) {
            EvaluateItem(
                name = category,
                dailyDatas = history
                    ?.map { resource ->
                        EvaluateItem.DailyData(
                            date = resource.date.toLocalDate(),
                            point = resource.english_skill?.points
                        )
                    }
                    ?.sortedByDescending {
                        it.date
                    } ?: mutableListOf()
            )
        } else {
            EvaluateItem(
                name = category,
                dailyDatas = history
                    ?.map { resource ->
                        EvaluateItem.DailyData(
                            date = resource.date.toLocalDate(),
                            point = resource.children.firstOrNull { it.name == category }?.english_skill?.points
                        )
                    }
                    ?.sortedByDescending {
                        it.date
                    } ?: mutableListOf()
            )
        }
        if (isRedraw) {
            // postInvalidate can be called off the main thread; the redraw only happens when
            // isRedraw is true.
            postInvalidate()
        }
    }

    private fun drawRank(canvas: Canvas) {
        // Half of ascent plus descent is negative for usual fonts, so subtracting it moves the
        // baseline down and centres each label on its line. For example, ascent -20 and descent 6
        // give -7, so the baseline sits 7px below the line.
        val textY = textPaint.fontMetrics.run {
            ascent + descent
        } / 2
        // Highest rank first, so index 0 lands on the top dashed line at marginTopPx, and each
        // label is centred inside the start margin.
        for ((i, rank) in ConversationTrainingEvaluation.EvaluationRank.displayRank
            .sortedByDescending { it.pointRange.last }
            .withIndex()) {
            val y = marginTopPx + verticalSpacingPx * i - textY
            val textWidth = textPaint.measureText(rank.text)
            canvas.drawText(
                rank.text,
                marginStartPx / 2 - textWidth / 2,
                y,
                textPaint
            )
        }
    }

    private fun drawGridLine(canvas: Canvas) {
        // Dashes of 8px on and 8px off for the horizontal lines only.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0F)
        for (i in 0 until HORIZONTAL_LINE_NUM) {
            val y = marginTopPx + (verticalSpacingPx * i)
            canvas.drawLine(marginStartPx, y, width - marginEndPx, y, linePaint)
        }
        // Cleared so the vertical lines are drawn solid.
        linePaint.pathEffect = null
        for (i in 0 until VERTICAL_LINE_NUM) {
            val x = marginStartPx + (horizontalSpacingPx * i)
            // Vertical lines end at height - marginBottomPx, which is juttingBottomPx below the
            // lowest dashed line.
            canvas.drawLine(x, marginTopPx, x, height - marginBottomPx, linePaint)
        }
    }

    private fun drawTerm(canvas: Canvas) {
        var date = endDate
        // Draws seven labels, one per vertical line. i = 6 is the rightmost line and shows
        // endDate, and each step left goes termStepPx days back; with a step of 5 the labels read
        // today, 5 days ago, and so on to 30 days ago.
        for (i in 6 downTo 0) {
            val x = marginStartPx + (horizontalSpacingPx * i)
            val dateString = date.format(DateTimeFormatter.ofPattern("M/d", Locale.getDefault()))
            val textWidth = textPaint.measureText(dateString)
            canvas.drawText(
                dateString,
                x - textWidth / 2,
                height - textPaint.fontMetrics.descent,
                textPaint
            )
            date = date.minusDays(termStepPx)
        }
    }

    /**
     * Walks the same filtered, newest-first list and computes each dot's x the way drawGraph does.
     * It returns the first dot whose x lies between the touch and the previous dot to the right,
     * with its rank taken from the point.
     */
    private fun getData(positionX: Float): Pair<LocalDate, ConversationTrainingEvaluation.EvaluationRank>? {
        var nextPx: Float = Float.MAX_VALUE
        val filterData = evaluationData?.dailyDatas?.filter {
            between(it.date)
        } ?: return null
        for ((dateIndex, dailyData) in filterData.withIndex()) {
            // Entries without a point are skipped but keep their index, matching the empty slots
            // drawGraph leaves.
            val dailyPoint = dailyData.point ?: continue
            val dailyDataPx = graphWidthPx + marginStartPx - horizontalStepPx * dateIndex
            // nextPx starts at Float.MAX_VALUE, so a touch right of the newest dot still selects
            // it. With dots at 900, 850 and 800 and a touch at 870, the first dot fails (870 <
            // 900) and the second matches (850..900).
            if (positionX.toInt() in dailyDataPx.toInt()..nextPx.toInt()) {
                return dailyData.date to ConversationTrainingEvaluation.EvaluationRank.getRank(dailyPoint)
            }
            nextPx = dailyDataPx
        }
        return null
    }

    /**
     * Overlay placed in the same parent as the graph; as an inner class it reads the graph's data
     * through getData and draws only while touchX is set.
     */
    private inner class GraphDataView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr), View.OnTouchListener {

        /**
         * Running fade, cancelled before a new one starts so two loops never step fadeAlpha at
         * once.
         */
        private var job: Job? = null
        private var touchX: Float? = null
        private val boxWidth = resources.getDimension(R.dimen.graph_box_picker_width).toInt()
        private val boxHeight = resources.getDimension(R.dimen.graph_box_picker_height).toInt()
        private val linePaint = Paint().also {
            it.isAntiAlias = true
            it.color = context.getColor(R.color.basic_darkgray3)
            it.style = Paint.Style.STROKE
            it.strokeWidth = 1f
        }

        private val boxPaint = Paint().also {
            it.isAntiAlias = true
            it.color = context.getColor(R.color.basic_darkgray)
            it.style = Paint.Style.FILL_AND_STROKE
            it.strokeWidth = resources.getDimension(R.dimen.border_line_width)
        }

        private val textPaint = Paint().also {
            it.isAntiAlias = true
            it.color = context.getColor(R.color.basic_deepgray_light)
            it.style = Paint.Style.FILL_AND_STROKE
            it.strokeWidth = 1.5f
            it.textSize = resources.getDimension(R.dimen.body2_number_textSize)
        }
        /**
         * Shared by the line, box and text paints in onDraw.
         */
        private var fadeAlpha = 255

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Together with onTouch returning true, this keeps every event of the gesture on this
            // view.
            isClickable = true
            setOnTouchListener(this)
        }

        override fun onDraw(canvas: Canvas) {
            // Nothing is drawn while no touch is active or when the touch does not resolve to a
            // dot.
            touchX?.also { positionX ->
                getData(positionX)?.also { data ->
                    val dataText = data.run {
                        first.format(DateTimeFormatter.ofPattern("yyyy/M/d", Locale.getDefault())) + " " + second.text
                    }
                    linePaint.alpha = fadeAlpha
                    canvas.drawLine(
                        positionX,
                        0f,
                        positionX,
                        height.toFloat(),
                        linePaint
                    )

                    boxPaint.alpha = fadeAlpha
                    // Reset on each pass because the outline step below leaves boxPaint skyblue
                    // and stroked.
                    boxPaint.color = context.getColor(R.color.basic_darkgray)
                    boxPaint.style = Paint.Style.FILL_AND_STROKE
                    // Pill shape centred at the top edge, with a corner radius of half the box
                    // height.
                    canvas.drawRoundRect(
                        width / 2f - boxWidth / 2f, 0F,
                        width / 2f + boxWidth / 2f, boxHeight.toFloat(), boxHeight / 2f, boxHeight / 2f,
                        boxPaint
                    )
                    boxPaint.style = Paint.Style.STROKE
                    boxPaint.color = context.getColor(R.color.basic_skyblue)
                    // The outline is inset 2px on every side with a matching radius, so it sits
                    // just inside the fill.
                    canvas.drawRoundRect(
                        2 + (width / 2f - boxWidth / 2f), 2F,
                        width / 2f + boxWidth / 2f - 2F, boxHeight - 2F,
                        (boxHeight - 4F) / 2f, (boxHeight - 4F) / 2f,
                        boxPaint
                    )
                    val dateTextWidth = textPaint.measureText(dataText)
                    textPaint.alpha = fadeAlpha
                    // dateTextY is the text height. With box 40, ascent -16 and descent 4, the
                    // height is 20 and the baseline is 40 - (4 + 10) = 26, so the text spans 10 to
                    // 30, centred in the box.
                    val dateTextY =
                        textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
                    canvas.drawText(
                        dataText,
                        width / 2f - (dateTextWidth / 2f),
                        boxHeight - (textPaint.fontMetrics.descent + (boxHeight - dateTextY) / 2f),
                        textPaint
                    )
                }
            }
        }

        // Steps the alpha every 10ms for FADE_TIME ms, then hides the picker
        private fun fade(isFadeIn: Boolean) {
            job?.cancel()
            // Runs on the main thread in the view tree's lifecycle scope; with no lifecycle owner,
            // job stays null and no fade runs.
            job = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                val endTIme = System.currentTimeMillis() + FADE_TIME
                fadeAlpha = if (isFadeIn) 0 else 255
                // Steps of 10 every 10ms give about 30 steps within FADE_TIME.
                while (endTIme >= System.currentTimeMillis()) {
                    fadeAlpha += if (isFadeIn) 10 else -10
                    postInvalidate()
                    delay(10)
                }
                // Only a fade-out clears touchX, which stops onDraw from drawing the picker.
                if (!isFadeIn) {
                    touchX = null
                }
                postInvalidate()
            }
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Requests that scrolling be disabled for the length of the gesture.
                    EventBus.getDefault()
                        .post(Event.EnableScrollRequest(false))
                    touchX = event?.x
                    fade(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Does not cancel a running fade; it only resets alpha to full and redraws at
                    // the new x.
                    touchX = event?.x
                    fadeAlpha = 255
                    postInvalidate()
                }

                MotionEvent.ACTION_UP -> {
                    EventBus.getDefault()
                        .post(
                            Event.EnableScrollRequest(
                                true
                            )
                        )
                    touchX = event?.x
                    fade(false)
                }

                MotionEvent.ACTION_CANCEL -> {
                    EventBus.getDefault()
                        .post(
                            Event.EnableScrollRequest(
                                true
                            )
                        )
                    // Keeps the last touchX and fades out from there.
                    fade(false)
                }
            }
            // Consumes every action, including ones not handled above.
            return true
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Layers drawn in this order put the plot above the grid and labels.
        canvas.drawColor(Color.TRANSPARENT)
        drawGridLine(canvas)
        drawRank(canvas)
        drawTerm(canvas)
        drawGraph(canvas)
    }

    /**
     * Joins the filtered newest-first entries right to left into one path. It marks a dot and rank
     * text only on label days, then fills the area under the line.
     */
    private fun drawGraph(canvas: Canvas) {
        evaluationData?.also { data ->
            var dateIndex = 0
            val filterData = data.dailyDatas.filter {
                between(it.date)
            }
            val betweenTextY = resources.getDimension(R.dimen.graph_number_between)
            // Local copy shadowing the field: the next day to mark, moved back termStepPx days
            // after each match.
            var endDate = endDate

            var startPx = 0F
            var endPx = 0F

            val path = Path()
            path.rewind()
            plotPaint.alpha = 255
            plotPaint.strokeWidth = pointWidthPx
            plotPaint.style = Paint.Style.STROKE
            for (dailyData in filterData) {
                // With a step of 5, entries for today, 5 days ago and 10 days ago get dots, and
                // the days in between only extend the line.
                if (dailyData.date == endDate) {
                    dailyData.point?.also { pointValue ->
                        val y = graphHeightPx + marginTopPx - (verticalStepPx * pointValue)
                        // Index 0 sits at graphWidthPx + marginStartPx; with a 10px step, index 3
                        // sits 30px left of that.
                        val x = graphWidthPx + marginStartPx - (horizontalStepPx * dateIndex)
                        startPx = x
                        canvas.drawPoint(
                            x, y,
                            plotPaint
                        )

                        // The first plotted entry starts the path and sets endPx, the right end of
                        // the fill.
                        if (!path.isEmpty) {
                            path.lineTo(x, y)
                        } else {
                            path.moveTo(x, y)
                            endPx = x
                        }
                        val pointText =
                            ConversationTrainingEvaluation.EvaluationRank.getRank(pointValue).text
                        canvas.drawText(
                            pointText,
                            x - rankPaint.measureText(pointText) / 2f,
                            y - betweenTextY,
                            rankPaint
                        )
                    }
                    endDate = endDate.minusDays(termStepPx)
                } else {
                    dailyData.point?.also { pointValue ->
                        val y = graphHeightPx + marginTopPx - (verticalStepPx * pointValue)
                        val x = graphWidthPx + marginStartPx - (horizontalStepPx * dateIndex)
                        // startPx follows the leftmost x plotted so far and is used for the edge
                        // check and the fill.
                        startPx = x
                        path.lineTo(x, y)
                    }
                }
                // Stop once the plot reaches the left edge of the graph
                if (startPx > marginStartPx) {
                    // Counts every entry, with or without a point, so gaps keep their width.
                    dateIndex++
                } else {
                    break
                }
            }
            // Line width for the path only; the dot width comes back at the next pass.
            plotPaint.strokeWidth = lineWidthPx
            canvas.drawPath(path, plotPaint)

            // Fill the area under the line
            if (startPx != endPx) {
                // Drops to the graph bottom at the leftmost x, runs back to the rightmost x and
                // closes the shape. This is skipped when only one x was plotted.
                path.lineTo(startPx, graphHeightPx + marginTopPx)
                path.lineTo(endPx, graphHeightPx + marginTopPx)
                path.close()
                // 38 of 255 gives a faint fill under the solid line.
                plotPaint.alpha = 38
                plotPaint.style = Paint.Style.FILL_AND_STROKE
                canvas.drawPath(path, plotPaint)
            }
        }
    }

    /**
     * Recomputes the range, the label step and the x scale, then redraws. Repeating the current
     * term does nothing.
     */
    fun setFilter(termDay: EnglishSkillRankHistory.TermFilter) {
        if (this.term == termDay) {
            return
        }
        this.term = termDay
        val daySize = if (termDay != EnglishSkillRankHistory.TermFilter.All) {
            startDate = endDate.minusDays(termDay.termDay - 1L)
            // Integer division, so 30 days / 6 gives 5 days per label.
            termStepPx = (termDay.termDay / (HORIZONTAL_LINE_NUM - 1)).toLong()
            termDay.termDay
        } else {
            // In the newest-first list the last entry is the oldest; with no data the range
            // collapses to today.
            startDate = evaluationData?.dailyDatas?.lastOrNull()?.date ?: endDate
            // For example, an oldest entry 60 days back gives 60 / 6 = 10 days per label.
            termStepPx = ChronoUnit.DAYS.between(startDate, endDate) / (HORIZONTAL_LINE_NUM - 1)

            val days = ChronoUnit.DAYS.between(startDate, endDate).toInt()
            // A minimum of 7 keeps daySize / 6 at least 1 in the pixel step below.
            if (days > 7) {
                days
            } else {
                7
            }
        }
        if (termStepPx <= 0) {
            termStepPx = 1
        }
        // daySize / 6 is integer division, so 60 days give 10 per gap and each entry steps
        // graphWidthPx / 60.
        horizontalStepPx = graphWidthPx / (HORIZONTAL_LINE_NUM - 1) / (daySize / (HORIZONTAL_LINE_NUM - 1))
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measures normally, then rewrites the layout height from the measured width.
        resize(measuredWidth)
    }

    private fun resize(parentWidth: Int) {
        // For example, a width of 800 gives a height of 500 + juttingBottomPx.
        val height = (parentWidth / GRAPH_ASPECT).toInt() + juttingBottomPx
        val params = layoutParams
        params.height = height.toInt()
        // Assigning layoutParams requests another layout pass, and that pass uses the new height.
        layoutParams = params
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        horizontalSpacingPx = (w - marginStartPx - marginEndPx) / (HORIZONTAL_LINE_NUM - 1)
        // Six gaps for seven dashed lines, across the height minus the top margin, the bottom
        // margin and the jutting area.
        verticalSpacingPx = (h - marginTopPx - (marginBottomPx + juttingBottomPx)) / (VERTICAL_LINE_NUM - 1)
        graphHeightPx = h - marginTopPx - marginBottomPx
        graphWidthPx = w - marginStartPx - marginEndPx
        // Scaled so the S rank maximum reaches marginTopPx and 0 reaches the graph bottom.
        verticalStepPx = graphHeightPx / ConversationTrainingEvaluation.EvaluationRank.S.pointRange.last
        // Uses term.termDay - 1 gaps, which differs from the formula setFilter uses for the same
        // field.
        horizontalStepPx = graphWidthPx / (term.termDay - 1)
    }

    /**
     * Kept so that reattaching to the same parent reuses the overlay instead of adding a second
     * one.
     */
    private var graphDataView: View? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On a move to a new parent, the old overlay is removed before a new one is built.
        graphDataView?.let { old ->
            if (old.parent === parent) return
            (old.parent as? ViewGroup)?.removeView(old)
        }
        val isConstraint = parent is ConstraintLayout
        val dataView = GraphDataView(context).apply {
            id = View.generateViewId()
            // In a ConstraintLayout, a 0x0 size means match constraints, set below; in other
            // parents the overlay fills the whole parent.
            layoutParams = if (isConstraint) {
                ConstraintLayout.LayoutParams(0, 0)
            } else {
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        (parent as ViewGroup).addView(dataView)
        graphDataView = dataView
        if (isConstraint) {
            ConstraintSet().run {
                this.clone(parent as ConstraintLayout)
                // All four edges are tied to this view's id, so the graph needs its own id for the
                // overlay to cover exactly its bounds.
                this.connect(dataView.id, ConstraintSet.START, id, ConstraintSet.START)
                this.connect(dataView.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
                this.connect(dataView.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
                this.connect(dataView.id, ConstraintSet.END, id, ConstraintSet.END)
                this.applyTo(parent as ConstraintLayout)
            }
        }
    }

    companion object {
        /**
         * Both counts are seven; drawTerm's fixed 6 downTo 0 loop draws the matching seven date
         * labels.
         */
        private const val VERTICAL_LINE_NUM = 7
        private const val HORIZONTAL_LINE_NUM = 7
        /**
         * Fade length in milliseconds.
         */
        private const val FADE_TIME = 300
        /**
         * Ratio of width to graph height, used by resize.
         */
        private const val GRAPH_ASPECT = 1.6F
    }
}
