/*
 * Drives the achievement calendar card: a ViewPager2 of month pages, the month label and arrows, a
 * milestone bubble, streak and freeze counters, and loading, error and content states. New data
 * goes to onCalendarViewDataUpdate, which hands it to the pager adapter, picks the current month
 * on the first call, jumps the pager there and resizes it. Each page selection updates the label,
 * arrow states and pager height, then notifies the optional month listener. The pager height is
 * animated to the selected page's calendar height, with one delayed retry when that page is not
 * laid out yet.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutStudyRecordAchievementCalendarBinding
import com.zalrarex.abceedanalytics.ui.view.calendar.AchievementCalendarData
import com.zalrarex.abceedanalytics.ui.view.calendar.AchievementCalendarView
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import java.time.YearMonth

/**
 * Wraps the achievement calendar layout binding and handles its view updates
 */
class AchievementCalendarViewWrapper(private val binding: LayoutStudyRecordAchievementCalendarBinding) {
    /**
     * A value of -1 means no page has been chosen yet; getCurrentYearMonth then falls back to the
     * current month, and the first data update replaces it with the current month's position.
     */
    private var calendarCurrentPosition = -1
    private val calendarAdapter =
        AchievementCalendarPagerAdapter(object : AchievementCalendarPagerAdapter.CalenderBubbleListener {
            override fun showBubble(
                text: String?,
                rect: RectF?,
            ) {
                // The adapter signals with nulls to hide the bubble; it is shown only when both
                // text and rect are present, placed from the rect and the pager height.
                if (text != null && rect != null) {
                    binding.fragmentAchievementCalendarNextMilestoneBubbleText.text = text
                    binding.fragmentAchievementCalendarNextMilestoneBubble.showAtPosition(
                        rect,
                        binding.fragmentAchievementCalendarViewPager.height,
                    )
                } else {
                    binding.fragmentAchievementCalendarNextMilestoneBubble.hide()
                }
            }
        })

    private var onMonthChangedListener: (() -> Unit)? = null
    /**
     * Holds the running height animation so a new height request can cancel the previous one; it
     * is cleared when an animation ends.
     */
    private var heightAnimator: ValueAnimator? = null

    init {
        binding.fragmentAchievementCalendarViewPager.adapter = calendarAdapter
        binding.fragmentAchievementCalendarViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Any scroll, whether by swipe, arrow or the Today button, hides the bubble so it
                // does not stay over a moving page.
                binding.fragmentAchievementCalendarNextMilestoneBubble.hide()
            }

            // The position is stored before the listener runs, so a listener calling
            // getCurrentYearMonth already sees the newly selected month.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateViewPagerHeight(position)
                binding.fragmentAchievementCalendarMonthLabel.text =
                    calendarAdapter.getMonth(position).format(DateTimeUtils.getYearMonthJpDateTimeFormatter())
                calendarCurrentPosition = position

                // The first page disables the previous arrow and the last page disables the next
                // arrow; with 12 pages, position 11 disables next only.
                updateMonthChangeIconEnable(
                    binding.fragmentAchievementCalendarMonthPrevious,
                    position != 0,
                )
                updateMonthChangeIconEnable(
                    binding.fragmentAchievementCalendarMonthNext,
                    position != calendarAdapter.itemCount - 1,
                )

                onMonthChangedListener?.invoke()
            }
        })

        // month navigation
        binding.fragmentAchievementCalendarMonthNext.setOnClickListener {
            binding.fragmentAchievementCalendarNextMilestoneBubble.hide()
            nextMonth()
        }

        binding.fragmentAchievementCalendarMonthPrevious.setOnClickListener {
            binding.fragmentAchievementCalendarNextMilestoneBubble.hide()
            previousMonth()
        }

        // Scrolls with animation to the page of today's month; the bubble is hidden through
        // onPageScrolled once the pager moves.
        binding.fragmentAchievementCalendarToday.setOnClickListener {
            binding.fragmentAchievementCalendarViewPager.setCurrentItem(
                calendarAdapter.getPositionByMonth(YearMonth.now()),
                true,
            )
        }
    }

    fun setOnMonthChangedListener(listener: (() -> Unit)?) {
        onMonthChangedListener = listener
    }

    /**
     * Steps from the stored position rather than reading the pager, so it relies on onPageSelected
     * having updated calendarCurrentPosition.
     */
    private fun nextMonth() {
        binding.fragmentAchievementCalendarViewPager.setCurrentItem(
            calendarCurrentPosition + 1,
            true,
        )
    }

    private fun previousMonth() {
        binding.fragmentAchievementCalendarViewPager.setCurrentItem(
            calendarCurrentPosition - 1,
            true,
        )
    }

    private fun updateMonthChangeIconEnable(
        view: AppCompatImageView,
        enable: Boolean,
    ) {
        // An enabled arrow is tinted ash and a disabled one ash_20, and the enabled flag also
        // blocks its click listener.
        val color =
            when (enable) {
                true -> R.color.ash
                false -> R.color.ash_20
            }

        view.isEnabled = enable
        view.setColorFilter(ContextCompat.getColor(view.context, color))
    }

    /**
     * Order matters: switch to the content state, give the adapter its data, resolve the starting
     * page only on the first call, then jump and resize. Later calls keep whichever month the user
     * is viewing.
     */
    fun onCalendarViewDataUpdate(data: AchievementCalendarData) {
        updateViewStatus()
        calendarAdapter.updateCalendarData(data)
        if (calendarCurrentPosition < 0) {
            calendarCurrentPosition = calendarAdapter.getPositionByMonth(YearMonth.now())
        }
        // The jump is not animated, and the height is updated directly afterwards because the page
        // may already be selected, in which case no onPageSelected call follows.
        binding.fragmentAchievementCalendarViewPager.setCurrentItem(
            calendarCurrentPosition,
            false,
        )
        updateViewPagerHeight(calendarCurrentPosition)
    }

    /**
     * Before any page has been chosen, the current month is returned instead of asking the
     * adapter.
     */
    fun getCurrentYearMonth(): YearMonth {
        return when (calendarCurrentPosition >= 0) {
            true -> calendarAdapter.getMonth(calendarCurrentPosition)
            false -> YearMonth.now()
        }
    }

    /**
     * A pending animation is cancelled first so two animators never write the pager height at
     * once.
     */
    private fun updateViewPagerHeight(curPosition: Int) {
        heightAnimator?.cancel()

        val calculatedViewHeight = getCalendarViewHeight(curPosition)
        if (calculatedViewHeight != null) {
            heightAnimator = getHeightAnimator(calculatedViewHeight).also { it.start() }
        } else {
            // if null, try again after some delay incase layout hasn't been rendered yet
            // if still null, just don't do anything it's UI
            binding.root.postDelayed({
                val calculatedViewHeightRetry = getCalendarViewHeight(curPosition)
                // The retry is skipped if the user has moved to another month during the 200 ms
                // delay, so the pager is not resized for a page no longer shown.
                if (calculatedViewHeightRetry != null && curPosition == calendarCurrentPosition) {
                    heightAnimator?.cancel()
                    heightAnimator = getHeightAnimator(calculatedViewHeightRetry).also { it.start() }
                }
            }, 200)
        }
    }

    /**
     * Reaches the pager's first child as a RecyclerView, finds the bound view holder for the
     * position and asks its calendar view for a height; any missing step, such as a page not yet
     * bound, yields null.
     */
    private fun getCalendarViewHeight(position: Int): Int? {
        return (
            ((binding.fragmentAchievementCalendarViewPager.getChildAt(0) as? RecyclerView)
                ?.findViewHolderForAdapterPosition(position)
                ?.itemView as? ViewGroup)
                ?.findViewById<AchievementCalendarView>(R.id.calendar_view)
                ?.calculateViewHeight()
        )
    }

    /**
     * Animates from the current layout height to the target over 200 ms, for example 600 to 720
     * pixels. A negative layout height (a match or wrap constant, not a real size) makes the
     * animation start at the target, so the first sizing happens without visible motion.
     */
    private fun getHeightAnimator(calculatedViewHeight: Int): ValueAnimator {
        val lp = binding.fragmentAchievementCalendarViewPager.layoutParams
        val curHeight = lp.height
        return ValueAnimator
            .ofInt(if (curHeight < 0) calculatedViewHeight else curHeight, calculatedViewHeight)
            .apply {
                duration = 200
                addUpdateListener { updatedAnimation ->
                    lp.height = updatedAnimation.animatedValue as Int
                    // The layout params are reassigned on every frame because changing the height
                    // field alone does not make the pager lay itself out again.
                    binding.fragmentAchievementCalendarViewPager.layoutParams = lp
                }
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) = Unit

                        override fun onAnimationEnd(animation: Animator) {
                            // Android also calls onAnimationEnd after cancel, so the field is
                            // cleared there too, before updateViewPagerHeight assigns the next
                            // animator.
                            heightAnimator = null
                        }

                        override fun onAnimationCancel(animation: Animator) = Unit

                        override fun onAnimationRepeat(animation: Animator) = Unit
                    },
                )
            }
    }

    /**
     * Both freeze counts are shown as plain numbers with no range checks.
     */
    fun onFreezeProgressUpdate(
        remaining: Int,
        total: Int,
    ) {
        binding.fragmentAchievementCalendarFreezeProgressCount.text = remaining.toString()
        binding.fragmentAchievementCalendarFreezeProgressTotal.text = total.toString()
    }

    fun onCurrentConsecutiveDaysUpdate(currentConsecutiveDays: Int) {
        binding.fragmentAchievementCalendarAchieveDaysText.text = currentConsecutiveDays.toString()
    }

    fun onIsTodayAchievedUpdate(
        isTodayAchieved: Boolean,
        isYesterdayFrozen: Boolean,
    ) {
        // Today being achieved takes priority over yesterday being frozen; with neither, an
        // outlined icon and the iron color are used. The chosen color is applied to the label, the
        // day count and the achievement text.
        val icon =
            when {
                isTodayAchieved -> R.drawable.vector_achievement_fire_filled_24dp to R.color.flamming_orange
                isYesterdayFrozen -> R.drawable.vector_achievement_freezed_fire_filled_24dp to R.color.frozen_blue
                else -> R.drawable.vector_study_record_address_outlined to R.color.iron
            }
        val color = ContextCompat.getColor(binding.root.context, icon.second)

        binding.fragmentAchievementCalendarAchieveDaysLabel.setTextColor(color)
        binding.fragmentAchievementCalendarAchieveDaysText.setTextColor(color)
        binding.fragmentAchievementCalendarAchievementText.setTextColor(color)
        // Clears the iron_20 tint that the loading state puts on the icon, so the new drawable
        // shows its own colors.
        binding.fragmentAchievementCalendarFireIcon.imageTintList = null
        binding.fragmentAchievementCalendarFireIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, icon.first))
    }

    /**
     * Monthly study and freeze day counts are written as given.
     */
    fun updateMonthlyStatistics(studyDays: Int, freezeDays: Int) {
        binding.fragmentAchievementCalendarStudyDaysCount.text = studyDays.toString()
        binding.fragmentAchievementCalendarFreezeDaysCount.text = freezeDays.toString()
    }

    /**
     * The checks run in order, so loading wins if both flags are true, and calling with no
     * arguments shows the content state. isInvisible keeps the title and pager taking up space,
     * while isVisible false removes the other views from the layout.
     */
    private fun updateViewStatus(isLoading: Boolean = false, isError: Boolean = false) {
        when {
            isLoading -> {
                binding.fragmentAchievementCalendarTitleGroup.isInvisible = true
                binding.fragmentAchievementCalendarViewPager.isInvisible = true
                binding.fragmentAchievementCalendarErrorLayout.root.isVisible = false

                // Progress
                binding.fragmentAchievementCalendarAchievementDaysLoading.isVisible = true
                binding.fragmentAchievementCalendarLoadingCalendar.isVisible = true
                // Loading shows a placeholder fire icon tinted iron_20 until
                // onIsTodayAchievedUpdate replaces it.
                binding.fragmentAchievementCalendarFireIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.vector_study_record_fire_filled))
                binding.fragmentAchievementCalendarFireIcon.imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.iron_20)

                // Statistics
                binding.fragmentAchievementCalendarAchievementText.isVisible = false
                binding.fragmentAchievementCalendarAchieveDaysLabel.isVisible = false
                binding.fragmentAchievementCalendarContainer.isVisible = false
                binding.fragmentAchievementCalendarStatsContainer.isVisible = false
            }
            isError -> {
                binding.fragmentAchievementCalendarTitleGroup.isInvisible = true
                binding.fragmentAchievementCalendarViewPager.isInvisible = true
                binding.fragmentAchievementCalendarErrorLayout.root.isVisible = true

                // Progress
                binding.fragmentAchievementCalendarAchievementDaysLoading.isVisible = true
                binding.fragmentAchievementCalendarLoadingCalendar.isVisible = false

                // Statistics
                binding.fragmentAchievementCalendarAchievementText.isVisible = false
                binding.fragmentAchievementCalendarAchieveDaysLabel.isVisible = false
                binding.fragmentAchievementCalendarContainer.isVisible = true
                binding.fragmentAchievementCalendarStatsContainer.isVisible = false
            }
            else -> {
                // The content state is restored only by onCalendarViewDataUpdate, which is the
                // only caller using the default arguments.
                binding.fragmentAchievementCalendarTitleGroup.isVisible = true
                binding.fragmentAchievementCalendarViewPager.isVisible = true
                binding.fragmentAchievementCalendarErrorLayout.root.isVisible = false

                // Progress
                binding.fragmentAchievementCalendarAchievementDaysLoading.isVisible = false
                binding.fragmentAchievementCalendarLoadingCalendar.isVisible = false

                // Statistics
                binding.fragmentAchievementCalendarContainer.isVisible = true
                binding.fragmentAchievementCalendarAchievementText.isVisible = true
                binding.fragmentAchievementCalendarAchieveDaysLabel.isVisible = true
                binding.fragmentAchievementCalendarStatsContainer.isVisible = true
            }
        }
    }

    /**
     * Switches to the error layout and hides the title and pager; new calendar data brings the
     * content back.
     */
    fun showError() {
        updateViewStatus(isError = true)
    }

    /**
     * Switches to the loading placeholders; nothing here leaves this state except a later data
     * update or showError.
     */
    fun showLoading() {
        updateViewStatus(isLoading = true)
    }
}
