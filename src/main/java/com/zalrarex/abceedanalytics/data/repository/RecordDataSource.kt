/*
 * Declares the record data contract: saving study, quiz, task and hand-entered records, reading
 * them back, and sending records, bookmarks, memos, action logs and bug reports for a user.
 * Results arrive in one of three ways: through a BasicDataSource.Callback, as an RxJava
 * Observable, or returned directly by methods such as the sync-prefixed readers, findById and
 * findByTaskId. Because those direct returns are plain values, a caller waits on them. Several
 * save methods return nothing and take a localOnly flag that defaults to false.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlin.Pair

import android.content.Context

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.record.FreeWritingRecordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

import java.util.Date

/**
 * Record operations for storing, reading and sending test records. Many come in two forms: one
 * reports through a BasicDataSource.Callback, the other returns an Observable value.
 */
interface RecordDataSource {

    /**
     * findUniqueKeysByIdRecord is the form that takes the record's id string instead of the whole
     * entity and returns an Observable instead of using a callback.
     */
    @Deprecated("")
    fun findUniqueKeysByRecord(record: TestRecordEntity, isMyWord: Boolean, callback: BasicDataSource.Callback<List<String>>)

    fun findUniqueKeysByIdRecord(
        idRecord: String,
        isMyWord: Boolean
    ): Observable<List<String>>

    /**
     * Takes the task id, while getTaskRecords also needs a book id and image url.
     */
    fun getQuizRecords(id_task: String, callback: BasicDataSource.Callback<List<TestRecordEntity>>)
    /**
     * Takes ContentsTestType values, while syncGetRecommendStrTypeListRecords takes plain strings.
     * In both, tag and limit are nullable but tab_type must be given.
     */
    fun syncGetRecommendTypeRecords(
        types: List<ContentsTestType>,
        tag: String?,
        limit: Int?,
        tab_type: String
    ): List<TestRecordEntity>

    fun syncGetMarkSheetTestRecords(id_book: String, img_url: String): List<TestRecordEntity>
    fun syncGetRecommendStrTypeListRecords(
        types: List<String>,
        tag: String?,
        limit: Int?,
        tab_type: String
    ): List<TestRecordEntity>

    /**
     * The limit is nullable, like the limit in readTestRecordOrderByEndAtDesc.
     */
    fun syncGetTestContentRecords(id_book_list: List<String>, limit: Int?): List<TestRecordEntity>
    fun writeRecordBook(idUser: String, idBook: String): Observable<SimpleResult>
    /**
     * Returns Unit, so success or failure is not reported to the caller. Omitting localOnly passes
     * false.
     */
    fun saveRecommendRecord(
        contents: List<ContentsStatusViewModel>,
        testType: UserRating,
        tag: String?,
        context: Context,
        target_id_book: String?,
        localOnly: Boolean = false
    )

    /**
     * Yields TestResult values rather than TestRecordEntity.
     */
    fun getAllRecords(books: List<BookInfo>, callback: BasicDataSource.Callback<List<TestResult>>)

    fun findByTaskId(id_task: String): List<TestRecordEntity>

    /**
     * The callback reports a Boolean, as sendAllData's does.
     */
    fun sendUnSentRecord(id_user: String, callback: BasicDataSource.Callback<Boolean>)

    /**
     * Takes the same record and detail rows as sendRecord, plus the TaskDetailResponse.
     */
    fun reSubmitTask(
        id_user: String,
        testResultDB: TestResultDB,
        details: List<TestResultDetailDB>,
        taskDetail: TaskDetailResponse,
        callback: BasicDataSource.Callback<SendTaskResponse>
    )

    /**
     * The nullable return means a caller must handle a record that is not found.
     */
    fun findById(id_record: String): TestRecordEntity?

    fun sendAcquire(id_user: String): Observable<RecordRepository.ResponseSendAcquire>

    fun sendTaskAcquire(id_user: String, callback: BasicDataSource.Callback<SendTaskResponse>)

    /**
     * Unlike sendTaskAcquire, which uses a callback, this returns an Observable of the same
     * SendTaskResponse type.
     */
    fun sendLatestRecord(id_user: String): Observable<SendTaskResponse>

    /**
     * This overload of sendAcquire differs from the Observable one only in the callback parameter. Its
     * callback type is non-null, but the Observable form is nullable.
     */
    fun sendAcquire(
        id_user: String,
        callback: BasicDataSource.Callback<RecordRepository.ResponseSendAcquire>
    )

    fun readTestRecordOrderByEndAtDesc(limit: Int?): List<TestRecordEntity>

    fun sendBookMark(id_user: String, callback: BasicDataSource.Callback<SimpleResult>)

    /**
     * This overload requires non-null id_test and name_solve_type. The Observable overload lets idTest
     * and nameSolveType default to null.
     */
    fun sendActionLog(
        id_user: String,
        id_test: String?,
        name_solve_type: String?,
        action_type: UserActionType,
        callback: BasicDataSource.Callback<SimpleResult>
    )

    /**
     * Only date and context are non-null. The updated entity is returned directly.
     */
    fun updateHandRecord(
        record: TestRecordEntity,
        memo: String?,
        studiedTimeSeconds: Double?,
        imagePath: String?,
        date: Date,
        context: Context
    ): TestRecordEntity

    /**
     * The book detail, exam and task are all nullable, as are id_class, memo, time and image path.
     * The new entity is returned directly.
     */
    fun saveHandRecord(
        bookdetail: BookDetailResponse?,
        exam: BookDetailExam?,
        task: TaskDetailResponse?,
        id_class: String?,
        memo: String?,
        studiedTimeSeconds: Double?,
        imagePath: String?,
        date: Date,
        context: Context
    ): TestRecordEntity

    /**
     * idTest and nameSolveType default to null, so a caller can pass only idUser and actionType by
     * name.
     */
    fun sendActionLog(
        idUser: String,
        idTest: String? = null,
        nameSolveType: String? = null,
        actionType: UserActionType
    ):Observable<SimpleResult>

    /**
     * The record id is a String here, while getRecordDetail takes an Int id.
     */
    fun deleteById(id_record: String, callback: BasicDataSource.Callback<SendTaskResponse>)

    /**
     * The callback's value type is Pair with star projections, so callers cannot rely on its type
     * arguments.
     */
    fun getRecordDetailFromServer(
        result: TestResultDB,
        callback: BasicDataSource.Callback<Pair<TestResultDB, List<TestResultDetailDB>>>
    )

    /**
     * Unlike saveNormalStudyRecord, this requires a task and class id. id_record is nullable in
     * both.
     */
    fun saveTaskRecord(
        contents: List<ContentsStatusViewModel>,
        task: TaskDetailResponse,
        id_class: String,
        testType: ContentsTestType,
        name_book: String,
        context: Context,
        id_record: String?,
        localOnly: Boolean = false
    )

    /**
     * Carries two flags, isMyWord and isConfirmTest. It has the same localOnly default of false.
     */
    fun saveNormalStudyRecord(contents: List<ContentsStatusViewModel>, testType: ContentsTestType, name_book: String, isMyWord: Boolean, isConfirmTest:Boolean, context: Context,id_record: String?,localOnly: Boolean = false)


    /**
     * The record id is an Int, unlike the String ids used by findById and deleteById.
     */
    fun getRecordDetail(id_record: Int, callback: BasicDataSource.Callback<TestResultDB>)

    /**
     * Returns the entity that updateQuizRecord and gradeAndSendRecord accept.
     */
    fun createQuizRecord(
        contents: List<ContentsStatusViewModel>,
        task: TaskDetailResponse,
        id_class: String
    ): TestRecordEntity

    /**
     * Applies one ContentsStatusViewModel at a time, where createQuizRecord takes a list.
     */
    fun updateQuizRecord(
        record: TestRecordEntity,
        content: ContentsStatusViewModel
    )

    /**
     * Returns Unit, so no result reaches the caller.
     */
    fun gradeAndSendRecord(
        id_user: String,
        record: TestRecordEntity
    )

    fun syncGetAllMarkSheetRecords(): List<TestRecordEntity>

    /**
     * Yields TestResult values, while getTaskRecords yields TestRecordEntity.
     */
    fun getTestRecords(
        id_book: String,
        id_test: String,
        img_url: String,
        callback: BasicDataSource.Callback<List<TestResult>>
    )
    fun getTaskRecords(
        id_book: String,
        id_task: String,
        img_url: String,
        callback: BasicDataSource.Callback<List<TestRecordEntity>>
    )

    /**
     * Takes the same arguments as getTestRecords but returns the list directly instead of through
     * a callback.
     */
    fun syncGetTestRecords(id_book: String, id_test: String, img_url: String): List<TestResult>
    fun sendQuizRecord(
        id_user: String,
        id_record: String,
        callback: BasicDataSource.Callback<SendTaskResponse>
    )

    /**
     * Reports a SimpleResult, like sendBookMark.
     */
    fun sendMemo(id_user: String, callback: BasicDataSource.Callback<SimpleResult>)
    fun sendRecord(
        id_user: String,
        testResultDB: TestResultDB,
        details: List<TestResultDetailDB>,
        callback: BasicDataSource.Callback<SendTaskResponse>
    )

    /**
     * Every argument is non-null, including the email and the creation Date.
     */
    fun createBugReport(
        idUser: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        bugImgUrl: String,
        createAt: Date,
        bugText: String,
        email:String
    ): Observable<SimpleResult>

    fun sendAllData(id_user: String, callback: BasicDataSource.Callback<Boolean>)

    /**
     * Takes Int ids and reports detail rows for them in one callback.
     */
    fun getRecordDetailList(
        id_detail_part_list: List<Int>,
        callback: BasicDataSource.Callback<List<TestResultDetailDB>>
    )

    /**
     * limit is a non-null Int here, unlike the nullable limits of the sync readers.
     */
    fun getFreeWritingRecords(
        idTask: String,
        idClass: String,
        limit: Int
    ): Observable<FreeWritingRecordResponse>

    /**
     * nameSolveType is nullable but has no default, unlike the nameSolveType of the Observable
     * sendActionLog.
     */
    fun sendVideoDetailActionLog(
        idUser: String,
        idBook: String,
        actionType: UserActionType,
        nameSolveType: String?
    ): Observable<SimpleResult>

}
