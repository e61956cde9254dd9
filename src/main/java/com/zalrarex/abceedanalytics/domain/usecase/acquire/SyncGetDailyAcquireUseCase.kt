/*
 * Builds daily acquisition summaries for the whole library, for a single test or for a class task,
 * and passes graph-data requests through to the repository. Each summary path fetches per-day
 * entries keyed by day string, plus the first acquisition date. convertToSummary then walks back
 * from today to fill a 30-day monthly list and a 7-day weekly list. Days without data after the
 * first acquisition reuse the counts of the nearest later day that has data. When the current
 * status has counts, it overrides today's entry.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquireEntity
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquirePartEntity
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquireSummary
import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyQuestionAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyTimeAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.Calendar
import java.util.Date

class SyncGetDailyAcquireUseCase(
    val rep: AcquireStatusRepository,
    val myWordRep: MyWordRepository
) {
    fun getTestDailyAcquireSummary(is_vocab: Int): DailyTestAcquireSummary {
        val (dailyAcquireEntities, firstAcquiredDate) = rep.syncGetWholeDailyAcquire(30, is_vocab)
        return convertToSummary("", dailyAcquireEntities, firstAcquiredDate)
    }

    fun getTestDailyAcquireSummary(id_test: String, full_score: Int): DailyTestAcquireSummary {
        val (dailyAcquireEntities, firstAcquiredDate) = rep.syncGetTestDailyAcquire(id_test, 30)
        // The current status is passed along so that today's entry shows live counts instead of
        // the stored daily snapshot.
        val latestStatus = rep.syncGetExamAcquireStatus("", id_test, full_score, 0)
        return convertToSummary(id_test, dailyAcquireEntities, firstAcquiredDate, latestStatus)
    }

    fun getTaskDailyAcquireSummary(task: TaskDetail): DailyTestAcquireSummary {
        val (dailyAcquireEntities, firstAcquiredDate) = rep.syncGetTaskDailyAcquire(task.id_task, 30)
        // build status
        val statuses: List<ExamAcquireStatus> = rep.syncGetTaskAcquireStatus(
            task.id_test,
            task.num_part_list,
            task.start_num_question,
            task.end_num_question,
            task.amount_question,
            task
        )
        // Only the status whose id_task matches this task is used. If none matches, latestStatus
        // is null and today's entry is not overridden.
        val latestStatus = statuses.filter {
            it.id_task == task.id_task
        }.firstOrNull()
        return convertToSummary(task.id_task, dailyAcquireEntities, firstAcquiredDate, latestStatus)
    }

    fun getDummyTestDailyAcquireSummary(is_vocab: Int): DailyTestAcquireSummary {
        // With an empty map, every day gets an empty acquires list, so the summary is 30 days of
        // empty entries.
        return convertToSummary("", HashMap(), Date())
    }

    private fun convertToSummary(
        idTest: String,
        dailyAcquireEntities: Map<String, DailyTestAcquireEntity>,
        firstAcquiredDate: Date,
        latestStatus: ExamAcquireStatus? = null
    ): DailyTestAcquireSummary {
        val today = Date()
        var calendar = Calendar.getInstance()
        calendar.time = today
        val summary = DailyTestAcquireSummary()
        var lastAcquiredList: MutableList<DailyTestAcquirePartEntity> = mutableListOf()
        var lastDate: Date? = null
        // Seeds lastAcquiredList with the acquires of the entry that has the latest create_at.
        // Days between today and that entry are then filled from it.
        dailyAcquireEntities.forEach {
            run {
                if (lastDate == null) {
                    lastDate = it.value.create_at
                    lastAcquiredList = it.value.acquires
                } else if (lastDate!!.time < it.value.create_at.time) {
                    lastDate = it.value.create_at
                    lastAcquiredList = it.value.acquires
                }
            }
        }
        // 今日から遡って獲得状況を埋める
        val hasLatestStatus = (latestStatus != null && ((latestStatus.acquired > 0) ||
                (latestStatus.needReview > 0)))
        // The range allows 31 passes, but the break stops once 30 days have been added: today and
        // the 29 days before it. The weekly list keeps the first 7: today and the 6 days before.
        for (i in 0..30) {
            val date = calendar.time
            val dateKey = CommonUtils.convertDateToDayString(date)
            val event = dailyAcquireEntities[dateKey]
                ?: DailyTestAcquireEntity(idTest, date, mutableListOf())
            // Only the first pass has date equal to today, because the calendar starts at today
            // and moves back a day after each pass.
            if (today == date && hasLatestStatus) {
                event.acquires = mutableListOf(
                    DailyTestAcquirePartEntity(
                        AcquiredStatusType.ACQUIRED.rawValue,
                        latestStatus?.acquired ?: 0
                    ),
                    DailyTestAcquirePartEntity(
                        AcquiredStatusType.NEED_REVIEW.rawValue,
                        latestStatus?.needReview ?: 0
                    )
                )
                lastAcquiredList = event.acquires
            } else if (event.acquires.size > 0) {
                lastAcquiredList = event.acquires
            } else if (date.after(firstAcquiredDate)) {
                // 初回獲得日より後の日は直前に見た獲得状況で埋める
                event.acquires = lastAcquiredList
            }
            if (summary.weekly_summary.size < 7) {
                summary.weekly_summary.add(event)
            }
            if (summary.monthly_summary.size >= 30) {
                break
            } else {
                summary.monthly_summary.add(event)
                // calendar.add handles month and year boundaries when stepping back one day.
                calendar.add(Calendar.DATE, -1)
            }
        }
        // 古い日付から順に並べる
        summary.weekly_summary.reverse()
        summary.monthly_summary.reverse()
        return summary
    }

    fun createDailyStudyQuestionGraphDatas(
        range: DateRangeType,
        target_id_book: String?,
        getPreRange:Boolean = false
    ): StudyQuestionAnalyzeSummaryViewModel{
        return rep.createDailyStudyQuestionGraphDatas(range,target_id_book,getPreRange)
    }

    fun createDailyAcquireDatas(
        range: DateRangeType,
        idTestList: Array<String>,
        sumAmountQuestion: Int,
        latestAcquiredQuestion: Int,
        idTask: String? = null
    ): AcquiresSummaryViewModel{
        return rep.createDailyAcquireDatas(range,idTestList,sumAmountQuestion,latestAcquiredQuestion,idTask)
    }

    fun createAllDailyStudyTimesGraphDatasV2(
        range: DateRangeType,
        target_id_book: String?,
        getPreRange:Boolean = false,
        id_test: String? = null
    ):StudyTimeAnalyzeSummaryViewModel{
        return target_id_book?.let {
            val targetIdBooks = mutableListOf<String>(it)
            // For "myWord", the ids of the registered category-one entries are added after it so
            // the repository covers both. Any other id is sent alone, and a null id sends null.
            if(it == "myWord"){ // マイ単語帳の場合は登録しているカテゴリのIDも対象にする
                val categoryOneList = myWordRep.getCategoryOne().map { i -> i.category_one_id }
                if(categoryOneList.isNotEmpty()) targetIdBooks.addAll(categoryOneList)
            }
            rep.createAllDailyStudyTimesGraphDatasV2(range,targetIdBooks,getPreRange,id_test)
        } ?: rep.createAllDailyStudyTimesGraphDatasV2(range,null,getPreRange,id_test)
    }
}
