/*
 * Declares the HTTP endpoints for a user's account, subscriptions, score history, ratings,
 * practice exams, question histories, analysis data, classes and tasks. Retrofit builds the
 * implementation at runtime, so these declarations are the whole client-side contract for each
 * request. Paths have no leading slash, so they resolve relative to the base URL. Several
 * endpoints are declared twice with different return styles, so a change to one query list has to
 * be copied to its twin. Parameter defaults are filled in only by Kotlin callers, and Java callers
 * must pass every argument.
 */
package com.zalrarex.abceedanalytics.data.network

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.Email
import com.zalrarex.abceedanalytics.domain.entity.api.user.LoginInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionPurchaseData
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionTrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUsingPlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TokenInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UnlimitedPurchaseData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UnlimitedTrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserGetStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserPracticeInfoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistorySingleResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRegisterRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryDeleteRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryUpdateRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserStartWorldPracticeRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTabsResponseV4
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserUpdateRatingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeExamEstimateScoreRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeStartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.TaskAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.UserAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.delete.UserDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding.UsersRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListLogRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListLogResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationCodeRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationEmailRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationWithEmailRequest
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for user, subscription, score, rating, class and task endpoints. It mixes three
 * return styles. A Call sends nothing until it is executed or enqueued, and it can run only once,
 * so clone it to retry. An Observable sends a fresh request on every subscription. The suspend function
 * returns the parsed body directly.
 */
interface AccountApi {

    /**
     * Emits one AccountInfo per subscription. A non-2xx status arrives through onError as an
     * HttpException rather than as an emitted item.
     */
    @Deprecated("")
    @POST("user/register")
    fun postRegister(
        @Body req: UserRegisterRequest
    ): Observable<AccountInfo>

    /**
     * execute blocks the calling thread, so on Android it has to stay off the main thread. enqueue
     * delivers the result through a callback instead.
     */
    @POST("user/register/devicetoken")
    fun registerDeviceToken(
        @Body tokenInfo: TokenInfo?
    ): Call<SendTaskResponse>

    /**
     * Same endpoint and query as findRating, but returns an Observable instead of a Call. Kotlin
     * callers that omit version_code send "2.1.78", so both variants report the same value unless
     * one is passed explicitly.
     */
    @GET("user/rating")
    fun getUserRating(
        @Query("id_user") id_user: String,
        @Query("now_score") now_score: Int,
        @Query("target_score") target_score: Int,
        @Query("id_tab") id_tab: String,
        @Query("tab_type") tab_type: String,
        @Query("version_code") version_code: String = "2.1.78"
    ): Observable<UserRatingResponse>

    /**
     * lang_type is an enum, and Retrofit turns it into query text through its string conversion,
     * by default toString(). The text sent therefore depends on how ContentsLangType renders
     * itself. os_type defaults to "android" for Kotlin callers.
     */
    @GET("user/subscription/status")
    fun getSubscriptionStatus(
        @Query("id_user") id_user: String,
        @Query("lang_type") lang_type: ContentsLangType,
        @Query("os_type") os_type: String = "android",
    ): Observable<SubscriptionStatusResponse>

    /**
     * Both purchase endpoints parse their reply into the same SubscriptionStatusResponse as the
     * status query, so one handler can process the resulting state.
     */
    @POST("user/subscription/purchase")
    fun postUserSubscriptionPurchase(@Body info: SubscriptionPurchaseData): Observable<SubscriptionStatusResponse>

    @POST("user/subscription/purchase/unlimited")
    fun postUserSubscriptionPurchaseUnlimited(@Body info: UnlimitedPurchaseData): Observable<SubscriptionStatusResponse>

    /**
     * Returns an unsent Call that carries only id_user, unlike getSubscriptionStatus, which also
     * sends language and OS.
     */
    @GET("user/subscription/status/using_plan")
    fun getSubscriptionUsingPlan(
        @Query("id_user") id_user: String
    ): Call<SubscriptionUsingPlanResponse>

    /**
     * Add, update and delete share UserScoreHistoryResponse with findUserScoreHistory. Each
     * differs only in its path and in the type of its request body.
     */
    @POST("user/score/history/add")
    fun addUserScoreHistory(
        @Body infoRequest: UserScoreHistoryAddRequestData
    ): Call<UserScoreHistoryResponse>

    @POST("user/score/history/update")
    fun updateUserScoreHistory(
        @Body infoRequest: UserScoreHistoryUpdateRequestData
    ): Call<UserScoreHistoryResponse>

    @POST("user/score/history/delete")
    fun deleteUserScoreHistory(
        @Body infoRequest: UserScoreHistoryDeleteRequestData
    ): Call<UserScoreHistoryResponse>

    /**
     * range is plain text, and nothing on the client side checks its format.
     */
    @GET("user/score/history")
    fun findUserScoreHistory(
        @Query("id_user") id_user: String,
        @Query("range") range: String
    ): Call<UserScoreHistoryResponse>

    /**
     * Parses only a SimpleResult, and a failed status surfaces as onError.
     */
    @POST("user/delete")
    fun postUserDelete(
        @Body req: UserDeleteRequest
    ): Observable<SimpleResult>

    /**
     * Logs in with an email body and parses the same UserBasicResponse that postUsers and
     * putUsersMe return.
     */
    @POST("v1/sessions/email")
    fun postSessionsEmail(
        @Body loginInfo: LoginInfo
    ): Observable<UserBasicResponse>

    @POST("user/reset/pw")
    fun resetPassword(
        @Body password: Email
    ): Call<AccountInfo>

    @HTTP(method = "PUT", path = "v1/users/me", hasBody = true)
    fun putUsersMe(
        @Header("Authorization") token: String,
        @Body param: UpdateUserBasicRequest
    ): Observable<UserBasicResponse>

    @POST("v1/users")
    fun postUsers(
        @Body req: UsersRequest
    ): Observable<UserBasicResponse>

    /**
     * Unlike putUsersMe, none of the three authentication PUTs takes an Authorization parameter.
     */
    @HTTP(method = "PUT", path = "v1/users/me/authentication", hasBody = true)
    fun putUsersMeAuthentication(
        @Body param: AuthenticationWithEmailRequest
    ): Observable<SimpleResult>

    @HTTP(method = "PUT", path = "v1/users/me/authentication/email", hasBody = true)
    fun putUsersMeAuthenticationEmail(
        @Body param: AuthenticationEmailRequest
    ): Observable<SimpleResult>

    @HTTP(method = "PUT", path = "v1/users/me/authentication/code", hasBody = true)
    fun putUsersMeAuthenticationCode(
        @Body param: AuthenticationCodeRequest
    ): Observable<SimpleResult>

    @POST("v1/users/me/trial")
    fun postUsersMeTrial(): Observable<SimpleResult>

    @POST("user/practice_exam/start")
    fun startUserWorldPractice(
        @Body infoRequest: UserStartWorldPracticeRequestData
    ): Call<UserWorldPracticeStartResponse>

    @GET("user/practice_exam/info")
    fun findUserWorldPracticeInfo(
        @Query("id_user") id_user: String,
        @Query("id_task") id_task: String
    ): Call<UserPracticeInfoResponse>

    /**
     * Estimate-score parses UserRatingResponse, the same type that the rating queries use.
     */
    @POST("user/practice_exam/estimate_score")
    fun getUserWorldPracticeEstimateScore(
        @Body infoRequest: UserWorldPracticeExamEstimateScoreRequestData
    ): Call<UserRatingResponse>

    /**
     * UserRatingResponse is parsed by four methods here: getUserRating,
     * getUserWorldPracticeEstimateScore, updateRatingRequest and findRating. A field change in
     * that type affects all of them.
     */
    @POST("user/update/rating")
    fun updateRatingRequest(
        @Body userUpdateRatingParameter: UserUpdateRatingRequest
    ): Call<UserRatingResponse>

    /**
     * Unlike findRating, this sends no scores and no version_code, only user, range, tab id and
     * tab type.
     */
    @GET("user/rating/daily")
    fun findRatingList(
        @Query("id_user") id_user: String,
        @Query("range") range: String,
        @Query("id_tab") id_tab: String,
        @Query("tab_type") tab_type: String
    ): Call<UserRatingListResponse>

    /**
     * Any query added here has to be added to getUserRating as well, or the two variants send
     * different requests.
     */
    @GET("user/rating")
    fun findRating(
        @Query("id_user") id_user: String,
        @Query("now_score") now_score: Int,
        @Query("target_score") target_score: Int,
        @Query("id_tab") id_tab: String,
        @Query("tab_type") tab_type: String,
        @Query("version_code") version_code: String = "2.1.78"
    ): Call<UserRatingResponse>

    /**
     * Histories and histories/count take the same request type and parse the same response type,
     * and only the path differs.
     */
    @POST("user/question/histories")
    fun findUserQuestionHistories(
        @Body questionHistoryRequest: UserQuestionHistoryRequestData
    ): Call<UserQuestionHistoryResponse>

    @POST("user/question/histories/count")
    fun findUserQuestionHistoriesCount(
        @Body questionHistoryRequest: UserQuestionHistoryRequestData
    ): Call<UserQuestionHistoryResponse>

    /**
     * The two Int parameters are sent as decimal text alongside id_test. For example, part 3 and
     * question 12 become num_part=3&num_question=12.
     */
    @GET("user/question/history/single")
    fun findUserQuestionHistorySingle(
        @Query("id_user") id_user: String,
        @Query("id_test") id_test: String,
        @Query("num_part") num_part: Int,
        @Query("num_question") num_question: Int
    ): Call<UserQuestionHistorySingleResponse>

    /**
     * All four last_update_at arguments are non-null, so every request carries all four keys. This
     * differs from getTaskAnalyzeData.
     */
    @GET("user/analyze/data")
    fun getAnalyzeData(
        @Query("id_user") id_user: String,
        @Query("daily_acquire_last_update_at") daily_acquire_last_update_at: String,
        @Query("studytime_last_update_at") studytime_last_update_at: String,
        @Query("record_last_update_at") record_last_update_at: String,
        @Query("studyquestion_last_update_at") studyquestion_last_update_at: String
    ): Call<UserAnalyzeDataResponse>

    /**
     * Retrofit leaves each null last_update_at argument out of the query. For example, passing
     * null for all four sends only id_user and id_task.
     */
    @GET("user/task/analyze/data")
    fun getTaskAnalyzeData(
        @Query("id_user") id_user: String,
        @Query("id_task") id_task: String,
        @Query("daily_acquire_last_update_at") daily_acquire_last_update_at: String?,
        @Query("studytime_last_update_at") studytime_last_update_at: String?,
        @Query("acquire_last_update_at") acquire_last_update_at: String?,
        @Query("content_last_update_at") content_last_update_at: String?
    ): Call<TaskAnalyzeDataResponse>

    /**
     * version defaults to 4 and is sent as version=4 unless overridden. The reply is parsed into
     * UserTopTabsResponseV4.
     */
    @GET("user/top/tabs")
    fun findTopTabs4(
        @Query("id_user") id_user: String,
        @Query("id_class") id_class: String,
        @Query("version") version: Int = 4,
    ): Observable<UserTopTabsResponseV4>

    @GET("user/class/find")
    fun getClassByIdClass(
        @Query("id_user") id_user: String,
        @Query("id_class") id_class: String
    ): Call<UserClassRoomResponse>

    /**
     * A null parent_id_task is dropped from the query, so the request then carries only id_user
     * and id_class.
     */
    @GET("user/class/tasks")
    fun findClassTasks(
        @Query("id_user") id_user: String,
        @Query("id_class") id_class: String,
        @Query("parent_id_task") parent_id_task: String?
    ): Observable<UserClassTasksResponse>

    /**
     * Sends the same GET as getTaskDetailSuspend, so the query lists of the two must stay
     * identical.
     */
    @GET("user/class/task/detail")
    fun getTaskDetail(
        @Query("id_user") id_user: String,
        @Query("id_class") id_class: String,
        @Query("id_task") id_task: String
    ): Call<TaskDetailResponse>

    /**
     * Can be called only from a coroutine. Retrofit returns the parsed body on a 2xx status and
     * throws HttpException on other statuses, and network failures surface as IOException.
     */
    @GET("user/class/task/detail")
    suspend fun getTaskDetailSuspend(
        @Query("id_user") id_user: String,
        @Query("id_class") id_class: String,
        @Query("id_task") id_task: String
    ): TaskDetailResponse

    @POST("user/recommended/question/v2")
    fun postUserRecommendedQuestionV2(@Body request: UserRecommendedQuestionRequest): Observable<UserRecommendedQuestionOverViewResponse>

    @GET("user/store_link")
    fun getStoreLink(
        @Query("id_user") id_user: String,
        @Query("destination") destination: String
    ): Call<UserGetStoreLinkResponse>

    @POST("user/send/store_link")
    fun sendStoreLink(
        @Body request: UserSendStoreLinkRequestData
    ): Call<UserSendStoreLinkResponse>

    /**
     * Both trial starts parse the same SubscriptionStatusResponse as the purchase and status
     * endpoints, but they return a Call rather than an Observable.
     */
    @POST("user/subscription/trial")
    fun startSubscriptionTrial(
        @Body info: SubscriptionTrialInfo
    ): Call<SubscriptionStatusResponse>

    @POST("user/subscription/trial/unlimited")
    fun startUnlimitedTrial(
        @Body info: UnlimitedTrialInfo
    ): Call<SubscriptionStatusResponse>

    /**
     * Call and Observable variants of the same upgrade-plan query share the default version_code
     * "2.1.81". That differs from the "2.1.78" default used by the rating calls.
     */
    @GET("user/subscription/status/plan/upgrade")
    fun getSubscriptionUpgradedPlan(
        @Query("id_user") id_user: String,
        @Query("version_code") version_code: String = "2.1.81"
    ): Call<SubscriptionUpgradePlanResponse>

    /**
     * Each subscription sends a new request, whereas the Call twin can run only once.
     */
    @GET("user/subscription/status/plan/upgrade")
    fun getUserSubscriptionStatusPlanUpgrade(
        @Query("id_user") id_user: String,
        @Query("version_code") version_code: String = "2.1.81"
    ): Observable<SubscriptionUpgradePlanResponse>

    @GET("user/task/list")
    fun getUserTaskList(
        @Query("id_user") id_user: String
    ): Observable<UserTaskListResponse>

    /**
     * The reply is parsed into UserTaskListLogResponse rather than discarded, so a body the
     * converter cannot read fails the stream.
     */
    @POST("user/task/list/log")
    fun postUserTaskListLog(
        @Body request: UserTaskListLogRequest
    ): Observable<UserTaskListLogResponse>
}
