/*
 * Declares Retrofit endpoints under record/ that post answers, actions, reviews, acquisitions,
 * memos, bookmarks, my-words, bug reports and deletions, read record detail, and query
 * web/records. Several paths are declared twice. One form returns a Call that runs once through
 * execute() or enqueue(), and the other a cold Observable that sends on subscription, so the
 * caller picks the style without changing the request. Every POST carries a @Body object, and the
 * three GETs send only query parameters.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.SendBookMarkRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.SendMyMemoRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.SendMyWordRequest
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLog
import com.zalrarex.abceedanalytics.domain.entity.api.record.DeleteRecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.FreeWritingRecordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordBookRequest
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.SendBugReportRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.AcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.TaskAcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.shared.UserReview

/**
 * Record calls for answers, actions, reviews, acquisitions, memos, bookmarks and details. Several
 * paths appear twice, once returning a Call and once returning Observable.
 */
interface RecordApi {
    /**
     * Nothing is sent until the Call is executed or enqueued, and it can run only once, so a retry
     * needs clone().
     */
    @POST("record/answer")
    fun sendRecord(
        @Body data: RecordRequestData
    ): Call<SendTaskResponse>

    /**
     * Same POST as sendContentRecordV2. This one carries @Deprecated and returns a Call, which runs once
     * through execute() or enqueue().
     */
    @Deprecated("")
    @POST("record/content/answer")
    fun sendContentRecord(
        @Body data: RecordRequestData
    ): Call<SendTaskResponse>

    @POST("record/content/answer")
    fun sendContentRecordV2(
        @Body data: RecordRequestData
    ): Observable<SendTaskResponse>

    /**
     * Returns a Call like sendRecord and takes the same RecordRequestData, but posts to the task
     * marksheet path.
     */
    @POST("record/task/marksheet")
    fun sendTaskMarkSheet(
        @Body data: RecordRequestData
    ): Call<SendTaskResponse>

    @POST("record/task/acquire")
    fun sendTaskAcquire(
        @Body data: TaskAcquireRequestData
    ): Call<SendTaskResponse>


    /**
     * sendActionLog and postRecordAction use the same path and both carry @Deprecated. They differ only in
     * return type.
     */
    @Deprecated("")
    @POST("record/action")
    fun sendActionLog(
        @Body popup: ActionLog
    ): Call<SimpleResult>

    @Deprecated("")
    @POST("record/action")
    fun postRecordAction(
        @Body popup: ActionLog
    ): Observable<SimpleResult>

    /**
     * Posted as a Call that reads SimpleResult rather than SendTaskResponse.
     */
    @POST("record/review")
    fun sendReview(
        @Body review: UserReview
    ): Call<SimpleResult>

    /**
     * Carries @Deprecated, while postRecordAcquire on the same path does not.
     */
    @Deprecated("")
    @POST("record/acquire")
    fun sendAcquire(
        @Body data: AcquireRequestData
    ): Call<SendTaskResponse>

    @POST("record/acquire")
    fun postRecordAcquire(
        @Body data: AcquireRequestData
    ): Observable<SendTaskResponse>


    /**
     * sendMemo and sendBookMark return Calls, while sendMyWord returns an Observable. All three
     * post a body to a record/ path and read SendTaskResponse.
     */
    @POST("record/memo")
    fun sendMemo(
        @Body data: SendMyMemoRequest
    ): Call<SendTaskResponse>

    @POST("record/bookmark")
    fun sendBookMark(
        @Body data: SendBookMarkRequest
    ): Call<SendTaskResponse>

    @POST("record/myword")
    fun sendMyWord(
        @Body data: SendMyWordRequest
    ): Observable<SendTaskResponse>

    /**
     * Unlike the AI-explanation reports path in MovieApi, this takes SendBugReportRequestData and
     * reads SimpleResult.
     */
    @POST("record/bug_report")
    fun postBugReport(
        @Body data: SendBugReportRequestData
    ): Observable<SimpleResult>

    /**
     * findRecordDetail and getRecordDetail send the same GET. is_content is an Int, not a Boolean,
     * so the caller chooses the exact number that goes into the query.
     */
    @GET("record/detail")
    fun findRecordDetail(
        @Query("id_record") id_record: String,
        @Query("is_content") is_content: Int
    ): Observable<RecordDetailResponse>

    @GET("record/detail")
    fun getRecordDetail(
        @Query("id_record") id_record: String,
        @Query("is_content") is_content: Int
    ): Call<RecordDetailResponse>

    /**
     * Deletion goes out as a POST with a body, not as an HTTP DELETE.
     */
    @POST("record/delete")
    fun deleteRecord(
        @Body data: DeleteRecordRequestData
    ): Call<SendTaskResponse>

    @POST("record/book")
    fun postRecordBook(
        @Body data: RecordBookRequest
    ): Observable<SimpleResult>

    /**
     * Reads from web/records rather than record/, and all three query values are non-null, so each
     * is always sent.
     */
    @GET("web/records")
    fun getFreeWritingRecords(
        @Query("id_task") idTask: String,
        @Query("id_class") idClass: String,
        @Query("limit") limit: Int,
    ): Observable<FreeWritingRecordResponse>
}
