/*
 * Keeps study records and learning-progress rows in step between local storage and the server.
 * Realm holds TestRecord with its parts and details, plus many progress rows flagged with
 * need_send_to_server, has_sent_to_server or is_sent, while DatabaseHelper holds the SQLite
 * mark-sheet results (TestResultDB and their detail rows). Send methods follow one pattern. They
 * snapshot the flagged rows into request data and plain key lists while a Realm instance is open,
 * then close it and call RecordApi through Retrofit callbacks or RxJava Observables. Only after a
 * successful response do they open a new instance to clear the flags of exactly the captured keys.
 * The batch senders (sendAllData, sendAllAcquire and both sendAllRecord overloads) recurse one
 * request at a time and stop at the first error.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordPartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordQuestionResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.Context
import android.os.Build
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.SendBookMarkRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.SendMyMemoRequest
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.ContentQuestionStatusRequest
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLog
import com.zalrarex.abceedanalytics.domain.entity.api.record.DeleteRecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.FreeWritingRecordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordBookRequest
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordPartRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.SendBugReportRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.AcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.AcquiredStatusRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.AcquiredTaskRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyStudyQuestionRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTaskAcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTaskStudyTimeRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTestAcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTestStudyTimeRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.TaskAcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.TaskAcquiredStatusRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.TaskContentsQuestionStatusRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategoryData
import com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoData
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContentData
import com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryData
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordPartEntity
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestSection
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.service.DatabaseHelper
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.toIdentifyString
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.realm.Realm
import io.realm.Sort
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Flattens the question keys of every part into one list, in part order and then in question order
 * inside each part. With isMyWord each key is num_question as text; otherwise it is
 * question_unique_key. Example: parts [[q1, q2], [q3]] give [q1, q2, q3], and with isMyWord and
 * numbers 4, 5 and 9 they give ["4", "5", "9"]. A response with no parts gives an empty list.
 * findUniqueKeyFromServer uses this when the merged local record yields null.
 */
fun extractUniqueKeysFromRecordDetail(res: RecordDetailResponse, isMyWord: Boolean): List<String> {
    val allList = mutableListOf<String>()
    // The lambda parameter is also named res and shadows the response, so inside this block res is
    // one RecordPartResponse.
    res.record_parts.forEach { res: RecordPartResponse ->
        val partList = res.question_list.map { questionList: RecordQuestionResponse ->
            if (isMyWord) questionList.num_question.toString() else questionList.question_unique_key
        }

        allList.addAll(partList)
    }
    return allList
}

/**
 * Implements RecordDataSource over three dependencies. recordApi serves every server call, and db
 * is the SQLite helper behind the mark-sheet results. context is used only by
 * syncGetMarkSheetTestRecords to open its own DatabaseHelper. Realm is not held as a field: each
 * method gets its own instance from Realm.getDefaultInstance() and closes it, either directly or
 * through use.
 */
class RecordRepository(private val recordApi: RecordApi,val db:DatabaseHelper,private val context: Context)
    : RecordDataSource {

    /**
     * Builds a TestRecord from the task info, the contents and id_class, inserts it in one
     * transaction and returns it as an entity. insert leaves model unmanaged, so convertToEntity
     * still works after realm.close().
     */
    override fun createQuizRecord(
        contents: List<ContentsStatusViewModel>,
        task: TaskDetailResponse,
        id_class: String
    ): TestRecordEntity {
        val realm = Realm.getDefaultInstance()
        val model = TestRecord.createFromQuiz(task.task_info,contents,id_class)
        realm.executeTransaction { realmObject ->
            realmObject.insert(model)
        }
        realm.close()
        return model.convertToEntity()
    }

    /**
     * Loads every TestRecord of id_task with the newest create_at first. The entities reach the
     * callback synchronously, before the Realm is closed. No match gives an empty list, never an
     * error.
     */
    override fun getQuizRecords(id_task:String,callback: BasicDataSource.Callback<List<TestRecordEntity>>) {
        val realm = Realm.getDefaultInstance()
        val models = realm.where(TestRecord::class.java)
                .equalTo("id_task",id_task)
                .sort("create_at", Sort.DESCENDING)
                .findAll()
        val result = mutableListOf<TestRecordEntity>()
        models.forEach {
            result.add(it.convertToEntity())
        }
        callback.onSuccess(result)
        realm.close()
    }

    /**
     * Copies the answer state of one content into every detail whose num_part and num_question
     * equal the content's num_part_quiz and num_question_quiz, then upserts those details. The
     * record entity passed in is changed in place, so callers holding it see the new values. If
     * several details match, all of them are updated. With no match the transaction runs with
     * nothing to write.
     */
    override fun updateQuizRecord(record: TestRecordEntity, content: ContentsStatusViewModel) {
        val realm = Realm.getDefaultInstance()
        val updateContents = mutableListOf<TestRecordDetail>()
        record.part_list.forEach { part ->
            part.detail_list.forEach { detail ->
                if (detail.num_part == content.detail.num_part_quiz && detail.num_question == content.detail.num_question_quiz) {
                    detail.inputted_answer = content.inputted_answer
                    detail.answer = content.choiced_answer
                    detail.is_correct = content.latest_is_correct
                    detail.is_uneasy = content.latest_is_uneasy
                    detail.consume_time = content.consume_time
                    updateContents.add(detail.convertToRealmModel())
                }
            }
        }
        // Details are converted to Realm models before the transaction, so the write block only
        // upserts. insertOrUpdate updates a stored row with the same primary key or inserts a new
        // one.
        realm.executeTransaction { realmObj ->
            updateContents.forEach {
                realmObj.insertOrUpdate(it)
            }
        }
        realm.close()
    }

    /**
     * Sends one stored record as a task mark sheet. The request data is built inside the use
     * block, after refresh() so that writes from other threads are seen, and before the Realm
     * closes, because the managed object cannot be read afterward. A missing id_record reports
     * UNKNOWN without any request. The local sent flag is not changed here.
     */
    override fun sendQuizRecord(id_user: String,id_record:String,callback: BasicDataSource.Callback<SendTaskResponse>) {
        LogUtils.TAG(this)
        val records = Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.where(TestRecord::class.java)
                    .equalTo("id_record", id_record)
                    .findFirst()
                    ?.convertToRequestData(id_user)
        }
        if(records==null) {
            callback.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        LogUtils.TAG(this)
        // A network failure, an unsuccessful status or an empty body all map to
        // UseCaseErrorType.UNKNOWN; the cause is not passed on.
        recordApi.sendTaskMarkSheet(records).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                val body = response.body()
                if(response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                }else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Creates a hand-entered record from whichever of book detail, exam and task are given,
     * inserts it and returns its entity. The context parameter goes to TestRecord.createFromHand
     * and shadows the repository's own context inside this method.
     */
    override fun saveHandRecord(
            bookdetail: BookDetailResponse?,
            exam: BookDetailExam?,
            task: TaskDetailResponse?,
            id_class: String?,
            memo: String?,
            studiedTimeSeconds: Double?,
            imagePath: String?,
            date: Date,
            context: Context
    ): TestRecordEntity {
        val newRecord = TestRecord.createFromHand(bookdetail,exam,task,id_class,memo,studiedTimeSeconds,imagePath,date,context)
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { realmObject ->
            realmObject.insert(newRecord)
        }
        realm.close()
        return newRecord.convertToEntity()
    }

    /**
     * Rewrites a hand-entered record from the form values and upserts it. A null memo becomes an
     * empty string and a null time becomes 0.0. The image path replaces hand_img_url only when it
     * is non-empty, so a null or empty path keeps the old image. create_at, start_at and end_at
     * all take the given date. has_sent_to_server is reset to false, so the unsent-record senders
     * pick the record up again.
     */
    override fun updateHandRecord(
            record: TestRecordEntity,
            memo: String?,
            studiedTimeSeconds: Double?,
            imagePath: String?,
            date: Date,
            context: Context
    ): TestRecordEntity {
        val update = record.convertToRealmModel()
        update.hand_memo = memo ?: ""
        update.consume_time = studiedTimeSeconds ?: 0.0
        val path = imagePath ?: ""
        if(path.isNotEmpty()) {
            update.hand_img_url = imagePath ?: ""
        }
        update.create_at = date
        update.start_at = date
        update.end_at = date
        update.has_sent_to_server = false
        // The label is whole minutes rounded up, followed by the localized minute word. 90 seconds
        // gives ceil(1.5) = 2, 60 seconds gives 1, and a null or zero time gives 0.
        update.name_solve_type = "${(Math.ceil((studiedTimeSeconds?:0.0)/60.0)).toInt()}${context.getString(R.string.common_minute)}"
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { realmObject ->
            realmObject.insertOrUpdate(update)
        }
        realm.close()
        return update.convertToEntity()
    }

    /**
     * Rebuilds a task mark-sheet request from SQLite rows (the result and its details) together
     * with the task detail, and posts it. Nothing local is updated on success.
     */
    override fun reSubmitTask(id_user: String, testResultDB: TestResultDB, details: List<TestResultDetailDB>, taskDetail: TaskDetailResponse, callback: BasicDataSource.Callback<SendTaskResponse>) {
        val data = RecordRequestData.generateFromResult(id_user, testResultDB, details, taskDetail)
        recordApi.sendTaskMarkSheet(data).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                val body = response.body()
                if(response.isSuccessful&&body!=null) {
                    callback.onSuccess(body)
                }else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Rx variant of the acquire upload. With nothing pending it emits ResponseSendAcquire(false)
     * and makes no request. Otherwise the post is subscribed on the io scheduler, and doOnNext
     * clears the local flags before true is emitted, so a subscriber that sees true can rely on
     * those rows being marked. A request error passes through as an Observable error and leaves
     * every flag set.
     */
    override fun sendAcquire(id_user: String): Observable<ResponseSendAcquire> {
        val data = createSendAcquireData(id_user)
                ?: return Observable.just(ResponseSendAcquire(false))
        return recordApi.postRecordAcquire(data.request)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    updateAcquireDataAfterRequestApi(data)
                }.map {
                    ResponseSendAcquire(true)
                }
    }

    /**
     * Callback variant, used by sendAllAcquire. Nothing pending reports success with false, which
     * ends that loop. A successful response clears the flags first and then reports true, which
     * makes the loop run again.
     */
    @Deprecated("")
    override fun sendAcquire(id_user: String, callback: BasicDataSource.Callback<ResponseSendAcquire>) {
        val data = createSendAcquireData(id_user)
        if (data == null) {
            callback.onSuccess(ResponseSendAcquire(false))
            return
        }
        recordApi.sendAcquire(data.request).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    updateAcquireDataAfterRequestApi(data)
                    callback.onSuccess(ResponseSendAcquire(true))
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Clears the send flags of exactly the rows captured in data, all in one transaction, so rows
     * flagged after the capture stay pending. Three kinds are matched back through the request
     * lists: daily acquires by unique_key, and acquired statuses and content question statuses
     * through generatePrimaryKey. The other kinds use the key lists saved in
     * sentAcquireDataForRealm. Each empty key list is skipped, so no in-query is run with an empty
     * array.
     */
    private fun updateAcquireDataAfterRequestApi(data: SendAcquireData) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmObj ->

                val dailyTestAcquire = data.request.daily_acquire_list.map {
                    it.unique_key
                }
                if(dailyTestAcquire.isNotEmpty()) {
                    realmObj.where(DailyTestAcquire::class.java)
                            .`in` ("primary_key", dailyTestAcquire.toTypedArray())
                            .findAll()
                            .forEach {
                                it.need_send_to_server = 0
                            }
                }


                // The primary key is rebuilt from id_test, num_part and num_question. It must come
                // out equal to the key the row was stored with, or the row stays flagged and is
                // collected again on the next call.
                val acquiredStatus = data.request.acquire_list.map {
                    AcquiredStatus.generatePrimaryKey(it.id_test, it.num_part, it.num_question)
                }
                if(acquiredStatus.isNotEmpty()) {
                    realmObj.where(AcquiredStatus::class.java)
                            .`in`("primary_key", acquiredStatus.toTypedArray())
                            .findAll()
                            .forEach {
                                it.need_send_to_server = 0
                            }
                }


                val contentsQuestionStatus = data.request.content_question_status_list.map {
                    // A null id_test becomes an empty string before the key is built.
                    ContentsQuestionStatus.generatePrimaryKey(it.id_test ?: "", it.num_part, it.num_question)
                }
                if(contentsQuestionStatus.isNotEmpty()) {
                    realmObj.where(ContentsQuestionStatus::class.java)
                            .`in`("primary_key", contentsQuestionStatus.toTypedArray())
                            .findAll()
                            .forEach {
                                it.need_send_to_server = 0
                            }
                }

                if (data.sentAcquireDataForRealm.sentTaskAcquireUniqueKeys.isNotEmpty()) {
                    realmObj.where(DailyTaskAcquire::class.java)
                            .`in`("primary_key", data.sentAcquireDataForRealm.sentTaskAcquireUniqueKeys.toTypedArray())
                            .findAll()
                            .forEach {
                                it.need_send_to_server = 0
                            }
                }

                // Users' tasks are marked with is_sent = 1 rather than a need_send flag, matching
                // the is_sent = 0 filter used when they are collected.
                if (data.sentAcquireDataForRealm.sentUserTaskIds.isNotEmpty()) {
                    realmObj.where(UsersTask::class.java)
                            .`in`("id_task", data.sentAcquireDataForRealm.sentUserTaskIds.toTypedArray())
                            .findAll()
                            .forEach {
                                it.is_sent = 1
                            }
                }

                if (data.sentAcquireDataForRealm.sentStudyTimeUniqueKeys.isNotEmpty()) {
                    realmObj.where(DailyTestStudyTime::class.java)
                            .`in`("primary_key", data.sentAcquireDataForRealm.sentStudyTimeUniqueKeys.toTypedArray())
                            .findAll()
                            .forEach {
                                it.has_sent_to_server = true
                            }
                }

                // DailyStudyQuestion rows are matched on unique_key and carry the camel-case
                // hasSentToServer field, which is the same field createSendAcquireData filters on.
                if (data.sentAcquireDataForRealm.sentDailyStudyQuestionIds.isNotEmpty()) {
                    realmObj.where(DailyStudyQuestion::class.java)
                            .`in`("unique_key", data.sentAcquireDataForRealm.sentDailyStudyQuestionIds.toTypedArray())
                            .findAll()
                            .forEach {
                                it.hasSentToServer = true
                            }
                }

                if (data.sentAcquireDataForRealm.sentTaskStudyTimeIds.isNotEmpty()) {
                    realmObj.where(DailyTaskStudyTime::class.java)
                            .`in`("primary_key", data.sentAcquireDataForRealm.sentTaskStudyTimeIds.toTypedArray())
                            .findAll()
                            .forEach {
                                it.has_sent_to_server = true
                            }
                }

                if(data.sentAcquireDataForRealm.sentTaskAcquireStatusIds.isNotEmpty()) {
                    realmObj.where(TaskAcquireStatus::class.java)
                            .`in`("primary_key", data.sentAcquireDataForRealm.sentTaskAcquireStatusIds.toTypedArray())
                            .findAll()
                            .forEach {
                                it.need_send_to_server = 0
                            }
                }

                if(data.sentAcquireDataForRealm.sentTaskContentStatusIds.isNotEmpty()) {
                    realmObj.where(TaskContentsQuestionStatus::class.java)
                            .`in`("primary_key", data.sentAcquireDataForRealm.sentTaskContentStatusIds.toTypedArray())
                            .findAll()
                            .forEach {
                                it.need_send_to_server = 0
                            }
                }
            }
        }
    }

    /**
     * Posts one action log on the io scheduler. actionType is sent as its rawValue, and both
     * idTest and nameSolveType may be null.
     */
    @Deprecated("")
    override fun sendActionLog(idUser: String, idTest: String?, nameSolveType: String?, actionType: UserActionType): Observable<SimpleResult> {
        val data = ActionLog(idUser, idTest, actionType.rawValue, nameSolveType)
        return recordApi.postRecordAction(data).subscribeOn(Schedulers.io())
    }

    /**
     * With no contents it returns before opening Realm. Otherwise the first content and the full
     * list go to SaveTaskRecordTransaction. That transaction runs inside one executeTransaction,
     * so its writes commit together or are cancelled together if it throws.
     */
    override fun saveTaskRecord(
            contents: List<ContentsStatusViewModel>,
            task: TaskDetailResponse,
            id_class: String,
            testType: ContentsTestType,
            name_book: String,
            context: Context,
            id_record: String?,
            localOnly: Boolean
    ) {
        val model = contents.firstOrNull() ?: return
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction(SaveTaskRecordTransaction(model,task,contents,id_class,testType,name_book,context,id_record,localOnly))
        realm.close()
    }

    /**
     * Empty contents saves nothing.
     */
    override fun saveRecommendRecord(contents: List<ContentsStatusViewModel>, testType: UserRating, tag: String?, context: Context, target_id_book: String?, localOnly: Boolean) {
        val model = contents.firstOrNull() ?: return
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction(SaveRecommendRecordTransaction(testType,contents,tag,context,target_id_book,model,localOnly))
        realm.close()
    }

    /**
     * Empty contents saves nothing. The first content is passed as the template.
     */
    override fun saveNormalStudyRecord(
            contents: List<ContentsStatusViewModel>,
            testType: ContentsTestType,
            name_book: String,
            isMyWord: Boolean,
            isConfirmTest: Boolean, context: Context, id_record: String?, localOnly: Boolean) {
        val model = contents.firstOrNull() ?: return
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction(SaveNormalStudyRecordTransaction(
                    contents,
                    testType,
                    name_book,
                    isMyWord,
                    isConfirmTest,
                    context,
                    id_record,
                    model,
                    localOnly
            ))
        realm.close()
    }

    /**
     * Runs three steps, each started only when the one before succeeds. First it sends all acquire
     * data in batches, then it reads every SQLite result, then it sends the results not yet sent.
     * Only results with has_sent_to_server 0 and a score above 0 are sent, in the order
     * getAllRecords returns them. Any error along the way reports UNKNOWN and stops the chain.
     */
    override fun sendAllData(id_user: String, callback: BasicDataSource.Callback<Boolean>) {
        sendAllAcquire(id_user, object:BasicDataSource.Callback<Boolean> {
            override fun onSuccess(t: Boolean) {
                // An empty book list leaves the image map empty, which is harmless here because
                // only idTestResult and the two filter fields are read.
                getAllRecords(mutableListOf(), object: BasicDataSource.Callback<List<TestResult>> {
                    override fun onSuccess(t: List<TestResult>) {
                        val unSentRecords = t.filter {
                            it.has_sent_to_server == 0 && it.score > 0
                        }
                        sendAllRecord(id_user, 0, unSentRecords.map {
                            it.idTestResult
                        }, callback)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                })
            }

            override fun onError(errorType: UseCaseErrorType) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

        })
    }

    /**
     * Reads every SQLite result from db.listBook and converts it with a map from book id to cover
     * image URL. convert looks the image up by each result's nameBook, so an image is set only
     * where nameBook holds an id present in books. Runs synchronously, with no error path.
     */
    override fun getAllRecords(books:List<BookInfo>, callback: BasicDataSource.Callback<List<TestResult>>) {
        val results = db.listBook
        val bookMap = hashMapOf<String, String>()
        for (book in books) {
            bookMap[book.id_book] = book.img_url
        }
        callback.onSuccess(convert(results, bookMap))
    }

    /**
     * Fetches the server's detail for a SQLite result, writes its parts and questions into SQLite
     * through updateLocalRecord, and returns the result with its new detail rows. A null id_record
     * is requested as an empty string.
     */
    override fun getRecordDetailFromServer(result: TestResultDB, callback: BasicDataSource.Callback<Pair<TestResultDB, List<TestResultDetailDB>>>) {
        recordApi.getRecordDetail(result.id_record ?: "", 0)
                .enqueue(object : Callback<RecordDetailResponse> {
                    override fun onFailure(call: Call<RecordDetailResponse>?, t: Throwable?) {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }

                    override fun onResponse(call: Call<RecordDetailResponse>?, response: Response<RecordDetailResponse>?) {
                        val body = response?.body()
                        if (response != null && response.isSuccessful && body != null) {
                            val updated = updateLocalRecord(result, body)
                            callback.onSuccess(updated)
                        } else {
                            callback.onError(UseCaseErrorType.UNKNOWN)
                        }
                    }
                })
    }

    /**
     * Returns the question keys of a record, either as question numbers (isMyWord) or as
     * question_unique_key. The local lookup runs synchronously inside use, so the Observable
     * carries plain strings and no Realm objects. Only when the record is missing, or every local
     * source is empty, does the method fall back to the server.
     */
    override fun findUniqueKeysByIdRecord(idRecord: String, isMyWord: Boolean): Observable<List<String>> {
        val uniqueKeys = Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.where(TestRecord::class.java)
                    .equalTo("id_record", idRecord)
                    .findFirst()
                    ?.let { target ->
                        // Keys are looked up in the record, then in its parts, then in its details.
                        var keys: List<String>? = mutableListOf<String>().apply {
                            target.part_list.forEach { part ->
                                addAll(part.detail_list.map {
                                    if (isMyWord) {
                                        "${it.num_question}"
                                    } else {
                                        it.question_unique_key
                                    }
                                })
                            }
                        }.let {
                            if (it.isEmpty()) {
                                null
                            } else {
                                it
                            }
                        }
                        // Parts are queried by their own id_record, which finds parts stored with
                        // this record's id even though the record's part_list gave no keys.
                        if (keys == null) {
                            keys = realm.where(TestRecordPart::class.java)
                                    .equalTo("id_record", idRecord)
                                    .findAll()
                                    .let {
                                        mutableListOf<String>().apply {
                                            it.forEach { part ->
                                                addAll(part.detail_list.map {
                                                    if (isMyWord) {
                                                        "${it.num_question}"
                                                    } else {
                                                        it.question_unique_key
                                                    }
                                                })
                                            }
                                        }.let {
                                            if (it.isEmpty()) {
                                                null
                                            } else {
                                                it
                                            }
                                        }
                                    }
                        }
                        // Last local source: detail rows stored with the same id_record, taken as
                        // one flat list without grouping by part.
                        if (keys == null) {
                            keys = realm.where(TestRecordDetail::class.java)
                                    .equalTo("id_record", idRecord)
                                    .findAll()
                                    .let {
                                        it.map {
                                            if (isMyWord) {
                                                "${it.num_question}"
                                            } else {
                                                it.question_unique_key
                                            }
                                        }
                                    }.let {
                                        if (it.isEmpty()) {
                                            null
                                        } else {
                                            it
                                        }
                                    }
                        }
                        keys
                    }
        }
        // Null here means the record is not stored or has no keys anywhere locally. The server
        // path also merges the fetched parts into Realm, so a later call can find them locally.
        return if (uniqueKeys != null) {
            Observable.just(uniqueKeys)
        } else {
            findUniqueKeyFromServer(idRecord, isMyWord)
        }
    }

    /**
     * Callback version of the same three-step search. Callbacks for local hits run synchronously
     * while the Realm is still open. The server fallback is asynchronous and returns keys read
     * from the response itself, with a null question_unique_key sent as an empty string.
     */
    @Deprecated("")
    override fun findUniqueKeysByRecord(
        record: TestRecordEntity,
        isMyMord: Boolean,
        callback: BasicDataSource.Callback<List<String>>
    ) {
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        val uniqueKeyList = mutableListOf<String>()
        val target = realm.where(TestRecord::class.java)
                .equalTo("id_record", record.id_record)
                .findFirst()
        if (target != null) {
            target.part_list.forEach { part ->
                part.detail_list.forEach {
                    if (isMyMord) {
                        uniqueKeyList.add("${it.num_question}")
                    } else {
                        uniqueKeyList.add(it.question_unique_key)
                    }

                }
            }
            if (uniqueKeyList.size > 0) {
                LogUtils.TAG(this)
                callback.onSuccess(uniqueKeyList)
            } else {
                val targetParts = realm.where(TestRecordPart::class.java)
                        .equalTo("id_record", record.id_record)
                        .findAll()
                targetParts.forEach { part ->
                    part.detail_list.forEach {
                        if (isMyMord) {
                            uniqueKeyList.add("${it.num_question}")
                        } else {
                            uniqueKeyList.add(it.question_unique_key)
                        }

                    }
                }
                if (uniqueKeyList.size > 0) {
                    LogUtils.TAG(this)
                    callback.onSuccess(uniqueKeyList)
                } else {
                    val targetDetails = realm.where(TestRecordDetail::class.java)
                            .equalTo("id_record", record.id_record)
                            .findAll()
                    targetDetails.forEach {
                        if (isMyMord) {
                            uniqueKeyList.add("${it.num_question}")
                        } else {
                            uniqueKeyList.add(it.question_unique_key)
                        }
                    }

                    if (uniqueKeyList.size > 0) {
                        LogUtils.TAG(this)
                        callback.onSuccess(uniqueKeyList)
                    } else {
                        findUniqueKeyFromServer(record, isMyMord, callback)
                    }
                }
            }
        } else {
            findUniqueKeyFromServer(record, isMyMord, callback)
        }
        realm.close()
    }

    /**
     * Deletes on the server first, and removes the local Realm records with that id_record only
     * after a successful response, so on failure the local copy stays. Every match is deleted; the
     * null and isValid check skips objects that are no longer valid.
     */
    override fun deleteById(id_record: String, callback: BasicDataSource.Callback<SendTaskResponse>) {
        val data = DeleteRecordRequestData(id_record)
        recordApi.deleteRecord(data).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction {
                        it.where(TestRecord::class.java)
                                .equalTo("id_record", id_record)
                                .findAll()
                                ?.forEach {
                                    if(it!=null && it.isValid) {
                                        it.deleteFromRealm()
                                    }
                                }
                    }
                    realm.close()
                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Converts before closing, because the managed result cannot be read after close. An unknown
     * id gives null.
     */
    override fun findById(id_record: String): TestRecordEntity? {
        val realm = Realm.getDefaultInstance()
        val target = realm.where(TestRecord::class.java)
                .equalTo("id_record", id_record)
                .findFirst()
        val entity = target?.convertToEntity()
        realm.close()
        return entity
    }

    /**
     * Returns records with the newest end_at first. Unlike getQuizRecords, this sorts by end_at
     * rather than create_at and returns the list instead of using a callback.
     */
    override fun findByTaskId(id_task: String): List<TestRecordEntity> {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(TestRecord::class.java)
                .equalTo("id_task", id_task)
                .sort("end_at", Sort.DESCENDING)
                .findAll()
        val list = mutableListOf<TestRecordEntity>()
        for (result in results) {
            list.add(result.convertToEntity())
        }
        realm.close()
        return list
    }

    /**
     * limit is applied in the query, so limit 5 returns the five latest by end_at; null returns
     * all records.
     */
    override fun readTestRecordOrderByEndAtDesc(limit: Int?): List<TestRecordEntity> {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(TestRecord::class.java)
        query.sort("end_at", Sort.DESCENDING)
        if (limit != null) {
            query.limit(limit.toLong())
        }
        val list = query.findAll().map { it.convertToEntity() }
        realm.close()
        return list
    }

    /**
     * Posts a bug report for one question. createAt is sent twice, once as a Date and once through
     * toIdentifyString. The literal "android", a fixed version string and the device model from
     * Build.MODEL are added to the request. No scheduler is set, so the subscriber decides where
     * it runs.
     */
    override fun createBugReport(
        idUser: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        bugImgUrl: String,
        createAt: Date,
        bugText: String,
        email: String
    ): Observable<SimpleResult> {
        return recordApi.postBugReport(SendBugReportRequestData(idUser, idTest, numPart, numQuestion, bugImgUrl,
                createAt, createAt.toIdentifyString(), bugText, email, "android", "4.9.6", Build.MODEL))
    }

    /**
     * Logs an action against a book: idBook is passed in the position that the other overload
     * fills with id_test. No subscribeOn is applied here, unlike sendActionLog, so the call runs
     * on the subscriber's scheduler.
     */
    override fun sendVideoDetailActionLog(
        idUser: String,
        idBook: String,
        actionType: UserActionType,
        nameSolveType: String?
    ): Observable<SimpleResult> {
        val data = ActionLog(idUser, idBook, actionType.rawValue, nameSolveType)
        return recordApi.postRecordAction(data)
    }

    /**
     * Callback version of the action log. Network failures and unsuccessful or empty responses all
     * report UNKNOWN.
     */
    @Deprecated("")
    override fun sendActionLog(
        id_user: String,
        id_test: String?,
        name_solve_type: String?,
        action_type: UserActionType,
        callback: BasicDataSource.Callback<SimpleResult>
    ) {
        val data = ActionLog(
            id_user = id_user,
            id_test = id_test,
            action_type = action_type.rawValue,
            name_solve_type = name_solve_type
        )
        recordApi.sendActionLog(data).enqueue(object : Callback<SimpleResult> {
            override fun onFailure(call: Call<SimpleResult>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SimpleResult>, response: Response<SimpleResult>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Any exception thrown by the SQLite lookup is turned into UNKNOWN rather than passed to the
     * caller.
     */
    override fun getRecordDetail(id_record: Int, callback: BasicDataSource.Callback<TestResultDB>) {
        try {
            val result = db.getDetailTestById(id_record)
            callback.onSuccess(result)
        } catch (e: Exception) {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    /**
     * The SQLite helper takes string ids, so each Int is turned into text. This method has no
     * error path, so an exception from the helper reaches the caller.
     */
    override fun getRecordDetailList(id_detail_part_list: List<Int>, callback: BasicDataSource.Callback<List<TestResultDetailDB>>) {
        val result = db.getTestDetailByIdDetailParts(id_detail_part_list.map { it.toString() }.toTypedArray())
        callback.onSuccess(result)
    }

    /**
     * Reads the SQLite results for id_task and converts each one to an entity, completing
     * synchronously.
     */
    override fun getTaskRecords(
        id_book: String,
        id_task: String,
        img_url: String,
        callback: BasicDataSource.Callback<List<TestRecordEntity>>
    ) {
        val results = db.getListBookByIdTask(id_task)
        callback.onSuccess(results.map { it.convertToTestRecordEntity() })
    }

    /**
     * bookMap holds a single entry, so convert sets img only on results whose nameBook equals
     * id_book.
     */
    override fun getTestRecords(
        id_book: String,
        id_test: String,
        img_url: String,
        callback: BasicDataSource.Callback<List<TestResult>>
    ) {
        val results = db.getListBookByIdTest(id_test)
        val bookMap = hashMapOf((id_book to img_url))
        callback.onSuccess(convert(results, bookMap))
    }

    /**
     * Sends SQLite results one at a time by recursion, starting the next only from the success
     * callback. Example: recordIds [5, 9] sends 5, then 9, and then index 2 reaches the size and
     * reports true. An empty list succeeds at once. The first error reports UNKNOWN and leaves the
     * later results unsent. Each result's detail rows are loaded through the ids of its parts.
     */
    internal fun sendAllRecord(id_user: String, index: Int, recordIds: List<Int>, callback: BasicDataSource.Callback<Boolean>) {
        if (index >= recordIds.size) {
            LogUtils.TAG(this)
            callback.onSuccess(true)
        } else {
            val recordId = recordIds[index]
            val testRecord = db.getDetailTestById(recordId)
            // A null part list gives no detail ids, so the result is sent with an empty detail
            // list.
            val list = testRecord.list?.map {
                it.id
            }?.toMutableList() ?: mutableListOf()
            val detailsIds = list.map{
                "${it}"
            }.toTypedArray()
            val details = db.getTestDetailByIdDetailParts(detailsIds)
            var recordUniqueKey: String? = null
            // A result without id_record gets a fresh UUID before sending. It is stored through
            // updateIdRecord only after success. recordUniqueKey stays null when the result
            // already had an id.
            if (testRecord.id_record == null) {
                testRecord.id_record = UUID.randomUUID().toString()
                recordUniqueKey = testRecord.id_record
            }
            sendRecord(id_user, testRecord, details, object : BasicDataSource.Callback<SendTaskResponse> {
                override fun onSuccess(t: SendTaskResponse) {
                    recordUniqueKey?.let { db.updateIdRecord(recordId, it) }
                    // The new id is stored before the sent flag is set, and both happen only after
                    // the server accepts the request. A failure therefore leaves the result unsent
                    // and without a stored id, and the next run generates a new UUID.
                    db.updateHasSentToServer(recordId)
                    sendAllRecord(id_user, index + 1, recordIds, callback)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
        }
    }

    /**
     * Totals the graded parts into the record, marks it finished with end_at set to now, saves it,
     * and then posts it as a task mark sheet. Example: parts scoring 3 of 5 and 4 of 4, taking
     * 20.0 and 12.5 seconds, give score 7, full_score 9 and consume_time 32.5. Both response
     * handlers are empty, so this call does not change has_sent_to_server and no result reaches
     * the caller.
     */
    override fun gradeAndSendRecord(id_user: String, record: TestRecordEntity) {
        LogUtils.TAG(this)
        var score = 0
        var full_score = 0
        var consume_time = 0.0
        record.part_list.forEach {
            // gradePart updates each part entity in place, so the parts saved below carry their
            // new scores as well.
            val newParts = gradePart(it)
            score += newParts.score
            full_score += newParts.full_score
            consume_time += newParts.consume_time
        }

        record.score = score
        record.full_score = full_score
        record.consume_time = consume_time
        record.has_finished = 1
        record.end_at = Date()
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.insertOrUpdate(record.convertToRealmModel())
        }
        realm.close()

        // The request comes from a fresh unmanaged conversion of the entity, not from Realm, so it
        // does not need the closed instance.
        val recordSend = record.convertToRealmModel().convertToRequestData(id_user)
        recordApi.sendTaskMarkSheet(recordSend).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
            }
        })
    }

    /**
     * Only IllegalStateException is caught. It is logged and an empty list is returned; any other
     * exception reaches the caller.
     */
    override fun syncGetAllMarkSheetRecords(): MutableList<TestRecordEntity> {
        try
        {
            val results = db.listBook
            return results.map { it.convertToTestRecordEntity() }.toMutableList()
        } catch (e: IllegalStateException) {
            logError(e)
            return mutableListOf()
        }
    }

    /**
     * Opens and closes its own DatabaseHelper from context. The local db hides the shared db
     * property, which this method neither uses nor closes. Results are filtered by id_book.
     */
    override fun syncGetMarkSheetTestRecords(id_book: String, img_url: String): MutableList<TestRecordEntity> {
        val db = DatabaseHelper(context)
        val results = db.getListBookByIdBook(id_book)
        val entities = results.map { it.convertToTestRecordEntity() }.toMutableList()
        db.close()
        return entities
    }

    /**
     * Filters by contents_type among the given strings and, when tag is not null, by contents_tag,
     * with the newest end_at first. When more than one type is given and tab_type equals the
     * rawValue of TopTabType.toeic, "first_confirm_test" is added to the types. A single type
     * never gets the extra one.
     */
    override fun syncGetRecommendStrTypeListRecords(types: List<String>, tag: String?, limit: Int?, tab_type: String): List<TestRecordEntity> {
        return Realm.getDefaultInstance().use { realm ->
            val tTypes = mutableListOf<String>()
            tTypes.addAll(types)
            if (types.size > 1) {
                if(tab_type == TopTabType.toeic.rawValue) {
                    tTypes.add("first_confirm_test")
                }
            }
            val query = realm.where(TestRecord::class.java)
                    .`in`("contents_type", tTypes.toTypedArray())
            val results = if (tag != null) {
                query.equalTo("contents_tag", tag)
                        .sort("end_at", Sort.DESCENDING)
                        .findAll()
            } else {
                query.sort("end_at", Sort.DESCENDING)
                        .findAll()
            }

            // The limit is checked after each add, so limit 3 with ten matches returns the three
            // newest; a null limit returns all matches.
            val list = mutableListOf<TestRecordEntity>()
            for (result in results) {
                list.add(result.convertToEntity())
                if (limit != null) {
                    if (list.size >= limit) {
                        break
                    }
                }
            }
            list
        }
    }

    /**
     * Same query and limit handling as syncGetRecommendStrTypeListRecords, except that the types
     * arrive as ContentsTestType and are mapped to their rawValue first.
     */
    override fun syncGetRecommendTypeRecords(types: List<ContentsTestType>, tag: String?, limit: Int?, tab_type:String): List<TestRecordEntity> {
        return Realm.getDefaultInstance().use { realm ->
            val tTypes = types.map {
                it.rawValue
            }.toMutableList()
            if (types.size > 1) {
                if (tab_type == TopTabType.toeic.rawValue) {
                    tTypes.add("first_confirm_test")
                }
            }
            val query = realm.where(TestRecord::class.java)
                    .`in`("contents_type", tTypes.toTypedArray())
            val results = if (tag != null) {
                query.equalTo("contents_tag", tag)
                        .sort("end_at", Sort.DESCENDING)
                        .findAll()
            } else {
                query.sort("end_at", Sort.DESCENDING)
                        .findAll()
            }

            val list = mutableListOf<TestRecordEntity>()
            for (result in results) {
                list.add(result.convertToEntity())
                if (limit != null) {
                    if (list.size >= limit) {
                        break
                    }
                }
            }
            list
        }
    }

    /**
     * Returns the records of any listed book, newest end_at first, cut to limit while converting.
     */
    override fun syncGetTestContentRecords(id_book_list: List<String>, limit: Int?): List<TestRecordEntity> {
        val realm = Realm.getDefaultInstance()
        val results = realm.where(TestRecord::class.java)
            .`in`("id_book", id_book_list.toTypedArray())
            .sort("end_at", Sort.DESCENDING)
            .findAll()
        val list = mutableListOf<TestRecordEntity>()
        for (result in results) {
            list.add(result.convertToEntity())
            if (limit != null) {
                if (list.size >= limit) {
                    break
                }
            }
        }
        realm.close()
        return list
    }

    /**
     * Synchronous twin of getTestRecords: it runs the same SQLite query with the same single-entry
     * image map and returns the list directly.
     */
    override fun syncGetTestRecords(
        id_book: String,
        id_test: String,
        img_url: String
    ): MutableList<TestResult> {
        val results = db.getListBookByIdTest(id_test)
        val bookMap = hashMapOf<String, String>(
                id_book to img_url
        )
        return convert(results, bookMap)
    }

    /**
     * Sends every memo and memo category flagged need_send_to_server in one request. Both sets are
     * converted to send data before realm.close(), because the managed rows cannot be read after
     * that. With nothing flagged it reports SimpleResult(false) and sends nothing. A successful
     * response reports SimpleResult(true), and any failure reports UNKNOWN with all flags left
     * set.
     */
    override fun sendMemo(id_user: String, callback: BasicDataSource.Callback<SimpleResult>) {
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        val memoDataList = mutableListOf<MemoData>()
        val memoCategoryDataList = mutableListOf<MemoCategoryData>()

        val targetMemos = realm.where(Memo::class.java)
                .equalTo("need_send_to_server", true)
                .findAll()
                ?.toTypedArray()

        val targetCategorys = realm.where(MemoCategory::class.java)
                .equalTo("need_send_to_server", true)
                .findAll()
                ?.toTypedArray()

        targetMemos?.let {
            val data = it.map { it!!.convertSendData() }
            memoDataList.addAll(data)
        }

        targetCategorys?.let {
            val data = it.map { it!!.convertSendData() }
            memoCategoryDataList.addAll(data)
        }
        realm.close()

        if (memoDataList.size == 0 && memoCategoryDataList.size == 0) {
            callback.onSuccess(SimpleResult(false))
            return
        }

        // Keys are kept as plain strings, so the success handler can query a new Realm instance
        // without touching objects from the closed one.
        val memoDataKeyList = memoDataList.map {
            it.unique_key
        }

        val contentsCategoryKeyList = memoCategoryDataList.map {
            it.id_category
        }

        val sendRequest = SendMyMemoRequest(
                id_user = id_user,
                memo_category_list = memoCategoryDataList.toTypedArray(),
                memo_list = memoDataList.toTypedArray()
        )
        recordApi.sendMemo(sendRequest).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // Only the memos and categories captured before the request, and unchanged
                    // since, are marked as sent.
                    val realm = Realm.getDefaultInstance()
                    // refresh() makes sure the comparison below sees edits made while the request
                    // was in flight.
                    realm.refresh()
                    realm.executeTransaction {
                        it.where(Memo::class.java)
                                .`in`("unique_key", memoDataKeyList.toTypedArray())
                                .findAll()
                                .forEach {
                                    if (it.convertSendData() in sendRequest.memo_list) it.need_send_to_server = false
                                }
                        it.where(MemoCategory::class.java)
                                .`in`("id_category", contentsCategoryKeyList.toTypedArray())
                                .findAll()
                                .forEach {
                                    if (it.convertSendData() in sendRequest.memo_category_list) it.need_send_to_server = false
                                }
                    }
                    realm.close()
                    callback.onSuccess(SimpleResult(true))
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Same flow as sendMemo: nothing pending gives SimpleResult(false) without a request. Flags
     * are cleared only for the captured keys whose rows still match what was sent, after success.
     */
    override fun sendBookMark(id_user: String, callback: BasicDataSource.Callback<SimpleResult>) {
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        val bookMarkContentDataList = mutableListOf<BookMarkCategoryContentData>()
        val bookMarkCategoryDataList = mutableListOf<BookMarkCategoryData>()

        val targetBookMarks = realm.where(BookMarkCategoryContent::class.java)
                .equalTo("need_send_to_server", true)
                .findAll()
                ?.toTypedArray()

        val targetCategorys = realm.where(BookMarkCategory::class.java)
                .equalTo("need_send_to_server", true)
                .findAll()
                ?.toTypedArray()

        targetBookMarks?.let {
            val data = it.map { it!!.convertSendData() }
            bookMarkContentDataList.addAll(data)
        }

        targetCategorys?.let {
            val data = it.map { it!!.convertSendData() }
            bookMarkCategoryDataList.addAll(data)
        }
        realm.close()

        if (bookMarkContentDataList.size == 0 && bookMarkCategoryDataList.size == 0) {
            callback.onSuccess(SimpleResult(false))
            return
        }

        // Bookmark contents are keyed by content_unique_key and categories by id_category; the
        // success handler queries the same fields.
        val bookMarkContentDataListKeyList = bookMarkContentDataList.map {
            it.content_unique_key
        }

        val bookMarkCategoryDataListKeyList = bookMarkCategoryDataList.map {
            it.id_category
        }

        val sendRequest = SendBookMarkRequest(
                id_user = id_user,
                category_list = bookMarkCategoryDataList.toTypedArray(),
                content_list = bookMarkContentDataList.toTypedArray()
        )
        recordApi.sendBookMark(sendRequest).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    val realm = Realm.getDefaultInstance()
                    realm.refresh()
                    realm.executeTransaction {
                        it.where(BookMarkCategoryContent::class.java)
                                .`in`("content_unique_key", bookMarkContentDataListKeyList.toTypedArray())
                                .findAll()
                                .forEach {
                                    if (it.convertSendData() in sendRequest.content_list) it.need_send_to_server = false
                                }
                        it.where(BookMarkCategory::class.java)
                                .`in`("id_category", bookMarkCategoryDataListKeyList.toTypedArray())
                                .findAll()
                                .forEach {
                                    if (it.convertSendData() in sendRequest.category_list) it.need_send_to_server = false
                                }
                    }
                    realm.close()
                    callback.onSuccess(SimpleResult(true))

                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Sends only the newest finished record still marked unsent, through the V2 endpoint on the io
     * scheduler. With no such record it emits SendTaskResponse("") and makes no request. This
     * method does not set has_sent_to_server, so the same record is chosen again until something
     * else marks it.
     */
    override fun sendLatestRecord(id_user: String): Observable<SendTaskResponse> {
        val data = Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.where(TestRecord::class.java)
                    .equalTo("has_sent_to_server", false)
                    .equalTo("has_finished", 1)
                    .sort("end_at", Sort.DESCENDING)
                    .findFirst()
                    ?.let { record ->
                        val requestData = record.convertToRequestData(id_user)
                        // A record whose part_list is empty gets its parts from the TestRecordPart
                        // rows that carry its id_record, the same fallback that sendAllRecord
                        // uses.
                        if (requestData.part_list.isEmpty()) {
                            val partList = mutableListOf<RecordPartRequestData>()
                            realm.where(TestRecordPart::class.java)
                                    .equalTo("id_record", requestData.id_record)
                                    .findAll()
                                    .forEach {
                                        partList.add(it.convertToRequestData())
                                    }
                            requestData.part_list = partList
                        }
                        requestData
                    }
        }
        if (data == null) {
            return Observable.just(SendTaskResponse(""))
        }
        return recordApi.sendContentRecordV2(data).subscribeOn(Schedulers.io())
    }

    /**
     * Sends the task-related progress kinds in one request and, after success, marks exactly the
     * captured rows as sent. It reports SendTaskResponse("") without a request when no UsersTask
     * rows exist at all, or when none of the six kinds has anything pending. Unlike
     * createSendAcquireData, no kind is capped at 100, and DailyStudyQuestion rows and test
     * acquires are not included.
     */
    override fun sendTaskAcquire(id_user: String, callback: BasicDataSource.Callback<SendTaskResponse>) {
        // Local class that pairs the request with the keys of the rows it was built from. It
        // shares its name with the top-level SendTaskAcquireLocalData but has different fields,
        // and inside this method it hides that class.
        data class SendTaskAcquireLocalData(
            val request: TaskAcquireRequestData,
            val dailyTaskAcquireUniqueKeys: List<String>,
            val tasksIds: List<String>,
            val dailyTestStudyTimeUniqueKeys: List<String>,
            val dailyTaskStudyTimeUniqueKeys: List<String>,
            val taskAcquireStatusIds: List<String>,
            val taskContentStatusIds: List<String>
        )

        val localData = Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            /**
             * The UsersTask count is checked before any other query, so pending rows of other
             * kinds are not sent while no tasks are stored.
             */
            if (realm.where(UsersTask::class.java).count() == 0L) {
                LogUtils.TAG(this)
                null
            } else {
                val dailyTaskAcquires = realm.where(DailyTaskAcquire::class.java)
                        .equalTo("need_send_to_server", 1)
                        .findAll()
                val dailyTaskAcquireList = dailyTaskAcquires.map { it.convertToRequestData() }
                val usersTasks = realm.where(UsersTask::class.java)
                        .equalTo("is_completed", 1)
                        .equalTo("is_sent", 0)
                        .findAll()
                val usersTaskList = usersTasks.map { it.convertToRequestData() }
                val dailyTestStudyTimes = realm.where(DailyTestStudyTime::class.java)
                        .equalTo("has_sent_to_server", false)
                        .findAll()
                val dailyTestStudyTimeList = dailyTestStudyTimes.map { it.convertToRequestData() }
                val dailyTaskStudyTimes = realm.where(DailyTaskStudyTime::class.java)
                        .equalTo("has_sent_to_server", false)
                        .findAll()
                val dailyTaskStudyTimeList = dailyTaskStudyTimes.map { it.convertToRequestData() }
                val taskAcquireStatuses = realm.where(TaskAcquireStatus::class.java)
                        .equalTo("need_send_to_server", 1)
                        .findAll()
                val taskAcquireStatusList = taskAcquireStatuses.map { it.convertToRequestData() }
                val taskContentStatuses = realm.where(TaskContentsQuestionStatus::class.java)
                        .equalTo("need_send_to_server", 1)
                        .findAll()
                val taskContentStatusList = taskContentStatuses.map { it.convertToRequestData() }
                if (dailyTaskAcquireList.isNotEmpty()
                        || usersTaskList.isNotEmpty()
                        || dailyTestStudyTimeList.isNotEmpty()
                        || dailyTaskStudyTimeList.isNotEmpty()
                        || taskAcquireStatusList.isNotEmpty()
                        || taskContentStatusList.isNotEmpty()
                ) {
                    SendTaskAcquireLocalData(
                            TaskAcquireRequestData(id_user, dailyTaskAcquireList.toMutableList(), usersTaskList.toMutableList(),
                                    dailyTestStudyTimeList.toMutableList(), dailyTaskStudyTimeList.toMutableList(), taskAcquireStatusList.toMutableList(),
                                    taskContentStatusList.toMutableList()),
                            dailyTaskAcquires.map { it.primary_key },
                            usersTaskList.map { it.id_task },
                            dailyTestStudyTimes.map { it.primary_key },
                            dailyTaskStudyTimes.map { it.primary_key },
                            taskAcquireStatuses.map { it.primary_key },
                            taskContentStatuses.map { it.primary_key }
                    )
                } else {
                    LogUtils.TAG(this)
                    null
                }
            }
        }
        if (localData == null) {
            callback.onSuccess(SendTaskResponse(""))
            return
        }
        recordApi.sendTaskAcquire(localData.request).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // A new instance is opened because the one used to collect the data is already
                    // closed. Each empty key list is skipped.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { realmObj ->
                            if (localData.dailyTaskAcquireUniqueKeys.isNotEmpty()) {
                                realmObj.where(DailyTaskAcquire::class.java)
                                        .`in`("primary_key", localData.dailyTaskAcquireUniqueKeys.toTypedArray())
                                        .findAll()
                                        .forEach {
                                            it.need_send_to_server = 0
                                        }
                            }
                            if (localData.tasksIds.isNotEmpty()) {
                                realmObj.where(UsersTask::class.java)
                                        .`in`("id_task", localData.tasksIds.toTypedArray())
                                        .findAll()
                                        .forEach {
                                            it.is_sent = 1
                                        }
                            }
                            if (localData.dailyTestStudyTimeUniqueKeys.isNotEmpty()) {
                                realmObj.where(DailyTestStudyTime::class.java)
                                        .`in`("primary_key", localData.dailyTestStudyTimeUniqueKeys.toTypedArray())
                                        .findAll()
                                        .forEach {
                                            it.has_sent_to_server = true
                                        }
                            }
                            if (localData.dailyTaskStudyTimeUniqueKeys.isNotEmpty()) {
                                realmObj.where(DailyTaskStudyTime::class.java)
                                        .`in`("primary_key", localData.dailyTaskStudyTimeUniqueKeys.toTypedArray())
                                        .findAll()
                                        .forEach {
                                            it.has_sent_to_server = true
                                        }
                            }
                            if (localData.taskAcquireStatusIds.isNotEmpty()) {
                                realmObj.where(TaskAcquireStatus::class.java)
                                        .`in`("primary_key", localData.taskAcquireStatusIds.toTypedArray())
                                        .findAll()
                                        .forEach {
                                            it.need_send_to_server = 0
                                        }
                            }
                            if (localData.taskContentStatusIds.isNotEmpty()) {
                                realmObj.where(TaskContentsQuestionStatus::class.java)
                                        .`in`("primary_key", localData.taskContentStatusIds.toTypedArray())
                                        .findAll()
                                        .forEach {
                                            it.need_send_to_server = 0
                                        }
                            }
                        }
                    }
                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Collects every finished, unsent Realm record as request data, newest end_at first, and sends
     * them one by one. With no such record it reports true immediately.
     */
    override fun sendUnSentRecord(id_user: String, callback: BasicDataSource.Callback<Boolean>) {
        val recordRequests = Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.where(TestRecord::class.java)
                    .equalTo("has_sent_to_server", false)
                    .equalTo("has_finished", 1)
                    .sort("end_at", Sort.DESCENDING)
                    .findAll()
                    .map { it.convertToRequestData(id_user) }
        }
        if (recordRequests.isEmpty()) {
            callback.onSuccess(true)
            return
        }
        // The request data is already detached from Realm, so it stays usable after the collecting
        // instance has closed.
        sendAllRecord(0, recordRequests, callback)
    }

    /**
     * Passes the call straight through, with no scheduler set and nothing stored locally.
     */
    override fun getFreeWritingRecords(idTask: String, idClass: String, limit: Int): Observable<FreeWritingRecordResponse> {
        return recordApi.getFreeWritingRecords(idTask, idClass, limit)
    }

    /**
     * Posts the user and book pair on the io scheduler; nothing is stored locally.
     */
    override fun writeRecordBook(idUser: String, idBook: String): Observable<SimpleResult> {
        return recordApi.postRecordBook(RecordBookRequest(idUser, idBook)).subscribeOn(Schedulers.io())
    }

    /**
     * The keys come from the record after the merge, so any parts already stored are included
     * along with the fetched ones. A record missing locally is stored from the server's record.
     */
    private fun findUniqueKeyFromServer(idRecord: String, isMyWord: Boolean): Observable<List<String>> {
        LogUtils.TAG(this)
        // The map step runs on the io scheduler, so updateLocalContentRecord opens and writes its
        // own Realm instance on that thread. When the merged record gives null, the keys come
        // straight from the response.
        return recordApi.findRecordDetail(idRecord, 1)
                .subscribeOn(Schedulers.io())
                .map { targetResponse ->
            val target = updateLocalContentRecord(idRecord, targetResponse)
            target?.part_list?.flatMap {
                it.detail_list.map { detailEntity ->
                    val uniqueKey = if (isMyWord) {
                        "${detailEntity.num_question}"
                    } else {
                        detailEntity.question_unique_key
                    }
                    uniqueKey
                }
            } ?: extractUniqueKeysFromRecordDetail(targetResponse, isMyWord)
        }
    }

    @Deprecated("")
    private fun findUniqueKeyFromServer(
        record: TestRecordEntity,
        isMyWord: Boolean,
        callback: BasicDataSource.Callback<List<String>>
    ) {
        LogUtils.TAG(this)
        // Keys are read from the response rather than from the merged record, so parts already
        // stored locally are not included here.
        findRecordDetail(record, object : BasicDataSource.Callback<RecordDetailResponse> {
            override fun onSuccess(t: RecordDetailResponse) {
                val uniqueKeys = t.record_parts.flatMap { part ->
                    part.question_list.map {
                        if (isMyWord) {
                            "${it.num_question}"
                        } else {
                            it.question_unique_key ?: ""
                        }
                    }
                }
                callback.onSuccess(uniqueKeys)
            }

            override fun onError(errorType: UseCaseErrorType) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        })
    }

    /**
     * Fetches the record detail with the same arguments as the Rx path, merges it into Realm and
     * passes the body on. A failed merge is only logged, so the caller still receives the keys.
     */
    private fun findRecordDetail(
        record: TestRecordEntity,
        callback: BasicDataSource.Callback<RecordDetailResponse>
    ) {
        recordApi.getRecordDetail(record.id_record, 1).enqueue(object : Callback<RecordDetailResponse> {
            override fun onFailure(call: Call<RecordDetailResponse>?, t: Throwable?) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<RecordDetailResponse>, response: Response<RecordDetailResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    try {
                        updateLocalContentRecord(record, body)
                    } catch (e: Exception) {
                        logError(e)
                    }
                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Counts every detail toward full_score, counts is_correct 1 as a point and is_uneasy 1 as
     * uneasy, and sums the times. Example: correct flags [1, 0, 1], uneasy flags [0, 1, 0] and
     * times [2.0, 3.5, 1.0] give score 2, full_score 3, uneasy_count 1 and consume_time 6.5. The
     * same entity is changed and returned; an empty part gets all zeros.
     */
    private fun gradePart(recordPart: TestRecordPartEntity): TestRecordPartEntity {
        var full_score = 0
        var score = 0
        var consume_time = 0.0
        var uneasy_count = 0
        recordPart.detail_list.forEach {
            full_score += 1
            if (it.is_correct == 1) {
                score += 1
            }
            if(it.is_uneasy==1) {
                uneasy_count += 1
            }
            consume_time += it.consume_time
        }
        recordPart.score = score
        recordPart.full_score = full_score
        recordPart.consume_time = consume_time
        recordPart.uneasy_count = uneasy_count
        return recordPart
    }

    /**
     * Calls the callback sendAcquire again until a call finds nothing pending. Some kinds go out
     * 100 at a time and flags are cleared only after success. So, as long as each request
     * succeeds, 250 pending acquired statuses take requests of 100, 100 and 50, and a fourth call
     * ends the loop with true. The first failure stops the loop with UNKNOWN.
     */
    private fun sendAllAcquire(id_user: String, callback: BasicDataSource.Callback<Boolean>) {
        sendAcquire(id_user, object : BasicDataSource.Callback<ResponseSendAcquire> {
            override fun onSuccess(t: ResponseSendAcquire) {
                if (t.hasLocalAcquireData) {
                    sendAllAcquire(id_user, callback)
                } else {
                    callback.onSuccess(true)
                }
            }

            override fun onError(errorType: UseCaseErrorType) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

        })
    }

    /**
     * Sends Realm request data one item at a time, recursing from the success handler. A missing
     * index, including the first index of an empty list, reports true. After each success, every
     * TestRecord with that id_record is marked sent before the next request starts. The first
     * failure reports UNKNOWN and leaves the rest unsent. This uses sendContentRecord, while
     * sendLatestRecord uses the V2 endpoint.
     */
    internal fun sendAllRecord(
        index: Int,
        recordRequests: List<RecordRequestData>,
        callback: BasicDataSource.Callback<Boolean>
    ) {
        if (recordRequests.getOrNull(index) == null) {
            LogUtils.TAG(this)
            callback.onSuccess(true)
        } else {
            val recordRequestData = recordRequests[index]
            // part_list is filled in place on the request object, so that element of the caller's
            // list carries the parts afterwards.
            if (recordRequestData.part_list.isEmpty()) {
                val realm = Realm.getDefaultInstance()
                val parts = realm.where(TestRecordPart::class.java)
                        .equalTo("id_record", recordRequestData.id_record)
                        .findAll()
                        .map { it.convertToRequestData() }
                recordRequestData.part_list = parts.toMutableList()
                realm.close()
            }
            recordApi.sendContentRecord(recordRequestData).enqueue(object : Callback<SendTaskResponse> {
                override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }

                override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        val realm = Realm.getDefaultInstance()
                        realm.refresh()
                        realm.executeTransaction { realmObj ->
                            realmObj.where(TestRecord::class.java)
                                    .equalTo("id_record", recordRequestData.id_record)
                                    .findAll()
                                    .forEach {
                                       it?.let {
                                          it.has_sent_to_server = true
                                       }
                                    }
                        }
                        realm.close()
                        sendAllRecord(index + 1, recordRequests, callback)
                    } else {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                }
            })
        }

    }

    /**
     * Snapshots every pending kind of progress into one AcquireRequestData, together with the keys
     * to mark afterwards, or returns null when all ten lists are empty. DailyTestAcquire rows are
     * taken only if they were created within the last 30 days. AcquiredStatus, DailyStudyQuestion,
     * ContentsQuestionStatus and DailyTaskStudyTime are capped at 100 per call, while the other
     * kinds are taken in full. Everything is read after refresh() and converted before the Realm
     * closes.
     */
    private fun createSendAcquireData(id_user: String): SendAcquireData? {
        val returnedDailyTestAcquire = mutableListOf<DailyTestAcquireRequestData>()
        val returnedAcquireList = mutableListOf<AcquiredStatusRequestData>()
        val returnedContentsQuestionStatus = mutableListOf<ContentQuestionStatusRequest>()
        val returnedDailyTaskAcquireList = mutableListOf<DailyTaskAcquireRequestData>()
        val returnedUsersTaskList = mutableListOf<AcquiredTaskRequestData>()
        val returnedDailyTestStudyTimeList = mutableListOf<DailyTestStudyTimeRequestData>()
        val returnedDailyStudyQuestions = mutableListOf<DailyStudyQuestionRequestData>()
        val returnedDailyTaskStudyTimeList = mutableListOf<DailyTaskStudyTimeRequestData>()
        val taskAcquireStatusList = mutableListOf<TaskAcquiredStatusRequestData>()
        val taskContentStatusList = mutableListOf<TaskContentsQuestionStatusRequestData>()
        val dailyTestStudyTimePrimaryKeyList = mutableListOf<String>()
        val dailyTaskStudyTimePrimaryKeyList = mutableListOf<String>()
        val taskAcquireStatusKeyList = mutableListOf<String>()
        val taskContentStatusKeyList = mutableListOf<String>()
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // The cutoff is now minus 30 days. greaterThan excludes rows created exactly at the cutoff
        // or earlier, and those rows stay flagged.
        calendar.add(Calendar.DAY_OF_MONTH, -30)
        return Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.where(DailyTestAcquire::class.java)
                    .equalTo("need_send_to_server", 1)
                    .greaterThan("create_at", calendar.time)
                    .findAll().forEach {dailyAcquire ->
                        returnedDailyTestAcquire.add(dailyAcquire.convertToRequestData())
                    }
            // Some kinds are sent in batches of at most 100; sendAllAcquire repeats until nothing is left.
            for (status in realm.where(AcquiredStatus::class.java)
                    .equalTo("need_send_to_server", 1)
                    .findAll()) {
                returnedAcquireList.add(status.convertToRequestData())
                // The check follows the add, so the list stops at exactly 100 entries; with 40
                // pending rows it simply holds 40.
                if(returnedAcquireList.size>=100) {
                    break
                }
            }
            for (question in realm.where(DailyStudyQuestion::class.java)
                    .equalTo("hasSentToServer", false)
                    .findAll()) {
                returnedDailyStudyQuestions.add(question.convertToRequestData())
                // This list collects DailyStudyQuestion unique keys and is passed on below as
                // sentDailyStudyQuestionIds.
                dailyTestStudyTimePrimaryKeyList.add(question.unique_key)
                if(returnedDailyStudyQuestions.size >= 100) {
                    break
                }
            }
            for (status in realm.where(ContentsQuestionStatus::class.java)
                    .equalTo("need_send_to_server", 1)
                    .findAll()) {
                returnedContentsQuestionStatus.add(status.convertToRequestData())
                if(returnedContentsQuestionStatus.size >= 100) {
                    break
                }
            }

            // The results are kept as managed objects so their primary keys can be mapped below,
            // while the Realm is still open.
            val targetDailyTaskAcquire = realm.where(DailyTaskAcquire::class.java)
                    .equalTo("need_send_to_server", 1)
                    .findAll()
            targetDailyTaskAcquire.forEach {
                returnedDailyTaskAcquireList.add(it.convertToRequestData())
            }
            realm.where(UsersTask::class.java)
                    .equalTo("is_completed", 1)
                    .equalTo("is_sent", 0)
                    .findAll()
                    .forEach {
                        returnedUsersTaskList.add(it.convertToRequestData())
                    }
            val targetDailyTestStudyTimeList = realm.where(DailyTestStudyTime::class.java)
                    .equalTo("has_sent_to_server", false)
                    .findAll()
            targetDailyTestStudyTimeList.forEach {
                returnedDailyTestStudyTimeList.add(it.convertToRequestData())
            }

            for (studyTime in realm.where(DailyTaskStudyTime::class.java)
                    .equalTo("has_sent_to_server", false)
                    .findAll()) {
                returnedDailyTaskStudyTimeList.add(studyTime.convertToRequestData())
                dailyTaskStudyTimePrimaryKeyList.add(studyTime.primary_key)
                if(returnedDailyTaskStudyTimeList.size >= 100) {
                    break
                }
            }
            realm.where(TaskAcquireStatus::class.java)
                    .equalTo("need_send_to_server", 1)
                    .findAll()
                    .forEach {
                        taskAcquireStatusList.add(it.convertToRequestData())
                        taskAcquireStatusKeyList.add(it.primary_key)
                    }

            realm.where(TaskContentsQuestionStatus::class.java)
                    .equalTo("need_send_to_server", 1)
                    .findAll()
                    .forEach {
                        taskContentStatusList.add(it.convertToRequestData())
                        taskContentStatusKeyList.add(it.primary_key)
                    }
            // Null, which callers treat as nothing to send, is returned only when every one of the
            // ten lists is empty.
            if ( returnedDailyTestAcquire.size == 0
                    && returnedAcquireList.size == 0
                    && returnedContentsQuestionStatus.size == 0
                    && returnedDailyTaskAcquireList.size == 0
                    && returnedUsersTaskList.size == 0
                    && returnedDailyTestStudyTimeList.size == 0
                    && returnedDailyTaskStudyTimeList.size == 0
                    && returnedDailyStudyQuestions.size == 0
                    && taskAcquireStatusList.size == 0
                    && taskContentStatusList.size == 0
            ) {
                LogUtils.TAG(this)
                null
            } else {
                SendAcquireData(
                        request = AcquireRequestData(
                                id_user = id_user,
                                daily_acquire_list = returnedDailyTestAcquire,
                                acquire_list = returnedAcquireList,
                                content_question_status_list = returnedContentsQuestionStatus,
                                study_times = returnedDailyTestStudyTimeList,
                                task_acquire_list = returnedDailyTaskAcquireList,
                                acquired_task_list = returnedUsersTaskList,
                                daily_study_question_list = returnedDailyStudyQuestions,
                                task_study_times = returnedDailyTaskStudyTimeList,
                                task_acquire_status_list = taskAcquireStatusList,
                                task_content_status_list = taskContentStatusList
                        ),
                        sentAcquireDataForRealm = SentAcquireDataForRealm(
                                sentTaskAcquireUniqueKeys = targetDailyTaskAcquire.map {
                                    it.primary_key
                                },
                                sentUserTaskIds = returnedUsersTaskList.map {
                                    it.id_task
                                },
                                sentStudyTimeUniqueKeys = targetDailyTestStudyTimeList.map {
                                    it.primary_key
                                },
                                sentDailyStudyQuestionIds = dailyTestStudyTimePrimaryKeyList.toList(),
                                sentTaskStudyTimeIds = dailyTaskStudyTimePrimaryKeyList.toList(),
                                sentTaskAcquireStatusIds = taskAcquireStatusKeyList.toList(),
                                sentTaskContentStatusIds = taskContentStatusKeyList.toList()
                        )
                )
            }
        }
    }

    /**
     * Posts one SQLite result with its detail rows as a content record; the task argument is null
     * here, unlike in reSubmitTask. Nothing local changes in this method, so callers such as
     * sendAllRecord do the bookkeeping.
     */
    override fun sendRecord(id_user: String, testResultDB: TestResultDB, details: List<TestResultDetailDB>, callback: BasicDataSource.Callback<SendTaskResponse>) {
        val data = RecordRequestData.generateFromResult(id_user, testResultDB, details, null)
        LogUtils.TAG(this)

        recordApi.sendRecord(data).enqueue(object : Callback<SendTaskResponse> {
            override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }

            override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })

    }

    /**
     * Inserts the server's parts under result.id, then inserts every question as a detail row
     * linked to the new id of its part. Both loops index into the ids from addTestResultParts, so
     * those ids must come back in part order. Example: parts A and B receiving ids 11 and 12 link
     * A's questions to 11 and B's to 12. result.list is replaced on the object passed in, which is
     * also returned.
     */
    private fun updateLocalRecord(result: TestResultDB, res: RecordDetailResponse): Pair<TestResultDB, MutableList<TestResultDetailDB>> {
        val resultParts = res.record_parts.map {
            it.convertToSQLiteModel()
        }

        val newResultPartsIds = db.addTestResultParts(resultParts, result.id)

        // The SQLite ids are copied back onto the part models, so result.list carries them.
        resultParts.forEachIndexed { index, detailParts ->
            detailParts.id = newResultPartsIds[index].toInt()
        }

        result.list = resultParts
        var partCount = 0
        val details = mutableListOf<TestResultDetailDB>()
        res.record_parts.forEach { part ->
            val index = partCount
            part.question_list.forEach {
                val newDetail = it.convertToSQLiteModel(part.num_part, newResultPartsIds[index])
                details.add(newDetail)
            }
            partCount += 1
        }

        db.addTestDetailFromListDetailPart(details)

        return Pair(result, details)
    }

    /**
     * A record not stored locally (made at the server, or before a sign-in on this device) is
     * stored from the server's parts. Server parts are appended to whatever parts the record
     * already holds, and the whole record is written back with copyToRealmOrUpdate.
     */
    private fun updateLocalContentRecord(idRecord: String, res: RecordDetailResponse): TestRecordEntity? {
        val target = findById(idRecord)
        // A record that is not stored locally is created with has_sent_to_server true, so the
        // unsent-record queries do not pick it up.
        val targetModel = target?.convertToRealmModel() ?: TestRecord(id_record = idRecord, has_sent_to_server = true)

        res.record_parts.forEachIndexed { _, part ->
            targetModel?.part_list?.add(TestRecordPart.createFromResponse(idRecord, part))
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmObj ->
                targetModel?.let {
                    // copyToRealmOrUpdate writes the record together with its nested parts,
                    // updating stored objects that share a primary key.
                    realmObj.copyToRealmOrUpdate(it)
                }
            }
        }
        // The entity is built from the unmanaged model, so it stays usable after the Realm closes.
        return targetModel?.convertToEntity()
    }

    /**
     * Turns SQLite results into display rows. A result is skipped when its last part has type "3",
     * or when it has full_score 0 and no parts at all. Parts typed READ add to the reading section
     * and every other type adds to the listening section, with null scores counting as 0. The
     * section list holds reading only, listening only, both with reading first, or nothing when
     * there are no parts.
     */
    private fun convert(
        results: List<TestResultDB>,
        bookMap: HashMap<String, String>
    ): MutableList<TestResult> {
        val list = mutableListOf<TestResult>()
        for (db in results) {
            val listDetailPart = db.list ?: listOf()
            if (listDetailPart.count() > 0) {
                if (listDetailPart.last().type == "3") {
                    continue
                }
            }

            if (db.full_score == 0 && listDetailPart.count() == 0) {
                continue
            }
            val sectionList = mutableListOf<TestSection>()
            val result = TestResult()

            val readSection = TestSection().apply { type =
                TestSection.SectionType.READ
            }
            val listSection = TestSection().apply { type =
                TestSection.SectionType.LISTEN
            }

            // The image is looked up by the result's nameBook, while the displayed book name comes
            // from nameBookName. Inside this loop db is the current result, not the property.
            result.img = bookMap[db.nameBook]
            result.idTestResult = db.id
            result.dateTime = db.date
            result.name = db.type_sheet
            result.nameBook = db.nameBookName
            result.nameSolveType = db.name_solve_type
            result.has_sent_to_server = db.has_sent_to_server
            result.score = db.score
            result.full_score = db.full_score

            var readFullScore = 0
            var readScore = 0
            var listenFullScore = 0
            var listenScore = 0
            var isShowReading = false
            var isShowListening = false
            val sectionsParts = mutableListOf<String>()
            for (detailPart in listDetailPart) {
                if (detailPart.type == "READ") {
                    readScore += detailPart.score?.toInt() ?: 0
                    readFullScore += detailPart.maxScore?.toInt() ?: 0
                    isShowReading = true
                } else {
                    listenScore += detailPart.score?.toInt() ?: 0
                    listenFullScore += detailPart.maxScore?.toInt() ?: 0
                    isShowListening = true
                }

                // Titles "Part1" to "Part7", in any letter case, become their digit. Any other
                // title is kept as it is, and a null title becomes an empty string. Example: parts
                // titled part5 and Part7 give ["5", "7"].
                if (detailPart.titlePart.equals("Part1", ignoreCase = true)) {
                    sectionsParts.add("1")
                } else if (detailPart.titlePart.equals("Part2", ignoreCase = true)) {
                    sectionsParts.add("2")
                } else if (detailPart.titlePart.equals("Part3", ignoreCase = true)) {
                    sectionsParts.add("3")
                } else if (detailPart.titlePart.equals("Part4", ignoreCase = true)) {
                    sectionsParts.add("4")
                } else if (detailPart.titlePart.equals("Part5", ignoreCase = true)) {
                    sectionsParts.add("5")
                } else if (detailPart.titlePart.equals("Part6", ignoreCase = true)) {
                    sectionsParts.add("6")
                } else if (detailPart.titlePart.equals("Part7", ignoreCase = true)) {
                    sectionsParts.add("7")
                } else {
                    sectionsParts.add(detailPart.titlePart ?: "")
                }
            }
            readSection.score = readScore
            readSection.maxScore = readFullScore
            listSection.score = listenScore
            listSection.maxScore = listenFullScore

            if (isShowReading && !isShowListening) {
                sectionList.add(readSection)
            } else if (!isShowReading && isShowListening) {
                sectionList.add(listSection)
            } else if (isShowReading && isShowListening) {
                sectionList.add(readSection)
                sectionList.add(listSection)
            }

            result.sections = sectionList.toList()
            result.titlePart = sectionsParts.toList()

            list.add(result)
        }
        return list
    }

    /**
     * Delegates to the id-based merge with record.id_record; no other value of the entity is used.
     */
    @Deprecated("")
    private fun updateLocalContentRecord(
        record: TestRecordEntity,
        res: RecordDetailResponse
    ): TestRecordEntity? {
        val original = updateLocalContentRecord(record.id_record, res)
        return original
    }

    /**
     * Pairs the request with the keys of the rows captured for it.
     * updateAcquireDataAfterRequestApi needs both, because some kinds are matched back through the
     * request lists and the rest through these keys.
     */
    data class SendAcquireData(
            val request: AcquireRequestData,
            val sentAcquireDataForRealm: SentAcquireDataForRealm
    )

    /**
     * Holds one key list for each kind that is not matched back from the request itself. An empty
     * list means that kind is skipped when flags are cleared.
     */
    data class SentAcquireDataForRealm(
            var sentTaskAcquireUniqueKeys: List<String>,
            var sentUserTaskIds: List<String>,
            var sentStudyTimeUniqueKeys: List<String>,
            val sentDailyStudyQuestionIds: List<String>,
            val sentTaskStudyTimeIds: List<String>,
            val sentTaskAcquireStatusIds: List<String>,
            val sentTaskContentStatusIds: List<String>
    )

    /**
     * hasLocalAcquireData is true when a request was sent and succeeded, and false when nothing
     * was pending; sendAllAcquire keeps looping while it is true.
     */
    data class ResponseSendAcquire(val hasLocalAcquireData: Boolean)

}
