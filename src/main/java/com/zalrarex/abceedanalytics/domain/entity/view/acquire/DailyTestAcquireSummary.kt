/*
 * Turns a task detail's average acquire list into dated percentage breakdowns with three parts
 * each. Each list entry becomes one DailyTestAcquireEntity with acquired, need-review and
 * unanswered parts, in that order, appended to weekly_summary. monthly_summary is left empty here.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.acquire

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable
import java.util.Date

data class DailyTestAcquireSummary(
        var weekly_summary: MutableList<DailyTestAcquireEntity> = mutableListOf(),
        var monthly_summary: MutableList<DailyTestAcquireEntity> = mutableListOf(),
        ): Serializable {
        companion object {
                /**
                 * Returns a summary with an empty weekly list when average_acquire_list is null or
                 * empty. Entries keep the order of the source list.
                 */
                fun generateTaskSumamry(taskDetail: TaskDetailResponse): DailyTestAcquireSummary {
                        val summary = DailyTestAcquireSummary();

                        taskDetail.average_acquire_list?.forEach {

                                val acquires = mutableListOf<DailyTestAcquirePartEntity>()
                                // Ratios are scaled to whole percentages by truncation. For
                                // example, 0.456 becomes 45 and 0.333 becomes 33, which leaves 22
                                // unanswered.
                                val acquired = (it.acquire_ratio * 100).toInt();
                                acquires.add(
                                        DailyTestAcquirePartEntity(
                                                AcquiredStatusType.ACQUIRED.rawValue,
                                                acquired
                                        )
                                )

                                val needReview = (it.needreview_ratio * 100).toInt();
                                acquires.add(
                                        DailyTestAcquirePartEntity(
                                                AcquiredStatusType.NEED_REVIEW.rawValue,
                                                needReview
                                        )
                                )

                                // Remaining percentage, never below zero
                                val unanswered = maxOf(0, 100 - acquired - needReview)
                                // If acquired is 70 and need-review is 40, the remainder is -30,
                                // which is clamped to 0, so the parts total 110.
                                acquires.add(
                                        DailyTestAcquirePartEntity(
                                                AcquiredStatusType.UNANSWERED.rawValue,
                                                unanswered
                                        )
                                )

                                // When the date conversion returns null, the entry is dated with
                                // the current time instead.
                                val acquireEntity = DailyTestAcquireEntity(
                                        taskDetail.task_info.id_test,
                                        CommonUtils.convertDayStringToDate(it.create_date) ?: Date(),
                                        acquires
                                )

                                // Only weekly_summary is filled, so callers reading
                                // monthly_summary from this method get an empty list.
                                summary.weekly_summary.add(acquireEntity)
                        }

                        return summary;
                }
        }
}
