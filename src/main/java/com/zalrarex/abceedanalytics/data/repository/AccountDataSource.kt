/*
 * Declares the contract the account layer uses for user, learning and subscription data. It covers
 * sign-up and sign-in, user creation, ratings and score history, classroom tasks, recommended
 * questions, purchases and trials, and local flags and preferences. Beyond Observables, callbacks
 * and direct values, one member is a suspend function, so each caller has to use the form its
 * method declares. Many settings come as get/set or read/write pairs. Some reads name a cache,
 * alongside counterparts that bypass it or take a useCache switch.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.Email
import com.zalrarex.abceedanalytics.domain.entity.api.user.FeaturePermission
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUsingPlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserGetStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserPracticeInfoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistorySingleResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryDeleteRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryUpdateRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeStartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding.SurveyItem
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListLogResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.DeviceToken
import com.zalrarex.abceedanalytics.domain.entity.shared.UserReview
import com.zalrarex.abceedanalytics.domain.model.dict.DictSearchHistory
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType

/**
 * Two calling styles are mixed here: some methods report through a BasicDataSource.Callback,
 * others return an Observable or a value directly. Methods prefixed sync return their result directly,
 * with no callback or Observable.
 */
interface AccountDataSource {

    /**
     * Yields only a SimpleResult, unlike signInWithEmail and createUser, which return a
     * UserBasicResponse, so a caller needing the user must get it through another method.
     */
    fun signUpWithEmail(
        email: String,
        password: String
    ): Observable<SimpleResult>

    fun signInWithEmail(
        email: String,
        password: String
    ): Observable<UserBasicResponse>

    /**
     * Every profile argument defaults to null and startWithTrial to true, so createUser() with no
     * arguments compiles, and an implementation receives null for each omitted value.
     */
    fun createUser(
        now_score: Int? = null,
        target_score: Int? = null,
        weekly_goal_minute: Int? = null,
        startWithTrial: Boolean = true,
        learning_field: String? = null,
        surveys: List<SurveyItem>? = null
    ): Observable<UserBasicResponse>

    /**
     * The result arrives only through the callback, because the method itself returns Unit.
     */
    fun findQuestionHistoryCount(data: UserQuestionHistoryRequestData, callback: BasicDataSource.Callback<UserQuestionHistoryResponse>)

    /**
     * A single history entry is addressed by four keys together: id_user, id_test, num_part and
     * num_question.
     */
    fun findUserQuestionHistorySingle(id_user: String, id_test: String, num_part: Int, num_question: Int, callback: BasicDataSource.Callback<UserQuestionHistorySingleResponse>)

    /**
     * The tab is identified by the id_tab and tab_type pair, the same pair findRatingFromCache
     * uses for its lookup.
     */
    fun findRating(id_user: String, now_score: Int, target_score: Int, id_tab: String, tab_type: String, callback: BasicDataSource.Callback<UserRatingResponse>)
    /**
     * Takes the same arguments as findRating but returns an Observable instead of taking a callback.
     */
    fun findRatingEarly(id_user: String, now_score: Int, target_score: Int, id_tab: String, tab_type: String): Observable<UserRatingResponse>

    /**
     * Takes a DateRangeType instead of the two scores findRating needs, and answers with a list
     * response.
     */
    fun findRatingList(id_user: String, range: DateRangeType, id_tab: String, tab_type: String, callback: BasicDataSource.Callback<UserRatingListResponse>)

    fun findUserScoreHistory(range: DateRangeType, callback: BasicDataSource.Callback<UserScoreHistoryResponse>)

    /**
     * A synchronous read with a nullable result, so callers must handle null before using it.
     */
    fun findUserScoreHistoryFromCache(): UserScoreHistoryResponse?

    fun addUserScoreHistory(
        data: UserScoreHistoryAddRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    )

    /**
     * Add, delete and update each take their own request type, but all three answer with a full
     * UserScoreHistoryResponse rather than a SimpleResult.
     */
    fun deleteUserScoreHistory(
        data: UserScoreHistoryDeleteRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    )

    fun updateUserScoreHistory(
        data: UserScoreHistoryUpdateRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    )

    /**
     * findWorldPracticeInfo and startWorldPracticeInfo share the id_user and id_task key; only the
     * start call also needs name_user.
     */
    fun findWorldPracticeInfo(id_user: String, id_task: String, callback: BasicDataSource.Callback<UserPracticeInfoResponse>)

    fun startWorldPracticeInfo(id_user: String, id_task: String, name_user: String, callback: BasicDataSource.Callback<UserWorldPracticeStartResponse>)

    /**
     * Returns an Observable for the same response that getSubscritionUpgradedPlan delivers through a
     * callback.
     */
    fun findSubscriptionUpgradedPlan(
        id_user: String
    ): Observable<SubscriptionUpgradePlanResponse>

    /**
     * Takes the typed Email rather than a String, unlike the sign-up and sign-in methods, and
     * reports an AccountInfo.
     */
    fun resetPassword(email: Email, callback: BasicDataSource.Callback<AccountInfo>)

    fun clearAllDataFromSQLite()

    fun getClassRoomByIdClass(id_user: String, id_class: String, callback: BasicDataSource.Callback<UserClassRoomResponse>)

    /**
     * Paired with doneOnboardingFinished, which takes no argument, so this interface can only set
     * the flag, never clear it.
     */
    fun isOnboardingFinished(): Boolean

    fun doneOnboardingFinished()

    /**
     * The only suspend member: it must run inside a coroutine and returns the response directly,
     * while getTaskDetail reports the same type through a callback.
     */
    suspend fun getTaskDetailWithoutCache(id_user: String, id_class: String, id_task: String): TaskDetailResponse

    fun getTaskDetail(id_user: String, id_class: String, id_task: String, callback: BasicDataSource.Callback<TaskDetailResponse>)

    /**
     * Per-book flag read; its setter takes no value, so a book can only be marked, not unmarked,
     * through this interface.
     */
    fun getBookContentDownloadPopupShown(id_book: String): Boolean

    fun setBookContentDownloadPopupShown(id_book: String)

    /**
     * Same per-key pattern as the book popup flag, but keyed by id_album.
     */
    fun getBookAudioDownloadPopupShown(id_album: String): Boolean

    fun setBookAudioDownloadPopupShown(id_album: String)

    /**
     * Nullable, while setSelectedPronounceTestType accepts only a non-null type, so null cannot be
     * written back through this interface.
     */
    fun getSelectedPronounceTestType(): PronounceTestType?

    fun setSelectedPronounceTestType(type: PronounceTestType)

    fun createClassRoom(idClass: String): Observable<UserBasicResponse>

    /**
     * Same return type as readUserBasicWithoutCache, so callers can switch between them without
     * changing downstream handling.
     */
    fun readUserBasic(): Observable<UserBasicResponse>

    fun readUserBasicWithoutCache(): Observable<UserBasicResponse>

    /**
     * Synchronous and nullable, while setTopFocusedTab returns an Observable of the updated
     * UserBasicResponse.
     */
    fun getTopFocusedTab(): UserTopTab?

    fun findTopTabs(userBasic: UserBasicResponse, idClass: String): List<UserTopTab>?

    @Deprecated("")
    fun findTopTabsFromCache(id_class: String): List<UserTopTab>?

    fun findTopTabEnumsFromCache(idClass: String): List<TopTabEnum>?

    fun getFocusTabEnum(): TopTabEnum?

    fun authenticateEmail(email: String): Observable<SimpleResult>

    /**
     * getStoreLink takes a destination string, while sendStoreLink takes an id_book; each has its
     * own response type.
     */
    fun getStoreLink(id_user: String, destination: String, callback: BasicDataSource.Callback<UserGetStoreLinkResponse>)

    fun sendStoreLink(id_user: String, id_book: String, callback: BasicDataSource.Callback<UserSendStoreLinkResponse>)

    fun getSubscritionUsingPlan(id_user: String, callback: BasicDataSource.Callback<SubscriptionUsingPlanResponse>)

    fun getSubscritionUpgradedPlan(
        id_user: String,
        callback: BasicDataSource.Callback<SubscriptionUpgradePlanResponse>
    )

    /**
     * Completion is reported as a Boolean through the callback; syncTaskAnalyzeData narrows the
     * same call to one id_task.
     */
    fun syncAnalyzeData(id_user: String, callback: BasicDataSource.Callback<Boolean>)

    fun syncTaskAnalyzeData(id_user: String, id_task: String, callback: BasicDataSource.Callback<Boolean>)

    /**
     * parentIdTask is nullable, so callers may omit a parent task.
     */
    fun findClassTasks(idUser: String, idClass: String, parentIdTask: String?): Observable<UserClassTasksResponse>

    /**
     * Its argument list is the prefix of findRecommendedTraining's, which adds a training test
     * type and an optional training tag and returns the same response type.
     */
    fun findRecommendedQuestion(idUser: String, testType: String, tag: String?, idBook: String?, difficulty: Int, idTab: String, categoryList: List<RequestCategory>?): Observable<UserRecommendedQuestionOverViewResponse>
    fun findRecommendedTraining(idUser: String, testType: String, tag: String?, idBook: String?, difficulty: Int, idTab: String, categoryList: List<RequestCategory>?, trainingTestType: ContentsTestType, trainingTag: TrainingTag?): Observable<UserRecommendedQuestionOverViewResponse>

    /**
     * Exposed as a read-only property rather than a function, so there is no argument to select a
     * user or tab.
     */
    val recommendedContentsType: List<UserRating>

    /**
     * Only trainingTestType and trainingTag have defaults. Every other argument must be passed
     * positionally or by name, including nullable ones such as next_type and confirm_id_record.
     */
    fun userUpdateRating(content_question_status_list: List<ContentsQuestionStatus>, need_next: Boolean, next_type: String?, next_tag: String?, is_confirm_test: Int, start_level: Int, is_recommend: Boolean, target_id_book: String?, id_tab: String, tab_type: String, confirm_id_record: String?, difficulty: Difficulty, categoryList: List<RequestCategory>, trainingTestType: ContentsTestType?=null, trainingTag: TrainingTag?=null, callback: BasicDataSource.Callback<UserRatingResponse>)

    /**
     * Flag pair with setLogouted, which takes no argument, so the flag can only be raised through
     * this interface.
     */
    fun getLogouted(): Boolean

    fun setLogouted()

    /**
     * Non-null String, so callers need no null check.
     */
    fun getDeviceId(): String

    /**
     * Paired with getRealmANRMark, which reads back the Boolean set here.
     */
    fun updateRealmANRMark(hasANR: Boolean)

    fun getRealmANRMark(): Boolean

    /**
     * Reads a nullable DeviceToken, while setDeviceToken takes a plain String, so the stored form
     * differs from the input form.
     */
    fun getDeviceToken(): DeviceToken?

    fun setDeviceToken(token: String)

    fun logout()

    /**
     * Shares its receipt and signature arguments with writeSubscription, and both return a
     * SubscriptionStatusResponse Observable.
     */
    fun purchasePro(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        receipt: String,
        signature: String
    ): Observable<SubscriptionStatusResponse>

    /**
     * Takes no arguments, unlike the other trial starters, which all need id_user, langType and
     * id_popup.
     */
    fun startProTrial(): Observable<SimpleResult>

    fun startSubscriptionTrial(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        callback: BasicDataSource.Callback<SubscriptionStatusResponse>
    )

    /**
     * Same arguments as startSubscriptionTrial plus unlimited_trial_period, an Int.
     */
    fun startUnlimitedTrial(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        unlimited_trial_period: Int,
        callback: BasicDataSource.Callback<SubscriptionStatusResponse>
    )

    /**
     * No arguments and no result, so a caller cannot learn from this call whether a token was
     * sent; setIsDeviceTokenRegistered is the related writable flag.
     */
    fun sendDeviceTokenIfNeeded()

    /**
     * Keyboard mode, font size class and notification-request state each have a setter and a
     * matching non-null getter.
     */
    fun setKeyBoardMode(keyboardMode: Boolean)

    fun getKeyBoardMode(): Boolean

    fun setFontSizeClass(fontClass: String)

    fun getFontSizeClass(): String

    fun setNotificationPermissionRequested()

    fun isNotificationPermissionRequested(): Boolean

    /**
     * Read-only here: there is no matching setter for this value.
     */
    fun getDictationSoundAvailable(): Boolean

    /**
     * Paired with isTaskAcquireSyncPending, which checks the same id_task; this interface has no
     * method to clear the mark.
     */
    fun markTaskAcquireSyncPending(id_task: String)

    /**
     * syncGetSubscriptionStatus returns a non-null SubscriptionStatusResponse of the same type
     * written here.
     */
    fun updateSubscriptionStatus(status: SubscriptionStatusResponse)

    /**
     * Non-null getter paired with setDictSearchHistory, which takes the same DictSearchHistory
     * type.
     */
    fun getDictSearchHistory(): DictSearchHistory

    fun setDictSearchHistory(history: DictSearchHistory)

    /**
     * Account info and review reads are nullable, so callers must handle null.
     */
    fun syncGetAccountInfo(): AccountInfo?

    fun syncGetReview(): UserReview?

    fun syncGetConfirmTestAmount(): Int?

    fun setConfirmTestAmount(amount: Int)

    /**
     * Counterpart to setConfirmTestAmount; syncGetConfirmTestAmount returns Int?, so callers must
     * handle null.
     */
    fun clearConfirmTestAmount()

    /**
     * The campaign Boolean is the only input besides the code.
     */
    fun authenticateSecurityCodeForSignUpEmail(code: String, campaign: Boolean): Observable<SimpleResult>

    fun syncGetSubscriptionStatus(): SubscriptionStatusResponse

    /**
     * Writes the review through a callback, while syncGetReview reads a nullable UserReview
     * synchronously.
     */
    fun setReview(idUser: String, review: UserReview, callback: BasicDataSource.Callback<SimpleResult>)
    /**
     * Setter for the language type; the matching getter is non-null.
     */
    fun syncSetContentsLangType(langType: ContentsLangType)
    fun syncGetContentsLangType(): ContentsLangType
    /**
     * Getter and setter for DarkModeType, both synchronous; the getter is non-null.
     */
    fun syncGetDarkModeType(): DarkModeType
    fun syncSetDarkModeType(type: DarkModeType)
    /**
     * Both task-list calls take idUser; sendTrialTaskLog also takes a LogTrialTaskType and returns
     * a log response.
     */
    fun getTaskList(idUser: String): Observable<UserTaskListResponse>

    fun sendTrialTaskLog(idUser: String, trialTask: LogTrialTaskType): Observable<UserTaskListLogResponse>
    /**
     * Nullable, so callers must handle null.
     */
    fun syncGetJoinnedClassRoom(): UserClassRoomResponse?

    fun setIsDeviceTokenRegistered(isRegistered: Boolean)

    /**
     * Clears every cached recommendation; clearRecommendedQuestionFromCache below limits this to
     * one test type, and its tag may be null.
     */
    fun clearAllRecommendedQuestionFromCache()
    fun clearRecommendedQuestionFromCache(test_type: ContentsTestType, tag: String?)

    /**
     * Takes a RecordRequestData and reports a UserRatingResponse, the same type findRating
     * delivers.
     */
    fun getWorldPracticeExamEstimateScore(id_user: String, record: RecordRequestData, callback: BasicDataSource.Callback<UserRatingResponse>)

    /**
     * useCache defaults to true, so callers must pass false explicitly to skip the cache.
     */
    fun readUserPlan(useCache: Boolean=true): Observable<UsersMePlanResponse>
    fun updateUserBasic(idUser: String, param: UpdateUserBasicRequest): Observable<UserBasicResponse>
    fun writeFocusedClass(idClass: String): Observable<UserBasicResponse>
    /**
     * Returns String? keyed by idUser, so callers must handle null; writeApiSession stores a
     * non-null session for the same key.
     */
    fun readApiSession(idUser: String): String?
    fun writeApiSession(idUser: String, session: String)
    fun setTopFocusedTab(tab: UserTopTab): Observable<UserBasicResponse>
    fun writeCompleteTutorialTask(completeTaskName: String): Observable<SimpleResult>
    /**
     * Returns Unit, so callers get no indication of whether anything was written.
     */
    fun setUsersTaskIfRequired(task: TaskDetail)
    fun writeUserBasicResponseToShared(userBasicResponse: UserBasicResponse)
    /**
     * Takes an already obtained UserBasicResponse and emits a LoginProcessResult.
     */
    fun loginProcess(userBasicResponse: UserBasicResponse): Observable<LoginProcessResult>
    /**
     * Nullable read of what writeUserBasicResponseToShared stores, so callers must handle null.
     */
    fun readSharedUserBasicResponse(): UserBasicResponse?

    fun writeSubscription(
        idUser: String,
        signature: String,
        receipt: String
    ): Observable<SubscriptionStatusResponse>

    /**
     * Returns null when nothing matches id_tab and tab_type, so callers need a fallback.
     */
    fun findRatingFromCache(id_tab: String, tab_type: String): UserRatingResponse?
    fun isTaskAcquireSyncPending(id_task: String): Boolean

    /**
     * readFeaturePermission returns FeaturePermission?, while its update time is a non-null Long
     * with a matching writer.
     */
    fun readFeaturePermission(): FeaturePermission?
    fun readFeaturePermissionUpdateAt(): Long
    fun writeFeaturePermissionUpdateAt(timestamp: Long)

    /**
     * Read-only Boolean with no setter here.
     */
    fun readIsAlreadyAnnouncedProTrialEnd(): Boolean
}
