/*
 * Pages a calendar one month per position, from startMonth through endMonth inclusive, and maps a
 * position to a month by its offset from startMonth. updateCalendarData sets both the range and
 * the shared data, then rebinds every page. Until that first call the range is null and the
 * adapter reports no pages. Each ViewHolder passes the data to its calendar view and installs a
 * click handler that chooses a bubble message for the tapped date and forwards it to
 * CalenderBubbleListener.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemAchievementCalenderBinding
import com.zalrarex.abceedanalytics.ui.view.calendar.AchievementCalendarData
import com.zalrarex.abceedanalytics.ui.view.calendar.SimpleCustomCalendarView
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

class AchievementCalendarPagerAdapter(val listener: CalenderBubbleListener) : RecyclerView.Adapter<AchievementCalendarPagerAdapter.ViewHolder>() {
    /**
     * All three fields stay null until updateCalendarData is first called.
     */
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var data: AchievementCalendarData? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data, startMonth?.plusMonths(position.toLong()) ?: YearMonth.now())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAchievementCalenderBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun getItemCount(): Int {
        // Both bounds count, so a range from March to May gives 2 + 1 = 3 pages. If either bound
        // is null, the elvis return yields 0 pages.
        return ChronoUnit.MONTHS.between(startMonth?: return 0, endMonth?: return 0).toInt() + 1
    }

    /**
     * 指定positionに表示している年月を取得する
     * @param position 年月を取得したい位置
     */
    fun getMonth(position: Int): YearMonth {
        return startMonth?.plusMonths(position.toLong()) ?: YearMonth.now()
    }

    /**
     * 指定年月を表示している位置を取得する
     * @param month 取得したい年月
     */
    fun getPositionByMonth(month: YearMonth): Int {
        // This is the inverse of getMonth. The result is not clamped, so a month before startMonth
        // gives a negative position.
        return ChronoUnit.MONTHS.between(startMonth ?: return 0, month).toInt()
    }

    fun updateCalendarData(data: AchievementCalendarData) {
        this.data = data
        // With no achieved dates the range collapses to a single page for the current month.
        if (data.achieveDateSet.isEmpty()) {
            startMonth = YearMonth.now()
            endMonth = YearMonth.now()
        } else {
            // The start is the month of the set's first element in iteration order.
            this.startMonth = YearMonth.from(data.achieveDateSet.first())
            val last = data.milestone
            val target = data.target
            // The end is the later of milestone and target. If only one exists it decides the end,
            // and with neither the end is the current month. For example, a milestone in June and
            // a target in August end the range at August.
            this.endMonth = when {
                last == null && target == null -> {
                    YearMonth.from(LocalDate.now())
                }

                last == null -> {
                    YearMonth.from(target)
                }

                target == null -> {
                    YearMonth.from(last)
                }

                else -> {
                    if (last.isAfter(target)) YearMonth.from(last)
                    else YearMonth.from(target)
                }
            }
        }

        // The range itself may have moved, so every page is invalidated.
        notifyDataSetChanged()
    }

    class ViewHolder(binding: ItemAchievementCalenderBinding, private val listener: CalenderBubbleListener) : RecyclerView.ViewHolder(binding.root) {
        val calendarView = binding.itemAchievementCalendarView

        fun bind(achievementData: AchievementCalendarData?, currentMoth: YearMonth) {
            // With null data the view keeps whatever data it already had.
            achievementData?.let {
                calendarView.updateAchievementData(it)
            }

            // The listener is replaced on each bind, so clicks use the data captured by the latest
            // bind.
            calendarView.setCalendarClickListener(object : SimpleCustomCalendarView.CalendarClickListener {
                override fun onClick(date: LocalDate?, rect: RectF) {
                    // The order of the branches sets priority. An achieved today always clears the
                    // bubble, a target outranks a milestone, and a milestone outranks a frozen
                    // date.
                    when {
                        date == LocalDate.now() && achievementData?.achieveDateSet?.contains(date) == true -> {
                            listener.showBubble(null, null)
                        }
                        date != null && achievementData?.target == date -> {
                            listener.showBubble(calendarView.context.getString(R.string.achievement_calendar_bubble_text_3), rect)
                        }
                        date != null && achievementData?.milestone == date -> {
                            listener.showBubble(calendarView.context.getString(R.string.achievement_calendar_bubble_text_1), rect)
                        }
                        date != null && achievementData?.frozenDateSet?.contains(date) == true -> {
                            listener.showBubble(calendarView.context.getString(R.string.achievement_calendar_bubble_text_0), rect)
                        }
                        else -> {
                            listener.showBubble(null, null)
                        }
                    }
                }
            })
            calendarView.setYearMonth(currentMoth)
        }
    }

    /**
     * showBubble is called with both arguments null for every tap that has no message.
     */
    interface CalenderBubbleListener {
        fun showBubble(text: String?, rect: RectF?)
    }
}
