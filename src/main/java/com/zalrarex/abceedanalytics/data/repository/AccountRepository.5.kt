package com.zalrarex.abceedanalytics.data.repository

import A8.a_2
import b8.o_2
import com.squareup.moshi.Moshi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.SharedPreferences

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUsingPlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserGetStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeExamEstimateScoreRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListResponse
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.model.word.WordLevelClosedRange
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AccountRepository(
    private val ref: SharedPreferences,
    private val accountApi: AccountApi,
    private val moshi: Moshi,
    private val json: Json
): AccountDataSource {

    /**
     * Maps a task id to the epoch milliseconds at which its sync was marked pending. It lives in
     * memory only, so it starts empty with each repository instance.
     */
    private val taskAcquireSyncPendingAtMillis = ConcurrentHashMap<String, Long>()

    companion object {
        // The user id is part of the key, so each user has a separate entry.
        private fun getApiSessionKey(idUser: String): String {
            return "USER_SESSION_KEY_20230922_$idUser"
        }

        fun getTrialInfoKey(idUser: String): String {
            return "TRIAL_INFO_KEY_${idUser}_20211004"
        }
    }

    override fun getFocusTabEnum(): TopTabEnum? {
        // Returns null when no user response is stored or it has no learning field.
        return readSharedUserBasicResponse()?.learning_field?.let { TopTabEnum.fromId(it) }
    }

    fun getFocusedClass(): ClassStudent {
        // Throws AccountNotFoundException when no user response is stored or it has no focused
        // class. hasPurchaseAuthority throws the same way.
        return readSharedUserBasicResponse()?.focusedClass ?: throw AccountNotFoundException()
    }

    override fun getTopFocusedTab(): UserTopTab? {
        return UserTopTab.fromLearningField(getFocusTabEnum())
    }

    /* WordLevelRange Start */

    fun getPreferredWordLevelRange(): WordLevelClosedRange {
        val adapter = moshi.adapter(WordLevelClosedRange::class.java)
        // A missing or empty stored value, JSON that fails to parse, or JSON the adapter turns
        // into null all fall back to WordLevelClosedRange.all.
        return (ref.getString(preferredWordLevelRangeSharedKey, "") ?: "").takeIf { it.isNotEmpty() }?.let {
            try {
                adapter.fromJson(it)
            } catch (e: Exception) {
                LogUtils.TAG(this)
                preferredWordLevelRangeSharedKey
                e.localizedMessage
                null
            }
        } ?: WordLevelClosedRange.all
    }

    /* WordLevelRange End */


    fun getSelectedDictId(): String? {
        return ref.getString("AccountRepository_selectedDictId_20210423", null)
    }

    override fun getDictationSoundAvailable(): Boolean {
        // Until a value is written, dictation sound counts as available.
        return ref.getBoolean("KEY_PREF_DICTATIONSOUNDAVAILABLE", true)
    }

    override fun getRealmANRMark(): Boolean {
        return ref.getBoolean("REALM_ANR_MARK_20250828", false)
    }

    override fun getKeyBoardMode(): Boolean {
        return ref.getBoolean(getKeyBoardModeKey(), false)
    }

    fun hasPurchaseAuthority(): Boolean {
        return !getFocusedClass().stop_purchase
    }

    override fun getLogouted(): Boolean {
        return ref.getBoolean("KEY_PREF_LOGOUTED", false)
    }

    override fun getStoreLink(id_user: String, destination: String, callback: BasicDataSource.Callback<UserGetStoreLinkResponse>) {
        accountApi.getStoreLink(id_user, destination)
            .enqueue(object : Callback<UserGetStoreLinkResponse> {
                override fun onResponse(call: Call<UserGetStoreLinkResponse>, response: Response<UserGetStoreLinkResponse>) {
                    val storeLink = response.body()
                    // Both a success status and a body are required. The error body is not read,
                    // so every failure maps to UNKNOWN.
                    if (response.isSuccessful && storeLink != null) {
                        callback.onSuccess(storeLink)
                    } else {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                }

                override fun onFailure(call: Call<UserGetStoreLinkResponse>, t: Throwable) {
                    logError(t)
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    override fun getSubscritionUpgradedPlan(id_user: String, callback: BasicDataSource.Callback<SubscriptionUpgradePlanResponse>) {
        accountApi.getSubscriptionUpgradedPlan(id_user)
            .enqueue(object : Callback<SubscriptionUpgradePlanResponse> {
                override fun onResponse(call: Call<SubscriptionUpgradePlanResponse>, response: Response<SubscriptionUpgradePlanResponse>) {
                    val errorBody = response.errorBody()
                    // The error body is decoded as ErrorResponse and its message mapped to an
                    // error type. A body that fails to decode gives UNKNOWN.
                    if (errorBody != null && !response.isSuccessful) {
                        val errorType = try {
                            val errorResponse = json.decodeFromString<ErrorResponse>(errorBody.string())
                            UseCaseErrorType.getErrorType(errorResponse.message)
                        } catch (e: SerializationException) {
                            UseCaseErrorType.UNKNOWN
                        }
                        callback.onError(errorType)
                        return
                    }
                    // A successful response with a null body is still reported as UNKNOWN.
                    val plan = response.body()
                    if (plan != null) {
                        callback.onSuccess(plan)
                    } else {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                }

                override fun onFailure(call: Call<SubscriptionUpgradePlanResponse>, t: Throwable) {
                    logError(t)
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    override fun getSubscritionUsingPlan(id_user: String, callback: BasicDataSource.Callback<SubscriptionUsingPlanResponse>) {
        accountApi.getSubscriptionUsingPlan(id_user)
            .enqueue(object : Callback<SubscriptionUsingPlanResponse> {
                override fun onResponse(call: Call<SubscriptionUsingPlanResponse>, response: Response<SubscriptionUsingPlanResponse>) {
                    val errorBody = response.errorBody()
                    if (errorBody != null && !response.isSuccessful) {
                        val errorType = try {
                            val errorResponse = json.decodeFromString<ErrorResponse>(errorBody.string())
                            UseCaseErrorType.getErrorType(errorResponse.message)
                        } catch (e: SerializationException) {
                            UseCaseErrorType.UNKNOWN
                        }
                        callback.onError(errorType)
                        return
                    }
                    val plan = response.body()
                    if (plan != null) {
                        callback.onSuccess(plan)
                    } else {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                }

                override fun onFailure(call: Call<SubscriptionUsingPlanResponse>, t: Throwable) {
                    logError(t)
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }


    /* world practice Start */

    fun isInitialMockExam(): Boolean {
        // Until a value is written, the mock exam counts as the initial one.
        return ref.getBoolean(getIsInitialMockExamKey(), true)
    }

    override fun getSelectedPronounceTestType(): PronounceTestType? {
        val enumName = ref.getString(getKeySelectedPronounceTestType(), "") ?: ""
        // The lookup matches on rawValue, so a missing, empty or unknown stored name gives null.
        return PronounceTestType.values().find { it.rawValue == enumName }
    }

    override val recommendedContentsType: List<UserRating>
        get() {
            val topFocusedTab = getTopFocusedTab()
            val topListTabId: String = topFocusedTab?.id_tab
                ?: ""
            val topListTabType: String = topFocusedTab?.tab_type?.rawValue
                ?: ""
            LogUtils.TAG(this)
            // A cache hit returns its recommended list. A miss returns the default test types,
            // each wrapped in UserRating.
            val recommendContentTestType = findRatingFromCache(topListTabId, topListTabType)
            if (recommendContentTestType != null) {
                LogUtils.TAG(this)
                recommendContentTestType.toString()
                val recommendedRatingList =
                    recommendContentTestType.recommended_rating_list
                LogUtils.TAG(this)
                recommendedRatingList.toString()
                return recommendedRatingList
            } else {
                return ContentsTestType.getDefaultRecommendedContentsTestType().map { UserRating(it) }
            }
        }

    override fun getWorldPracticeExamEstimateScore(id_user: String, record: RecordRequestData, callback: BasicDataSource.Callback<UserRatingResponse>) {
        val requestData = UserWorldPracticeExamEstimateScoreRequestData(id_user, record)

        accountApi.getUserWorldPracticeEstimateScore(requestData)
            .enqueue(object : Callback<UserRatingResponse> {
            override fun onResponse(call: Call<UserRatingResponse>, response: Response<UserRatingResponse>) {
                // A null body calls neither onSuccess nor onError.
                response.body()?.let {
                    callback.onSuccess(it)
                }
            }

            override fun onFailure(call: Call<UserRatingResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
            }
        })
    }

    /* world practice End */


    fun getHomeLandingAction(): HomeLandingAction {
        // The stored string must equal the constant's toString(). A missing or unknown value gives
        // None.
        return HomeLandingAction.values().find {
            it.toString() == ref.getString("AccountRepository_HOME_LANDING_ACTION_KEY_20210604", null)
        } ?: HomeLandingAction.None
    }

    /**
     * On success the callback can fire twice: once from the stored copy, then again from the
     * network when the fresh body differs from it. The cache key uses only id_task.
     */
    override fun getTaskDetail(id_user: String, id_class: String, id_task: String, callback: BasicDataSource.Callback<TaskDetailResponse>) {
        val cacheKey = "AccountRepository_getTaskDetail_$id_task"
        var cachedRes: TaskDetailResponse? = null

        // A cached copy is delivered first; a broken cache entry is dropped
        ref.getString(cacheKey, null).takeIf {
            !it.isNullOrBlank()
        }?.let {
            try {
                json.decodeFromString<TaskDetailResponse>(it).also { res ->
                    cachedRes = res
                    callback.onSuccess(res)
                }
            } catch (e: SerializationException) {
                ref.edit().apply() {
                    remove(cacheKey).apply()
                }.apply()
            }
        }

        accountApi.getTaskDetail(id_user, id_class, id_task)
            .enqueue(object : Callback<TaskDetailResponse> {
                override fun onResponse(call: Call<TaskDetailResponse>, response: Response<TaskDetailResponse>) {
                    val errorBody = response.errorBody()
                    // An error response reaches onError even when the cached copy was already
                    // delivered.
                    if (errorBody != null && !response.isSuccessful) {
                        val errorType = try {
                            val errorResponse = json.decodeFromString<ErrorResponse>(errorBody.string())
                            UseCaseErrorType.getErrorType(errorResponse.message)
                        } catch (e: SerializationException) {
                            UseCaseErrorType.UNKNOWN
                        }
                        callback.onError(errorType)
                        return
                    }
                    // A successful response with a null body calls neither onSuccess nor onError.
                    response.body()?.let { taskDetail ->
                        if (response.isSuccessful && cachedRes != taskDetail) {
                            callback.onSuccess(taskDetail)
                            ref.edit().apply() {
                                putString(cacheKey, json.encodeToString(taskDetail)).apply()
                            }.apply()
                        }
                    }
                }

                override fun onFailure(call: Call<TaskDetailResponse>, t: Throwable) {
                    logError(t)
                    // onError fires only when no cached copy was delivered. Otherwise the network
                    // failure is not reported to the caller.
                    cachedRes ?: callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    override suspend fun getTaskDetailWithoutCache(id_user: String, id_class: String, id_task: String): TaskDetailResponse? {
        return accountApi.getTaskDetailSuspend(id_user, id_class, id_task)
    }

    override fun getTaskList(idUser: String): o_2<UserTaskListResponse> {
        return accountApi.getUserTaskList(idUser).T0(a_2.b())
    }

    fun isFinishedPhrasePreviewSheetTutorial(): Boolean {
        return ref.getBoolean("TUTORIAL_KEY__PHRASE_PREVIEW_SHEET_20220802", false)
    }

    /**
     * The first call stores a random UUID, and later calls return that same value. An empty stored
     * value counts as missing, so a new token is made and saved. SharedPreferences.apply writes to
     * disk asynchronously.
     */
    fun getTutorialToken(): String {
        val tutorialTokenKey = getTutorialTokenKey()
        return (ref.getString(tutorialTokenKey, "") ?: "").takeIf { it.isNotEmpty() } ?:
        UUID.randomUUID().toString().also {
            ref.edit().run {
                putString(tutorialTokenKey, it).apply()
            }
        }
    }

    override fun getFontSizeClass(): String {
        // A missing or blank value falls back to the stored name of the default font size class.
        return ref.getString(getFontSizeClassKey(), null)?.takeIf { it.isNotBlank() }
            ?: FontSizeClass.getDefault().toStoredName()
    }

    fun isYourSoundTutorialFinished(): Boolean {
        val key = "AccountRepository_yourSoundTutorialFinished_20211028"
        return ref.getBoolean(key, false)
    }

    fun isAlbumListRowTutorialFinished(): Boolean {
        return ref.getBoolean(getAlbumListRowTutorialKey(), false)
    }

    fun isFooterTutorialFinished(): Boolean {
        return ref.getBoolean(getFooterTutorialFinishedKey(), false)
    }

    fun isAudioBarTutorialFinished(): Boolean {
        return ref.getBoolean(getAudioBarTutorialFinishedKey(), false)
    }

    fun isMovieSimpleOnePhraseTutorial(): Boolean {
        val key = "MOVIE_ONE_PHRASE_TUTORIAL_FINISHED_20240314"
        return ref.getBoolean(key, false)
    }

    fun isMovieSimpleOnePhraseDetailTutorial(): Boolean {
        val key = "MOVIE_ONE_PHRASE_DETAIL_TUTORIAL_FINISHED_20240314"
        return ref.getBoolean(key, false)
    }

    /**
     * A task counts as pending for 60 s (60_000 ms) after it is marked. An expired entry is
     * removed here when read, so the map shrinks lazily. Marked at 1_000_000 ms, a task is still
     * pending at 1_060_000 and gone at 1_060_001.
     */
    override fun isTaskAcquireSyncPending(id_task: String): Boolean {
        val pendingAtMillis = taskAcquireSyncPendingAtMillis[id_task] ?: return false
        if (System.currentTimeMillis() - pendingAtMillis > 60_000L) {
            taskAcquireSyncPendingAtMillis.remove(id_task)
            return false
        }
        return true
    }

    override fun isNotificationPermissionRequested(): Boolean {
        val key = "IS_NOTIFICATION_PERMISSION_REQUESTED_20250519"
        return ref.getBoolean(key, false)
    }

    override fun isOnboardingFinished(): Boolean {
        // A registered account counts as onboarded whatever the stored flag says. The flag is read
        // only when there is no account info or the account is not registered.
        val isRegistered = this@AccountRepository
            .syncGetAccountInfo()
            ?.isRegistered() == true

        if (isRegistered) {
            return true
        }

        val key = "IS_ONBOARDING_FINISHED_20230222"
        return ref.getBoolean(key, false)
    }

    override fun loginProcess(userBasicResponse: UserBasicResponse): o_2<LoginProcessResult> {
        // The registered flag is cleared before the new user's data is written and before
        // sendDeviceTokenIfNeeded runs. That call therefore sees the flag as false for this login.
        setIsDeviceTokenRegistered(false)
        writeUserBasicResponseToShared(userBasicResponse)
        sendDeviceTokenIfNeeded()
        val classStudents = userBasicResponse.class_students
        // The focused class wins; otherwise the first class is used
        val classStudent = classStudents.find { it.is_focused } ?: classStudents.firstOrNull()
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        return o_2.g0 {
            listOfNotNull(getTopFocusedTab())
        }
            .T0(a_2.b())
            .q0 { tabList: List<UserTopTab> ->
                val topFocusedTab = getTopFocusedTab()
                // The list built above holds at most the current top tab. With no focused tab
                // nothing matches, and the default tab is used.
                val focusTab = tabList.find { it.id_tab == topFocusedTab?.id_tab } ?: UserTopTab.getDefault()
                LoginProcessResult(userBasicResponse = userBasicResponse, classStudent = classStudent, focusTab = focusTab)
            }
            .Q { res: LoginProcessResult ->
                res.focusTab?.let { setTopFocusedTab(it) }
            }
            .A0 { error: Throwable ->
                LoginProcessResult(error, userBasicResponse, null, null)
            }
    }

}
