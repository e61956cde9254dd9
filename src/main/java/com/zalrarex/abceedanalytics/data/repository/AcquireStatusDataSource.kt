/*
 * Declares the contract for local study time, acquire status, mark sheet break point and task data
 * operations, with no behaviour of its own. Methods prefixed sync hand their result back directly,
 * while the mark sheet and deletion methods report through a BasicDataSource.Callback instead of a
 * return value. Several getters return a Pair of a String-keyed map and a Date. Default arguments
 * declared here apply to every implementation, because Kotlin does not let an override restate
 * them.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlin.Pair
import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.view.AcquiredStatusEntity
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquireEntity
import com.zalrarex.abceedanalytics.domain.entity.view.studytime.DailyTestStudyTimeEntity
import com.zalrarex.abceedanalytics.domain.model.graph.StudyTimeAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import java.util.Date

interface AcquireStatusDataSource {
    fun syncGetWholeDailyStudyTime(
        range_day: Int
    ): Map<String, List<DailyTestStudyTimeEntity>>

    /**
     * acquireDict is a nullable MutableMap, so an implementation may write into the caller's map.
     * task and id_task are both optional, and is_vocab is an Int rather than a Boolean.
     */
    fun syncSetAcquireStatus(
        id_book: String,
        id_test: String,
        primary_keys: List<String>,
        statusType: AcquiredStatusType,
        acquireDict: MutableMap<String, AcquiredStatusEntity>?,
        is_vocab: Int,
        task: TaskDetailResponse?,
        id_task: String?
    )

    /**
     * Delivers its Int through the callback rather than returning it; the three break point
     * methods below follow the same pattern with MarkSheetBreakPoint? and Boolean.
     */
    fun saveMarksheetResult(
        requestValues: SaveMarkSheetResultUseCase.RequestValues,
        callback: BasicDataSource.Callback<Int>
    )

    /**
     * The callback's type is nullable, so a null value is a legal delivery here.
     */
    fun getBreakPointData(
        requestValues: GetMarkSheetBreakPointUseCase.RequestValues,
        callback: BasicDataSource.Callback<MarkSheetBreakPoint?>
    )

    fun saveBreakPointData(
        requestValues: SaveMarkSheetBreakPointUseCase.RequestValues,
        callback: BasicDataSource.Callback<Boolean>
    )

    fun deleteBreakPointData(
        requestValues: DeleteMarkSheetBreakPointUseCase.RequestValues,
        callback: BasicDataSource.Callback<Boolean>
    )

    /**
     * Has the same Pair shape as the daily acquire getters, but its values are
     * DailyTestStudyTimeEntity and it is limited to one id_book.
     */
    fun syncGetTestDailyStudyTime(
        id_book: String,
        range_day: Int
    ): Pair<Map<String, DailyTestStudyTimeEntity>, Date>

    /**
     * date defaults to null and may be omitted by callers; the result comes back as an Int.
     */
    fun updateDailyStudyTime(
        id_book: String,
        name_book: String,
        add_second: Int,
        date: Date? = null
    ): Int

    /**
     * Only range, the nullable book list and getPreRange must be passed, because id_task and
     * specifiedDayRange default to null.
     */
    fun createAllDailyStudyTimesGraphDatasV2(
        range: DateRangeType,
        target_id_book_list: List<String>?,
        getPreRange: Boolean,
        id_task: String? = null,
        specifiedDayRange: Int? = null
    ): StudyTimeAnalyzeSummaryViewModel

    fun syncGetExamAcquireStatus(
        idBook: String,
        idTest: String,
        total: Int,
        isVocab: Int
    ): ExamAcquireStatus

    /**
     * Needs an Android Context and returns nothing, so callers get no result to check.
     */
    fun registerDailyStudyQuestion(id_test_list: List<String>, name_book_map: Map<String, String>, context: Context)
    fun syncGetWholeDailyAcquire(
        range_day: Int, is_vocab: Int
    ): Pair<Map<String, DailyTestAcquireEntity>, Date>

    fun syncGetAcquireStatusSummary(
        id_test: String
    ): Pair<Map<AcquiredStatusType, Int>, Map<String, AcquiredStatusEntity>>

    fun syncGetTestDailyAcquire(
        id_test: String, range_day: Int
    ): Pair<Map<String, DailyTestAcquireEntity>, Date>

    fun syncGetTaskDailyAcquire(
        id_task: String, range_day: Int
    ): Pair<Map<String, DailyTestAcquireEntity>, Date>

    fun syncGetTaskExamAcquireStatusMap(id_task: String): Map<String, AcquiredStatusEntity>

    fun syncGetExamAcquireStatusMap(id_test: String): Map<String, AcquiredStatusEntity>

    /**
     * Takes a list of solve types and returns a list of Booleans rather than a single flag.
     */
    fun syncGetBreakPointExists(
        idBook: String,
        idTest: String,
        solveTypeList: List<BookDetailSolveType>
    ): List<Boolean>

    /**
     * Returns a list of ExamAcquireStatus for a task, where syncGetExamAcquireStatus returns a
     * single one.
     */
    fun syncGetTaskAcquireStatus(
        id_test: String,
        num_parts: List<Int>,
        start_num_question: Int,
        end_num_question: Int,
        amount_question: Int,
        task: TaskDetail
    ): List<ExamAcquireStatus>

    fun deleteLearningData(id_user: String, detail: BookDetailResponse, callback: BasicDataSource.Callback<Boolean>)

    /**
     * Follows updateDailyStudyTime for a task and test pair, with the same null default for date
     * and an Int result.
     */
    fun updateDailyTaskStudyTime(
        id_task: String,
        id_test: String,
        add_second: Int,
        date: Date? = null
    ): Int

    /**
     * Unlike the two update methods above, date is required, id_task may be null, and nothing is
     * returned.
     */
    fun updateHandRecordStudyTime(
        id_task: String?,
        id_test: String,
        name_book: String,
        add_second: Int,
        date: Date
    )

    /**
     * Returns DailyTaskAcquire objects from the realm entity package directly.
     */
    fun readLatestDailyTaskAcquireList(idTaskList: List<String>): List<DailyTaskAcquire>
    fun deleteBookBreakPointData(
        bookDetail: BookDetailResponse,
        callback: BasicDataSource.Callback<Boolean>
    )

    /**
     * The return type is non-null, so an implementation must produce a status even for an empty
     * list.
     */
    fun concatAcquireStatuses(statuses: List<AcquiredStatusType>): AcquiredStatusType
}
