/*
 * Draws one month as a Sunday-first grid under a row of Japanese short weekday labels, with the
 * height sized to the month's week count. setYearMonth replaces currentMonth and requests layout,
 * and onMeasure and onDraw then read it. Subclasses customise cells through the two open drawing
 * hooks. A tap is mapped back to a row and column, then to a date or null, which goes to the
 * listener along with the cell's bounds.
 */
package com.zalrarex.abceedanalytics.ui.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zalrarex.abceedanalytics.R
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

open class SimpleCustomCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
{
    /**
     * Receives taps on the grid; date is null when the tapped cell holds no day of the current
     * month, such as a leading blank or the title row.
     */
    interface CalendarClickListener {
        fun onClick(date : LocalDate?, rect : RectF)
    }

    companion object {
        const val DAYS_IN_WEEK = 7
    }

    /**
     * Column order: index 0 is Sunday, matching the offset that onDraw and getDateFromCoordinates
     * derive from the first day of the month.
     */
    private val weekdayTitles = listOf(
        DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY
    ).map { it.getDisplayName(TextStyle.SHORT, Locale.JAPANESE) }
    private var today: LocalDate = LocalDate.now()

    private var titleHeight = resources.getDimension(R.dimen.calendar_title_height).toInt()
    private var defaultTitleColor = ContextCompat.getColor(context, R.color.calendar_title_text_color)
    private var defaultTitleTextSize = resources.getDimension(R.dimen.calendar_title_text_size)

    protected var currentMonth: YearMonth = YearMonth.now()
    protected var cellHeight =  resources.getDimension(R.dimen.calendar_cell_height).toInt()
    protected var defaultTextColor = ContextCompat.getColor(context, R.color.calendar_text_color)
    protected var defaultTextSize = resources.getDimension(R.dimen.calendar_text_size)

    private var clickListener: CalendarClickListener? = null

    /**
     * Shared by the title and date drawing, so each drawing method sets its own size and color
     * before drawing.
     */
    protected val textPaint = Paint().apply {
        color = defaultTextColor
        textSize = defaultTextSize
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    protected val bgPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
    }


    private fun drawTitle(canvas: Canvas, title: String, cx: Int, cy: Int) {
        textPaint.textSize = defaultTitleTextSize
        textPaint.color = defaultTitleColor
        textPaint.typeface = Typeface.DEFAULT_BOLD

        val textHeight = textPaint.descent() - textPaint.ascent()
        // Puts the baseline below the centre cy; with ascent -30 and descent 8 the height is 38
        // and the baseline lands at cy + 15.
        val textYPosition = cy + (textHeight / 2 - textPaint.descent() / 2)

        canvas.drawText(title, cx.toFloat(), textYPosition, textPaint)
    }

    /**
     * Column width uses integer division, so any width left over past seven columns lies outside
     * every cell; rows start below the title band.
     */
    private fun getCellRect(row: Int, col: Int): RectF {
        val cellWidth = width / DAYS_IN_WEEK
        val left = col * cellWidth
        val top = row * cellHeight + titleHeight
        return RectF(
            left.toFloat(),
            top.toFloat(),
            (left + cellWidth).toFloat(),
            (top + cellHeight).toFloat()
        )
    }

    private fun getDateFromCoordinates(row: Int, col: Int): LocalDate? {
        if (col < 0 || col >= DAYS_IN_WEEK || row < 0 || row >= 6) return null
        // dayOfWeek.value runs Monday 1 to Sunday 7, so modulo 7 gives Sunday 0, which is the
        // count of blank cells before day 1.
        val firstDayOfMonth = currentMonth.atDay(1).dayOfWeek.value % 7
        // Example: a month starting on Wednesday has offset 3, so row 0, column 3 gives 0 + 3 + 1
        // - 3 = day 1; days outside the month yield null.
        val day = row * DAYS_IN_WEEK + col + 1 - firstDayOfMonth
        return if (day in 1..currentMonth.lengthOfMonth()) currentMonth.atDay(day) else null
    }

    private fun getMonthDays(): List<LocalDate> {
        val days = mutableListOf<LocalDate>()
        for (i in 1..currentMonth.lengthOfMonth()) {
            val date = currentMonth.atDay(i)
            days.add(date)
        }
        return days
    }

    /**
     * Counts the Sunday-start weeks the month touches by subtracting the week-of-year numbers of
     * its first and last days.
     */
    private fun getNumberOfWeeks(yearMonth: YearMonth): Int {
        val firstDayOfMonth = yearMonth.atDay(1)
        val lastDayOfMonth = yearMonth.atEndOfMonth()
        val weekFields = WeekFields.SUNDAY_START
        val firstWeekOfMonth = firstDayOfMonth.get(weekFields.weekOfYear())
        val lastWeekOfMonth = lastDayOfMonth.get(weekFields.weekOfYear())
        return if (lastWeekOfMonth >= firstWeekOfMonth) {
            lastWeekOfMonth - firstWeekOfMonth + 1
        } else {
            52 - firstWeekOfMonth + lastWeekOfMonth + 1
        }
    }

    /**
     * Rows are counted with Sunday-first weeks, matching the grid.
     */
    fun calculateViewHeight(): Int {
        val weeksInMonth = getNumberOfWeeks(currentMonth)
        // A 31-day month starting on Saturday spans six weeks, giving six cell heights plus the
        // title band and vertical padding.
        return weeksInMonth * cellHeight + titleHeight + paddingTop + paddingBottom
    }

    /**
     * Hook called before each day's text with the cell's bounds and grid position; the base view
     * draws no background.
     */
    open fun drawCellBackground(canvas: Canvas, date: LocalDate,
        left: Int, top: Int, right: Int, bottom: Int, row : Int, col : Int) {
        // NOP
    }

    open fun drawDateCellText(canvas: Canvas, date: LocalDate, cx: Int, cy: Int) {
        textPaint.color = defaultTextColor
        textPaint.textSize = defaultTextSize

        val textHeight = textPaint.descent() - textPaint.ascent()
        val textYPosition = cy + (textHeight / 2 - textPaint.descent() / 2)

        canvas.drawText(date.dayOfMonth.toString(), cx.toFloat(), textYPosition, textPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val monthDays = getMonthDays()
        val firstDayOfMonth = currentMonth.atDay(1).dayOfWeek.value % 7
        val dayWidth = width / DAYS_IN_WEEK

        // タイトル
        for (col in 0 until DAYS_IN_WEEK) {
            val cx = col * dayWidth + dayWidth / 2
            val cy = titleHeight / 2
            drawTitle(canvas, weekdayTitles[col], cx, cy)
        }

        // 各日付
        monthDays.forEachIndexed { index, date ->
            val row = (index + firstDayOfMonth) / DAYS_IN_WEEK
            val col = (index + firstDayOfMonth) % DAYS_IN_WEEK
            val left = col * dayWidth
            val top = row * cellHeight + titleHeight
            drawCellBackground(canvas, date, left, top, left + dayWidth, top + cellHeight,
                row, col)

            val cx = left + dayWidth / 2
            val cy = row * cellHeight + titleHeight + (cellHeight / 2)

            if (date == today) {
                textPaint.color = Color.RED
            } else {
                textPaint.color = Color.BLACK
            }

            drawDateCellText(canvas, date, cx, cy)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        // Height ignores the height spec and always follows the week count; only the width is
        // resolved against its spec.
        val desiredHeight = calculateViewHeight()
        val widthSize = View.resolveSize(desiredWidth, widthMeasureSpec)
        setMeasuredDimension(widthSize, desiredHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val touchX = event.x.toInt()
                val touchY = event.y.toInt()
                val col = touchX / (width / DAYS_IN_WEEK)
                val row = (touchY - titleHeight) / cellHeight
                var date : LocalDate? = null

                // Touches in the title band keep date null, but the listener is still called.
                if (touchY >= titleHeight) {
                    date = getDateFromCoordinates(row, col)
                }

                val cellRect = getCellRect(row, col)

                clickListener?.onClick(date, cellRect)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
    fun setCalendarClickListener(listener: CalendarClickListener) {
        clickListener = listener
    }
    /**
     * Layout is requested because the number of week rows, and so the measured height, can differ
     * between months.
     */
    fun setYearMonth(yearMonth: YearMonth) {
        currentMonth = yearMonth
        requestLayout()
    }
}
