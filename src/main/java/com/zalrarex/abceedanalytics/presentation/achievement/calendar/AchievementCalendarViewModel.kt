/*
 * Turns the achievement stream from AchievementStore into LiveData for a study calendar screen.
 * That covers the current streak, whether today has a record, whether yesterday was frozen, the
 * freeze item counts and the dates to mark on the calendar. Each of these values maps
 * store.achievement on its own. The two monthly counters also follow the selected month through
 * switchMap, so a call to updateSelectedMonth recomputes them against the latest achievement data.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.AchievementResource
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.ui.view.calendar.AchievementCalendarData
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.extension.toDate
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import com.zalrarex.abceedanalytics.utils.extension.toLocalDate
import java.time.LocalDate
import java.time.YearMonth

class AchievementCalendarViewModel(
    store: AchievementStore
) : ViewModel() {

    val error = store.otherResponse.asObservable().toLiveData()

 
    /**
     * Starts at the current month in the app time zone, so the monthly counters work before any
     * updateSelectedMonth call.
     */
    private val _selectedMonth = MutableLiveData<YearMonth>().apply {
        value = YearMonth.now(DateTimeUtils.appZoneId) 
    }
    val selectedMonth: LiveData<YearMonth> = _selectedMonth

   
    val achievementCalendarViewData: LiveData<AchievementCalendarData> =
        store.achievement.asObservable().toLiveData().map { achievementResult ->
            convertResponseToViewData(achievementResult.achievement)
        }

   
    val currentConsecutiveDays: LiveData<Int> =
        store.achievement.asObservable().toLiveData().map {
            // Falls back to 0 when the response has no consecutive_learning block.
            it.achievement.consecutive_learning?.current_consecutive_days ?: 0
        }

  
    val isTodayAchieved: LiveData<Boolean> =
        store.achievement.asObservable().toLiveData().map { achievementResult ->
            val today = DateTimeUtils.appToday().toDate()
            // Compares each record's date with today's date run through toDate, so a match needs
            // both sides in the same form; missing records give false.
            achievementResult.achievement.consecutive_learning?.learning_records?.any { it.date == today } ?: false
        }

  
    val isYesterdayFrozen: LiveData<Boolean> =
        store.achievement.asObservable().toLiveData().map { achievementResult ->
            val yesterdayDate = DateTimeUtils.appToday().minusDays(1).toDate()
            // Uses the first record for yesterday; with no such record the result is false.
            achievementResult.achievement.consecutive_learning?.learning_records?.find { it.date == yesterdayDate }?.is_frozen ?: false
        }

  
    val freezeItemData: LiveData<Pair<Int, Int>> =
        store.achievement.asObservable().toLiveData().map { achievementResponse ->
            val freezeItem = achievementResponse.achievement.consecutive_learning?.freeze_item
            // first is the current quantity and second is max_quantity; both become 0 when
            // freeze_item is absent.
            Pair(freezeItem?.quantity ?: 0, freezeItem?.max_quantity ?: 0)
        }

   
    /**
     * switchMap replaces the inner source each time the month changes, so the count always follows
     * the latest selection.
     */
    val studyDaysForSelectedMonth: LiveData<Int> =
        selectedMonth.switchMap { currentSelectedMonth ->
            store.achievement.asObservable().toLiveData().map { achievementResponse ->
                achievementResponse.achievement.consecutive_learning?.learning_records
                    ?.filter { record ->
                        val recordLocalDate = record.date.toLocalDate()
                        // Counts only unfrozen records in the selected year and month; for three
                        // such records with one frozen, this gives 2.
                        !record.is_frozen &&
                        recordLocalDate.year == currentSelectedMonth.year &&
                        recordLocalDate.month == currentSelectedMonth.month
                    }?.size ?: 0
            }
    }

    val freezeDaysForSelectedMonth: LiveData<Int> =
        selectedMonth.switchMap { currentSelectedMonth ->
            store.achievement.asObservable().toLiveData().map { achievementResponse ->
                achievementResponse.achievement.consecutive_learning?.learning_records
                    ?.filter { record ->
                        val recordLocalDate = record.date.toLocalDate()
                        // Mirrors the study count with the frozen test inverted, so the two counts
                        // for a month never include the same record.
                        record.is_frozen &&
                        recordLocalDate.year == currentSelectedMonth.year &&
                        recordLocalDate.month == currentSelectedMonth.month
                    }?.size ?: 0
            }
    }
    private fun convertResponseToViewData(resource: AchievementResource): AchievementCalendarData {
        val studyDates = mutableSetOf<LocalDate>()
        // Frozen dates are also added to studyDates, so studyDates holds every record date and
        // frozenDates is a subset of it.
        val frozenDates = mutableSetOf<LocalDate>() 
        resource.consecutive_learning?.learning_records?.forEach { record ->
            val localDate = record.date.toLocalDate()
            studyDates.add(localDate)
            if (record.is_frozen) {
                frozenDates.add(localDate)
            }
        }

      
        // Both dates are checked against DateTimeUtils.appToday(), which uses the same zone as the
        // streak checks above.
        val nextMilestoneDate = resource.consecutive_learning?.next_milestone_date?.toLocalDate()?.let {
            if (it.isBefore(DateTimeUtils.appToday())) null else it // Only include if in the future or today
        }
        val goalAchievedDate = resource.consecutive_learning?.learning_goal_date?.toLocalDate()?.let {
            if (it.isBefore(DateTimeUtils.appToday())) null else it
        }

        return AchievementCalendarData(
            studyDates,
            nextMilestoneDate,
            goalAchievedDate,
            frozenDates 
        )
    }

    /**
     * Setting the value triggers the switchMap on selectedMonth, which recomputes both monthly
     * counters.
     */
    fun updateSelectedMonth(yearMonth: YearMonth) {
        _selectedMonth.value = yearMonth
    }
}
