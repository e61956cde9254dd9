/*
 * Computes this week's total study time. It finds the most recent Monday, then asks the repository
 * for the 7-day graph data limited to the days from Monday through today.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SyncGetDailyTimeUseCase(
    val rep: AcquireStatusRepository
) {
    /**
     * 今の週の総学習時間を取得する
     */
    fun getWeeklyStudyTime(): Int{
        val today = Date()
        var calendar = Calendar.getInstance()
        calendar.time = today
        // 今週の月曜を検索
        while(calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY){
            calendar.add(Calendar.DATE, -1)
        }
        val mondayDate = calendar.time
        val diff = today.time - mondayDate.time
        // calendar.time keeps the time of day, so the difference truncates to whole days before
        // one is added for today. Example: on Wednesday, Monday is 2 days back, giving 2+1 = 3. On
        // Monday the loop does not move, giving 1.
        val days = TimeUnit.DAYS.convert(abs(diff),TimeUnit.MILLISECONDS) + 1 // 一日加算(本日を含むため)
        return rep.createAllDailyStudyTimesGraphDatasV2(
            DateRangeType.RANGE_7D,
            null,
            false,
            null,
            days.toInt()
        ).study_time_summary
    }
}
