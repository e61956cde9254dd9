/*
 * Draws a month calendar that marks a user's achievement days on top of SimpleCustomCalendarView,
 * overriding its per-cell background and date-text hooks. updateAchievementData stores an
 * AchievementCalendarData and invalidates the view, so every redraw reads its achieveDateSet,
 * frozenDateSet, target and milestone. For each cell, drawCellBackground paints the achieved band,
 * then the snowflake for frozen days, then at most one of the today marker, target star or
 * milestone flag; drawDateCellText then picks the digit colour from the same data. Sizes, tinted
 * icons and colours are loaded once in init.
 */
package com.zalrarex.abceedanalytics.ui.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import java.time.LocalDate

class AchievementCalendarView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SimpleCustomCalendarView(context, attrs, defStyleAttr) {

	// values
	private var achievementData: AchievementCalendarData? = null

	/**
	 * Set once when the view is constructed; no code here updates it, so every comparison against
	 * today uses that creation-time date.
	 */
	private var today: LocalDate = LocalDate.now()

	private var achievedBgHeight: Int = 0
	private var achievedBgRadius: Int = 0
	private var flagTopMargin: Int = 0
	private var flagWidth: Int = 0
	private var todayBgRadius: Float = 0f

	// drawables
	private var fillFlagIcon: Drawable? = null
	private var hollowFlagIcon: Drawable? = null
	private var fillStarIcon: Drawable? = null
	private var hollowStarIcon: Drawable? = null
	private var freezeCircleIcon: Drawable? = null

	// color
	private var achievedBgColor: Int = 0
	private var todayAchievedBgColor: Int = 0
	private var todayNotAchievedBgColor: Int = 0
	private var achievedTextColor: Int = 0
	private var todayAchievedTextColor: Int = 0
	private var milestoneTextColor: Int = 0
	private var freezeTextColor: Int = 0

	init {
		achievedBgHeight = resources.getDimension(R.dimen.achieved_bg_height).toInt()
		// Half the band height, so the circles drawn at the band's ends form semicircular caps
		// exactly as tall as the band.
		achievedBgRadius = achievedBgHeight / 2
		flagTopMargin = resources.getDimension(R.dimen.calendar_flag_top_margin).toInt()
		flagWidth = resources.getDimension(R.dimen.calendar_flag_width).toInt()
		todayBgRadius = resources.getDimension(R.dimen.today_bg_radius)

		fillFlagIcon = ContextCompat.getDrawable(context, R.drawable.ic_reached_flag)?.apply {
			setTint(ContextCompat.getColor(context, R.color.history_calendar_milestone))
		}
		hollowFlagIcon = ContextCompat.getDrawable(context, R.drawable.ic_unreached_flag)?.apply {
			setTint(ContextCompat.getColor(context, R.color.foreground_tertiary))
		}
		fillStarIcon = ContextCompat.getDrawable(context, R.drawable.ic_fill_star)?.apply {
			setTint(ContextCompat.getColor(context, R.color.history_calendar_milestone))
		}
		hollowStarIcon = ContextCompat.getDrawable(context, R.drawable.ic_hollow_star)?.apply {
			setTint(ContextCompat.getColor(context, R.color.foreground_tertiary))
		}
		freezeCircleIcon = ContextCompat.getDrawable(context, R.drawable.ic_snowflake)

		achievedBgColor = ContextCompat.getColor(context, R.color.history_calendar_daily_achieved_background)
		todayAchievedBgColor = ContextCompat.getColor(context, R.color.foreground_tertiary)
		todayNotAchievedBgColor = ContextCompat.getColor(context, R.color.history_calendar_milestone)
		achievedTextColor = ContextCompat.getColor(context, R.color.history_calendar_achieved_text)
		todayAchievedTextColor = ContextCompat.getColor(context, R.color.history_calendar_today_achieved_text)
		// The milestone and target digits share the foreground_tertiary colour with the
		// achieved-today circle.
		milestoneTextColor = todayAchievedBgColor
		freezeTextColor = ContextCompat.getColor(context, R.color.history_calendar_freeze_text)
	}

	private fun drawFlagMilestone(
		canvas: Canvas, l: Int, t: Int, r: Int, b: Int, isGrey: Boolean = false) {
		// Centres a flag of flagWidth horizontally, e.g. l=0, r=100, flagWidth=40 gives left=30
		// and right=70; it starts flagTopMargin below the top and reaches the cell bottom.
		val left = l + (r - l - flagWidth) / 2
		val top = t + flagTopMargin
		val right = left + flagWidth
		val bottom = b

		// True selects the filled, milestone-tinted flag, used only when the milestone is today;
		// false selects the hollow tertiary-tinted one.
		val icon = if (isGrey) fillFlagIcon else hollowFlagIcon
		icon?.apply {
			setBounds(left, top, right, bottom)
			draw(canvas)
		}
	}

	private fun drawFreezeCircle(canvas: Canvas, l: Int, t: Int, r: Int, b: Int) {
		freezeCircleIcon?.apply {
			val cx = (l + r) / 2
			val cy = (t + b) / 2
			// Same radius as the today circle, so the snowflake fills a square of side 2 *
			// todayBgRadius centred in the cell.
			val radius = todayBgRadius.toInt()
			setBounds(cx - radius, cy - radius, cx + radius, cy + radius)
			draw(canvas)
		}
	}

	private fun drawSelectedBackground(
		canvas: Canvas, position: SelectedPosition, l: Int, t: Int, r: Int, b: Int) {
		bgPaint.apply {
			val radius = achievedBgRadius.toFloat()
			val paddingV = (b - t - achievedBgHeight) / 2
			// Gap between the cell edge and the edge of a today-sized circle, so band caps line up
			// with the today circle; e.g. width 100, todayBgRadius 20 gives 30, and with
			// achievedBgRadius 15 the Start cap centres at l+45.
			val paddingH = (r - l) / 2 - todayBgRadius

			when (position) {
				SelectedPosition.Start -> {
					color = achievedBgColor
					canvas.drawCircle((l + paddingH + radius), (t + b) / 2f, radius, this)
					// The rect starts at the cap's centre and runs to the right edge so the band
					// joins the next cell's band seamlessly.
					canvas.drawRect(
						Rect(l + paddingH.toInt() + achievedBgRadius, t + paddingV, r, b - paddingV), this)
				}

				SelectedPosition.Middle -> {
					val rect = Rect(l, t + paddingV, r, b - paddingV)
					color = achievedBgColor
					canvas.drawRect(rect, this)
				}

				SelectedPosition.End -> {
					color = achievedBgColor
					canvas.drawCircle((r - paddingH - radius), (t + b) / 2f, radius, this)
					// Mirror of Start: the band enters from the left edge and stops at the right
					// cap's centre.
					canvas.drawRect(
						Rect(l, t + paddingV, r - paddingH.toInt() - achievedBgRadius, b - paddingV),
						this)
				}

				SelectedPosition.Single -> {
					color = achievedBgColor
					canvas.drawCircle((l + paddingH + radius), (t + b) / 2f, radius, this)
					canvas.drawCircle((r - paddingH - radius), (t + b) / 2f, radius, this)
					// Two caps with a rect between their centres make a pill that touches neither
					// neighbouring cell.
					canvas.drawRect(
						Rect(
							l + paddingH.toInt() + achievedBgRadius,
							t + paddingV,
							r - paddingH.toInt() - achievedBgRadius,
							b - paddingV),
						this)
				}
			}
		}
	}

	private fun drawTargetStar(
		canvas: Canvas,
		l: Int,
		t: Int,
		r: Int,
		b: Int,
		isGrey: Boolean = false) {
		// A square star of side cellHeight, centred horizontally and spanning the cell's full
		// height.
		val left = l + (r - l - cellHeight) / 2
		val top = t
		val right = left + cellHeight
		val bottom = b

		val icon = if (isGrey) fillStarIcon else hollowStarIcon
		icon?.apply {
			setBounds(left, top, right, bottom)
			draw(canvas)
		}
	}

	private fun drawTodayBackground(canvas: Canvas, l: Int, t: Int, r: Int, b: Int) {
		val centerX = (l + r) / 2
		val centerY = (t + b) / 2
		// Precedence on today: achieved beats target, target beats milestone, otherwise the
		// not-achieved circle.
		if (achievementData?.achieveDateSet?.contains(today) == true) {
			// draw big color circle
			drawTodayCircleBg(canvas, centerX, centerY, true)
		} else if (today == achievementData?.target) {
			// draw color target star
			drawTargetStar(canvas, l, t, r, b, true)
		} else if (today == achievementData?.milestone) {
			// draw flag milestone
			drawFlagMilestone(canvas, l, t, r, b, true)
		} else {
			// draw not-achieved circle
			drawTodayCircleBg(canvas, centerX, centerY, false)
		}
	}

	private fun drawTodayCircleBg(canvas: Canvas, cx: Int, cy: Int, achieved: Boolean) {
		bgPaint.color = if (achieved) todayAchievedBgColor else todayNotAchievedBgColor
		canvas.drawCircle(cx.toFloat(), cy.toFloat(), todayBgRadius, bgPaint)
	}

	/**
	 * Chooses the band shape so runs of consecutive achieved days join within a week row but break
	 * at row ends and month boundaries; col 0 or the 1st is a leading edge, col 6 or the month's
	 * last day a trailing edge.
	 */
	private fun getSelectedPosition(date: LocalDate, col: Int): SelectedPosition {
		val achievedSet = achievementData?.achieveDateSet ?: return SelectedPosition.Single

		val hasPrev = achievedSet.contains(date.plusDays(-1))
		val hasNext = achievedSet.contains(date.plusDays(1))
		val isFirDay = col == 0 || date.dayOfMonth == 1
		val isLastDay = col == 6 || date.dayOfMonth == date.lengthOfMonth()

		return when {
			// A cell that is both edges, or has no achieved neighbour, is a lone pill.
			!(isFirDay && isLastDay) && (hasPrev || hasNext) -> {
				when {
					(isFirDay && !hasNext) || (isLastDay && !hasPrev) -> SelectedPosition.Single

					!hasPrev -> SelectedPosition.Start
					!hasNext -> SelectedPosition.End
					// With both neighbours achieved, a leading edge opens a new segment; e.g. col
					// 6 with both neighbours set falls through to End.
					isFirDay -> SelectedPosition.Start
					isLastDay -> SelectedPosition.End
					else -> SelectedPosition.Middle
				}
			}

			else -> SelectedPosition.Single
		}
	}

	override fun drawCellBackground(
		canvas: Canvas, date: LocalDate, left: Int, top: Int, right: Int, bottom: Int, row: Int, col: Int) {
		// Later draws overlay earlier ones, so markers appear above the band and snowflake.
		if (achievementData?.achieveDateSet?.contains(date) == true) {
			drawSelectedBackground(canvas, getSelectedPosition(date, col), left, top, right, bottom)
		}
		if (achievementData?.frozenDateSet?.contains(date) == true) {
			drawFreezeCircle(canvas, left, top, right, bottom)
		}
		when (date) {
			// Only one branch runs: on today, target and milestone are drawn through
			// drawTodayBackground; if target equals milestone, the star wins.
			today -> drawTodayBackground(canvas, left, top, right, bottom)
			achievementData?.target -> drawTargetStar(canvas, left, top, right, bottom, false)
			achievementData?.milestone -> drawFlagMilestone(canvas, left, top, right, bottom, false)
		}
	}

	override fun drawDateCellText(canvas: Canvas, date: LocalDate, cx: Int, cy: Int) {
		// Baseline offset that centres the digit vertically on cy (half the text height minus
		// descent, plus 2 px), measured from textPaint's metrics as they stand before textSize is
		// set below.
		val hh = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent() + 2
		textPaint.apply {
			textSize = defaultTextSize
			typeface = Typeface.DEFAULT_BOLD
			// Frozen colour outranks everything; today without an achievement still uses
			// achievedTextColor, since it sits on the filled not-achieved circle.
			color =
				when {
					achievementData?.frozenDateSet?.contains(date) == true -> freezeTextColor
					achievementData?.achieveDateSet?.contains(date) == true && date == today ->
						todayAchievedTextColor
					achievementData?.achieveDateSet?.contains(date) == true -> achievedTextColor
					date == today -> achievedTextColor
					date == achievementData?.milestone -> milestoneTextColor
					date == achievementData?.target -> milestoneTextColor
					else -> defaultTextColor
				}
			canvas.drawText(date.dayOfMonth.toString(), cx.toFloat(), cy + hh, this)
		}
	}

	/**
	 * Replaces the whole data set; invalidate schedules the redraw that applies it.
	 */
	fun updateAchievementData(data: AchievementCalendarData) {
		this.achievementData = data
		invalidate()
	}

	/**
	 * Shape of one cell's slice of the achieved band within its row.
	 */
	enum class SelectedPosition {
		Start,
		Middle,
		End,
		Single
	}
}
