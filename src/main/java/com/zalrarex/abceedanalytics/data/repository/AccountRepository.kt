/*
 * Stores the signed-in user's account state on the device and makes the account, rating,
 * subscription, task and analytics calls to the server. Retrofit calls and RxJava Observables
 * carry each request, and most successful responses are written to the SharedPreferences `ref` as
 * JSON under fixed keys. Matching read methods parse those strings back with Moshi or kotlinx Json
 * and fall back to a default or null when the entry is missing or unreadable. The cached
 * UserBasicResponse is the shared hub: account info, focused class and top tab are all derived
 * from it, and writing it also updates the application singleton and the API session. The
 * analytics sync sends per-stream "last updated" timestamps, merges the returned changes into
 * Realm and SQLite, and moves those timestamps forward. Logout wipes preferences, Realm, SQLite,
 * data stores and ebook files, then sets the logged-out flag.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.data.network.UsersApi
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.service.DatabaseHelper
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import io.realm.Realm
import io.realm.kotlin.executeTransactionAwait
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.UserAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.extension.toApiString
import io.realm.kotlin.where
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.TaskAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationCodeRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationEmailRequest
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus
import io.realm.RealmConfiguration
import java.io.File
import java.util.HashMap
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserPracticeInfoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistorySingleResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryDeleteRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.delete.UserDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding.SurveyItem
import com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding.UsersRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMeFocusedClassRequest
import com.zalrarex.abceedanalytics.domain.entity.shared.DeviceToken
import com.zalrarex.abceedanalytics.domain.model.dict.DictSearchHistory
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.utils.extension.onErrorReturnResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.squareup.moshi.JsonAdapter
import java.util.UUID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.ErrorResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUsingPlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserGetStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeExamEstimateScoreRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListResponse
import com.zalrarex.abceedanalytics.domain.model.word.WordLevelClosedRange
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.serialization.builtins.nullable
import io.reactivex.rxjava3.core.ObservableSource
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.Email
import com.zalrarex.abceedanalytics.domain.entity.api.user.TokenInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UnlimitedPurchaseData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse
import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType
import com.zalrarex.abceedanalytics.utils.extension.retryAfterReAuthorize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SocialAccount
import com.zalrarex.abceedanalytics.domain.entity.api.user.LoginInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionTrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UnlimitedTrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserStartWorldPracticeRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeStartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListLogRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListLogResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationWithEmailRequest
import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask
import com.zalrarex.abceedanalytics.domain.entity.shared.UserReview
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import java.lang.reflect.ParameterizedType
import java.util.Locale
import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionPurchaseData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryUpdateRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserUpdateRatingRequest
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus

/**
 * Repository behind AccountDataSource. `ref` holds nearly all cached state and flags. `apiRef` is
 * a second key store: logout clears it completely and clearDateSyncTime removes its book sync
 * stamps by prefix. Realm and the SQLite helper `db` receive the merged analytics data. The four
 * local stores listed last are only touched during logout.
 */
class AccountRepository(
    val ref: SharedPreferences,
    private val apiRef: IApiCache,
    private val accountApi: AccountApi,
    private val usersApi: UsersApi,
    private val recordApi: RecordApi,
    private val sessionsApi: SessionsApi,
    private val moshi: Moshi,
    val gson: Gson,
    private val db: DatabaseHelper,
    val json: Json,
    private val ebookLocalStorage: EbookLocalStorage,
    private val freeWritingDraftStore: FreeWritingDraftStore,
    private val talkCafeCharacterSelectionSaveGate: TalkCafeCharacterSelectionSaveGate,
    private val talkCafeDataStore: TalkCafeDataStore
) : AccountDataSource {

    /**
     * In-memory copy of the content language. A null value means syncGetContentsLangType has not
     * loaded it yet; once set, that method never reads preferences again, and
     * syncSetContentsLangType replaces it.
     */
    private var langType: ContentsLangType? = null

    /**
     * Last subscription status seen in this process. syncGetSubscriptionStatus returns it before
     * looking at preferences, and readSubscriptionUsingPlan sets it on success and on cached
     * fallback. purchasePro and updateSubscriptionStatus write only the stored JSON and leave this
     * field unchanged.
     */
    var status: SubscriptionStatusResponse? = null

    /**
     * Preference keys shared with other code. Several private names here hold exactly the same
     * string as a public one or as a literal used further down, so they address one entry. If a
     * key string changes, every copy of it must change together, or reads and writes will split
     * across two entries.
     */
    companion object {
        const val userInformationRepositoryShearedPrefix = "UserInformationRepository"
        const val REVIEW_KEY = "UserReview"
        const val SWITCH_TARGET_ACCOUNT_KEY = "SwitchTargetAccount"
        const val DARK_MODE_TYPE_KEY = "DarkModeType"
        const val HOME_LANDING_ACTION_KEY = "AccountRepository_HOME_LANDING_ACTION_KEY_20210604"
        const val PHONEME_CONFIRM_TEST_KEY = "PhonemeConfirmTest"
        const val CONFIRM_TEST_AMOUNT_KEY = "ConfirmTestAmount"
        private const val yourSoundTutorialFinishedKey =
            "AccountRepository_yourSoundTutorialFinished_20211028"
        const val ACCOUNT_INFO_KEY_SOCIAL_ACCOUNTS =
            "ACCOUNT_INFO_KEY_SOCIAL_ACCOUNTS_20230309"
        const val ACCOUNT_INFO_KEY_ALLOW_NOTIFICATION =
            "ACCOUNT_INFO_KEY_ALLOW_NOTIFICATION_20221111"
        const val ACCOUNT_INFO_KEY_ALLOW_CAMPAIGN =
            "ACCOUNT_INFO_KEY_ALLOW_CAMPAIGN_20221108"
        const val ACCOUNT_INFO_KEY_SESSION =
            "ACCOUNT_INFO_KEY_SESSION_20230222"
        const val DRAMA_DETAIL_EPISODE_TOGGLE_USED =
            "DRAMA_DETAIL_EPISODE_TOGGLE_USED_20221223"
        const val IS_GRID_BOOKSHELF_KEY = "IS_GRID_BOOKSHELF_KEY_20211101"
        private const val TUTORIAL_KEY_PHRASE_PREVIEW_SHEET =
            "TUTORIAL_KEY__PHRASE_PREVIEW_SHEET_20220802"
        const val VIDEO_PHRASE_TEST_TYPE_KEY = "VIDEO_PHRASE_TEST_TYPE_20220525"
        const val USER_BASIC_RESPONSE_KEY = "USER_BASIC_RESPONSE_KEY_20230331"
        private const val USER_PLAN_RESPONSE_KEY = "USER_PLAN_RESPONSE_KEY_20250221"
        const val IS_ONBOARDING_FINISHED = "IS_ONBOARDING_FINISHED_20230222"
        private const val MOVIE_ONE_PHRASE_TUTORIAL_FINISHED =
            "MOVIE_ONE_PHRASE_TUTORIAL_FINISHED_20240314"
        private const val MOVIE_ONE_PHRASE_DETAIL_TUTORIAL_FINISHED =
            "MOVIE_ONE_PHRASE_DETAIL_TUTORIAL_FINISHED_20240314"
        const val IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED =
            "IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_20220719"
        const val REALM_ANR_MARK = "REALM_ANR_MARK_20250828"
        const val IS_ALREADY_ANNOUNCED_PRO_TRIAL_END =
            "IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_20250325"
        const val IS_NOTIFICATION_PERMISSION_REQUESTED =
            "IS_NOTIFICATION_PERMISSION_REQUESTED_20250519"
        const val CONTENTS_LANGTYPE_KEY = "ContentsLangType"
        private const val FEATURE_PERMISSION_UPDATE_AT_KEY =
            "FEATURE_PERMISSION_UPDATE_AT_KEY_20260415"
        /**
         * One minute expressed in milliseconds (60 × 1000), the same span that
         * isTaskAcquireSyncPending checks as a literal.
         */
        private const val TASK_ACQUIRE_SYNC_PENDING_TTL_MILLIS = 60L * 1000L
        const val SELECTED_DICT_ID_KEY = "AccountRepository_selectedDictId_20210423"
        /**
         * Session key for one user. The id is appended after an underscore, so an empty id still
         * gives a valid key that ends in that underscore.
         */
        private fun getApiSessionKey(idUser: String): String =
            "USER_SESSION_KEY_20230922_$idUser"
        const val SHARED_PREFIX = "AccountRepository"

        /**
         * Trial info is stored per user id, so switching accounts on one device never reads
         * another user's trial data.
         */
        fun getTrialInfoKey(idUser: String): String = "TRIAL_INFO_KEY_${idUser}_20211004"
        private const val KEY_REALM_ANR_MARK = "REALM_ANR_MARK_20250828"
        private const val KEY_CONFIRM_TEST_AMOUNT = "ConfirmTestAmount"
        private const val IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_KEY = "IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_20250325"

        private const val IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_KEY = "IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_20220719"

        private const val DRAMA_DETAIL_EPISODE_TOGGLE_USED_KEY = "DRAMA_DETAIL_EPISODE_TOGGLE_USED_20221223"
        /**
         * Individual account fields read by syncGetAccountInfo only when no cached
         * UserBasicResponse exists. KEY_PREF_LOGOUTED is the flag that setLogouted writes and
         * getLogouted reads.
         */
        private const val KEY_PREF_USER_ID              = "KEY_PREF_USER_ID"
        private const val KEY_PREF_NAME                 = "KEY_PREF_NAME"
        private const val KEY_PREF_TARGET_SCORE         = "KEY_PREF_TARGET_SCORE"
        private const val KEY_PREF_NOW_SCORE            = "KEY_PREF_NOW_SCORE"
        private const val KEY_PREF_EMAIL                = "KEY_PREF_EMAIL"
        private const val KEY_PREF_LOGOUTED             = "KEY_PREF_LOGOUTED"

        private const val DRAMA_DETAIL_EPISODE_TOGGLE_KEY = "DRAMA_DETAIL_EPISODE_TOGGLE_USED_20221223"

        private const val USER_SESSION_KEY_BASE = "USER_SESSION_KEY_20230922"

        private const val ContentsLangTypeKey = "ContentsLangType"

        private const val REALM_ANR_MARK_KEY = "REALM_ANR_MARK_20250828"
    }

    /**
     * Maps a task id to the wall-clock milliseconds at which markTaskAcquireSyncPending was
     * called. An entry is dropped when isTaskAcquireSyncPending finds it older than one minute, or
     * when updateTaskLocalAnalyzeData receives acquire statuses for that task. A concurrent map
     * lets these paths add and remove entries without extra locking.
     */
    private val taskAcquireSyncPendingAtMillis = ConcurrentHashMap<String, Long>()

    private val recommendQuestionInstructionFinishedKey =
        "AccountRepository_RecommendQuestionInstruction_20210113"

    /**
     * Starts the full analytics sync and discards both the result and any error, for callers that
     * only want local data refreshed.
     */
    fun syncAnalyzeData(id_user: String) {
        // The caller does not wait for the result of this sync.
        syncAnalyzeData(id_user, object : BasicDataSource.Callback<Boolean> {
            override fun onSuccess(data: Boolean) {}
            override fun onError(errorType: UseCaseErrorType) {}
        })
    }

    /**
     * Builds the four "changed since" parameters from the stored sync timestamps. The three daily
     * streams default to exactly 365 days before now when they have never been synced (or after
     * clearDateSyncTime). Records use a fixed early timestamp instead, so a first sync asks for
     * every record.
     */
    override fun syncAnalyzeData(id_user: String, callback: BasicDataSource.Callback<Boolean>) {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        // Calendar arithmetic handles month and leap-year boundaries, so the default window is
        // always 365 calendar days long.
        calendar.add(Calendar.DATE, -365)
        val earlier = calendar.time

        val earlyDate = CommonUtils.convertDateToString(earlier)
        // The stored string wins over the default. The elvis only covers a null coming back from
        // getString.
        val latestDailyAcquire = ref.getString(dailyAcquireLatestUpdateAt, earlyDate) ?: earlyDate
        val latestDailyStudyTimes = ref.getString(dailyStudyTimesLatestUpdateAt, earlyDate) ?: earlyDate
        // Unlike the daily streams, records get a constant fallback rather than the rolling
        // one-year window.
        val latestRecord = ref.getString(recordLatestUpdateAt, "1980-01-01 00:00:00") ?: "1980-01-01 00:00:00"
        val latestDailyStudyQuestions = ref.getString(dailyStudyQuestionsLatestUpdateAt, earlyDate) ?: earlyDate

        // The response is merged into Realm by updateLocalAnalyzeData; on error no stored sync
        // time changes.
        this.accountApi.getAnalyzeData(id_user, latestDailyAcquire, latestDailyStudyTimes, latestRecord, latestDailyStudyQuestions)
            .enqueue(
                SyncAnalyzeDataResponseCallback(
                    callback,
                    this,
                    latestDailyAcquire,
                    latestDailyStudyTimes,
                    latestRecord,
                    latestDailyStudyQuestions,
                )
            )
    }

    /**
     * Deletes every object in the default Realm within one transaction and suspends until the
     * transaction finishes.
     */
    private suspend fun clearAllDataFromRealm() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAwait {
            it.deleteAll()
        }
    }

    /**
     * Removes every preference except two groups: keys containing PopupHistoryRepository's prefix,
     * and the switch-target-account key. Each removal is committed synchronously, so nothing is
     * still pending once the loop ends. The logging calls in the kept branches have no effect on
     * storage.
     */
    private fun clearAllDataFromSharedWithoutPopup() {
        for (entry in this.ref.all) {
            // Popup history and the switch target account are kept.
            if(entry.key.contains(PopupHistoryRepository.SHARED_PREFIX)) {
                LogUtils.TAG(this)
                Objects.toString(entry.key)
            } else if(entry.key == SWITCH_TARGET_ACCOUNT_KEY) {
                LogUtils.TAG(this)
                Objects.toString(entry.key)
            }else{
                ref.edit(commit = true) { this.remove(entry.key) }
            }
        }
        // apiRef is cleared without exception, including the book sync stamps, and committed
        // synchronously.
        apiRef.edit().clear().commit()
    }

    /**
     * Clears the local data stores off the main thread.
     */
    private suspend fun clearDataStore() {
        // Runs on the IO dispatcher. If clearing the free-writing drafts fails, the error is
        // logged and the talk-cafe selections are still cleared.
        withContext(Dispatchers.IO) {
            try {
                freeWritingDraftStore.clear()
            } catch (e: Exception) {
                logWarn(e)
            }
            // With no application instance the block returns here, and the talk-cafe selections
            // are left as they are.
            val app = ToeicApplication.getsInstance() ?: return@withContext

            // Clears the selections inside the save gate's withSavesSuspended block. A failure is
            // logged against the repository and is not rethrown to syncLogout.
            talkCafeCharacterSelectionSaveGate.withSavesSuspended {
                val context = app

                runCatching { talkCafeDataStore.clearSelections() }
                        .onFailure { this@AccountRepository.logWarn(it) }
            }
        }
    }

    /**
     * 마지막으로 업데이트 된 날짜 정보를 초기화한다.
     */
    private fun clearDateSyncTime() {
        // These literal keys match the sync-timestamp getters below, plus stamps owned by other
        // repositories under their prefixes. Removing them makes the next syncAnalyzeData fall
        // back to its default windows, so the local data is downloaded again.
        ref.edit {
            remove("AccountRepository_dailyStudyQuestionsLatestUpdateAt")
            remove("AccountRepository_dailyStudyTimesLatestUpdateAt")
            remove("AccountRepository_dailyAcquireLatestUpdateAt")
            remove("AccountRepository_recordLatestUpdateAt")
            remove("UserInformationRepository_MyBookLatestUpdateAt")
            remove("UserInformationRepository_MemoLatestUpdateAt")
            remove("MyWordRepository_MyWordLatestUpdateAt")
        }
        // Book stamps are keyed per book id, so they are removed by prefix rather than one by one,
        // and committed synchronously.
        val apiEditor = apiRef.edit()
        apiEditor.removeAllWithPrefix("BookRepository_bookAcquireLastUpdateAt_")
        apiEditor.removeAllWithPrefix("BookRepository_bookContentsStatusLastUpdateAt_")
        apiEditor.commit()
    }

    /**
     * Returns false when there is no default Realm configuration, or when deleteRealm throws
     * IllegalStateException, which Realm raises while instances of that file are still open.
     */
    private suspend fun deleteRealmFile(): Boolean = withContext(Dispatchers.IO) {
        val configuration = Realm.getDefaultConfiguration() ?: return@withContext false
        try {
            Realm.deleteRealm(configuration)
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * Clears the user, feature permission and contract plan from the application singleton, then
     * commits the removal of the stored user JSON. Any exception is logged, so logout still
     * continues.
     */
    private fun deleteUserBasicResponse() {
        try {
            ToeicApplication.getsInstance()?.userBasic = null
            ToeicApplication.getsInstance()?.featurePermission = null
            ToeicApplication.getsInstance()?.contractPlan = null
            ref.edit(commit = true) { remove(USER_BASIC_RESPONSE_KEY) }
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    /**
     * Finds the class_students entry whose id_class matches and maps its learning_fields. When no
     * class matches or the field is null, an empty list is passed to fromIds.
     */
    private fun findTopTabEnums(userBasic: UserBasicResponse, idClass: String): List<TopTabEnum> =
        TopTabEnum.fromIds(
            userBasic.class_students.firstOrNull { it.id_class == idClass }?.learning_fields ?: emptyList()
        )

    private fun findTopTabsKey(id_class: String): String = "AccountRepository_findTopTabs_$id_class"

    private fun getAlbumListRowTutorialKey(): String = "AccountRepository_albumListRowTutorialKey__20220729"

    private fun getAudioBarTutorialFinishedKey(): String = "AccountRepository_audioBarTutorialFinished"

  /**
   * Key of the daily-acquire sync stamp. clearDateSyncTime removes the same string written as a
   * literal.
   */
  private val dailyAcquireLatestUpdateAt: String
    get() = "AccountRepository_dailyAcquireLatestUpdateAt"

  private val dailyStudyTimesLatestUpdateAt: String
    get() = "AccountRepository_dailyStudyTimesLatestUpdateAt"

  private val dailyStudyQuestionsLatestUpdateAt: String
    get() = "AccountRepository_dailyStudyQuestionsLatestUpdateAt"

  private val recordLatestUpdateAt: String
    get() = "AccountRepository_recordLatestUpdateAt"

  /**
   * One key for every date range and every user. Each score-history callback receives it, and
   * findUserScoreHistoryFromCache reads it, so the last range fetched is the one that is cached.
   */
  private val scoreHistoryKey: String
    get() = "AccountRepository_findUserScoreHistory_"

  /**
   * The suffix is appended directly after tab_type with no separator: id_tab "a" and tab_type "b"
   * give "AccountRepository_findRating_a_b" immediately followed by the suffix. migrateRating
   * removes older forms of this key.
   */
  private fun ratingKey(id_tab: String, tab_type: String): String {
    return "AccountRepository_findRating_${id_tab}_${tab_type}20210817"
  }

  /**
   * Key of the tutorial token that getTutorialToken creates once and then reuses.
   */
  private val tutorialTokenKey: String
    get() = "AccountRepository_TutorialToken_20201014"

  /**
   * Key of the Moshi JSON form of the DeviceToken, including its isRegistered flag.
   */
  private val deviceTokenSharedKey: String
    get() = "AccountRepository_getDeviceToken"

  /**
   * Key of the UUID that getDeviceId generates once and returns afterwards.
   */
  private val deviceIdSharedKey: String
    get() = "AccountRepository_getDeviceId"

  /**
   * One subscription status is cached per language type, keyed by rawValue, so statuses for JP and
   * TW content never overwrite each other.
   */
  private fun getSubscriptionSharedKey(langType: ContentsLangType): String {
    return "AccountRepository_getSubscriptionStatus_${langType.rawValue}"
  }

  private val footerTutorialFinishedKey: String
    get() = "AccountRepository_footerTutorialFinished"

  private val keyBoardModeKey: String
    get() = "AccountRepository_KeyBoardMode"

  private val fontSizeClassKey: String
    get() = "AccountRepository_getFontSizeClass"

  /**
   * Key of the JSON for the user's preferred word level range.
   */
  private val preferredWordLevelRangeSharedKey: String
    get() = "AccountRepository_getPreferredWordLevelRange"

  /**
   * Per-task sync stamps. Only the id passed to syncTaskAnalyzeData is used to build these keys.
   */
  private fun getDailyTaskAcquireLatestUpdateAt(id_task: String): String {
    return "AccountRepository_dailyAcquireTaskLatestUpdateAt_${id_task}"
  }

  private fun getDailyTaskStudyTimesLatestUpdateAt(id_task: String): String {
    return "AccountRepository_dailyTaskStudyTimesLatestUpdateAt_${id_task}"
  }

  /**
   * Stamp of the acquire-status stream for one task, stored in the format produced by
   * CommonUtils.convertDateToString.
   */
  private fun getTaskAcquireLastUpdateAtKey(id_task: String): String {
    return "AccountRepository_taskAcquireLastUpdateAt_${id_task}"
  }

  private fun getTaskContentsStatusLastUpdateAtKey(id_task: String): String {
    return "AccountRepository_taskContentsStatusLastUpdateAt_${id_task}"
  }

  /**
   * Key of the initial mock exam flag. An unset value reads as true, and doneInitialMockExam
   * writes false.
   */
  private val isInitialMockExamKey: String
    get() = "AccountRepository_isInitialMockExam_20201124"

  private val joinnedClassRoomSharedKey: String
    get() = "AccountRepository_getJoinnedClassRoom"

  /**
   * Key of the rawValue of the selected PronounceTestType.
   */
  private val keySelectedPronounceTestType: String
    get() = "AccountRepository_SelectedPronounceTestType"

  /**
   * A non-null tag is appended after the test type. With a null tag the base key is used, which is
   * the only form clearAllRecommendedQuestionFromCache removes, so tagged entries survive that
   * call.
   */
  private fun getRecommendedQuestionKey(test_type: ContentsTestType, tag: String?): String {

    tag?.let {
      return "AccountRepository_findRecommendedQuestion_${test_type.rawValue}_${tag}"
    }

    return "AccountRepository_findRecommendedQuestion_${test_type.rawValue}"
  }

  @Synchronized
  internal fun updateLocalAnalyzeData(
    dailyAcquireLastUpdateAt: String,
    studyTimeLastUpdateAt: String,
    recordLastUpdateAt: String,
    studyQuestionLastUpdateAt: String,
    res: UserAnalyzeDataResponse
  ): Boolean {

    val realm = Realm.getDefaultInstance()
    // Moves this instance to the newest Realm version, so the lookups below also see commits made
    // on other threads.
    realm.refresh()

    // Only local daily data of the last 31 days is compared with the server data
    val currentDate = Date()
    // Local daily rows created before this cutoff are not loaded. A server row for such an old day
    // is therefore treated as new and inserted with insertOrUpdate.
    val calendar = Calendar.getInstance()
    calendar.time = currentDate
    calendar.add(Calendar.DATE, -31)
    val cutoffDate = calendar.time

    // Maps local daily acquires by primary_key so each server item is matched in constant time.
    val daily_test_acquire_list = realm.where<DailyTestAcquire>()
      .greaterThan("create_at", cutoffDate)
      .findAll()
      .map { item ->
        Pair(item.primary_key, item)
      }
      .toMap()

    // Local study times of the window, keyed by primary_key, used to test whether the server's
    // update_at is newer.
    val daily_test_study_time_list = realm.where<DailyTestStudyTime>()
      .greaterThan("create_at", cutoffDate)
      .findAll()
      .map {item ->
        Pair(item.primary_key, item)
      }
      .toMap()

    // Local question counts keyed by unique_key rather than primary_key.
    val daily_study_question_list = realm.where<DailyStudyQuestion>()
      .greaterThan("create_at", cutoffDate)
      .findAll()
      .map {item ->
        Pair(item.unique_key, item)
      }
      .toMap()

    // SQLite records without an id_record cannot be matched to server records, so they are left
    // out. Because of this filter, the empty-string fallback is never used as a key.
    val sqlite_record_list = db.listBook
      .filter { item -> item.id_record != null }
      .map { item -> Pair(item.id_record ?: "", item) }
      .toMap()

    // Only finished, non-task content records are matched (has_finished 1, is_task 0), with no
    // date window.
    val content_record_list = realm.where(TestRecord::class.java)
      .equalTo("has_finished", 1)
      .equalTo("is_task", 0)
      .findAll()
      .map {item ->
        Pair(item.id_record, item)
      }
      .toMap()

    // Starts from the stored stamp in whole seconds, parsed with DateTimeUtils.fromDisplayString.
    // An unreadable stamp starts at 0.
    var latest_daily_acquire_update_at = DateTimeUtils.fromDisplayString(dailyAcquireLastUpdateAt)?.time?.div(1000) ?: 0L
    val filtered_daily_acquire_list = ArrayList<DailyTestAcquire>()
    val delete_daily_acquire_list = ArrayList<DailyTestAcquire>()
    // An existing local row flagged is_delete 1 is deleted; any other existing row is replaced
    // with the server version. An unknown row is inserted only when is_delete is 0, so deletions
    // of rows that are not stored locally are ignored.
    res.daily_acquire_list.forEach { response ->

      val item = response.convertToRealmModel()
      daily_test_acquire_list[item.primary_key]?.let {
        if (response.is_delete == 1) {
          delete_daily_acquire_list.add(it)
        } else {
          filtered_daily_acquire_list.add(item)
        }
      } ?: run {
        if (response.is_delete == 0) {
          filtered_daily_acquire_list.add(item)
        }
      }

      // Keeps the greatest create_at in seconds: with a stored stamp of 1000 s and items created
      // at 900 s and 1200 s, the watermark becomes 1200 s.
      if (item.create_at.time / 1000 > latest_daily_acquire_update_at) {
        latest_daily_acquire_update_at = item.create_at.time / 1000
      }
    }

    LogUtils.TAG(this)
    val daily_study_time_list = res.daily_study_times.map { response ->
      response.convertToRealmModel()
    }
    // The study-time watermark is the latest of the stored stamp and every returned update_at
    // (update_at, not create_at), converted to seconds. An unparsable stored stamp is dropped by
    // listOfNotNull.
    val latest_daily_study_times_update_at =
      listOfNotNull(DateTimeUtils.fromDisplayString(studyTimeLastUpdateAt), *daily_study_time_list.map { item ->
        item.update_at
      }.toTypedArray())
        .max()
        .time / 1000

    // A study time is written when the server's update_at is strictly later than the local one, or
    // when the row is not stored locally.
    val filtered_daily_study_time_list = daily_study_time_list.filter { item ->
      daily_test_study_time_list[item.primary_key]?.let { it1 ->
        item.update_at.compareTo(it1.update_at) > 0
      } ?: run {
        true
      }
    }

    LogUtils.TAG(this)
    // The question-count stamp is parsed with CommonUtils.convertStringToDate; an unparsable value
    // gives 0 seconds.
    var latest_daily_study_question_update_at = (CommonUtils.convertStringToDate(studyQuestionLastUpdateAt)?.time ?: 0L) / 1000
    val filtered_daily_study_question_list = ArrayList<DailyStudyQuestion>()
    // Question counts only ever grow locally: with a local studied_question of 5, a server value
    // of 7 is written and a server value of 5 or 4 is skipped. Unknown rows are always written,
    // and the server has no delete flag for them.
    res.daily_study_questions.forEach { response ->

      val item = response.convertToRealmModel()
      daily_study_question_list[item.unique_key]?.let { it1 ->
        if (item.studied_question > it1.studied_question) {
          filtered_daily_study_question_list.add(item)
        }
      } ?: run {
        filtered_daily_study_question_list.add(item)
      }

      if (item.create_at.time / 1000 > latest_daily_study_question_update_at) {
        latest_daily_study_question_update_at = item.create_at.time / 1000
      }
    }

    LogUtils.TAG(this)
    // One watermark covers both SQLite records and Realm content records, so it ends at the later
    // of the two.
    var latest_record_update_at = (CommonUtils.convertStringToDate(recordLastUpdateAt)?.time ?: 0L) / 1000

    val filtered_record_list = ArrayList<TestResultDB>()
    val delete_record_list = ArrayList<TestResultDB>()
    // A known record is removed only when the server copy is newer than the local date and is
    // flagged deleted; a newer copy that is not deleted changes nothing. Unknown records that are
    // not deleted are converted to SQLite rows.
    res.records.forEach { response ->

      val latestDate = CommonUtils.convertStringToDate(response.create_at ?: "")?.time?.div(1000) ?: 0L
      sqlite_record_list[response.id_record]?.let {
        // Local SQLite dates use their own parser, convertRecordStringToDate, which differs from
        // the one used for server strings.
        val dateLong = CommonUtils.convertRecordStringToDate(it.date ?: "")?.time?.div(1000) ?: 0L
        if (latestDate > dateLong) {
          if (response.is_delete == 1) {
            delete_record_list.add(it)
          }
        }
      } ?: run {
        if (response.is_delete == 0) {
          filtered_record_list.add(response.convertToSQLiteModel())
        }
      }
      LogUtils.TAG(this)
      if (latestDate > latest_record_update_at) {
        latest_record_update_at = latestDate
      }
    }

    // SQLite changes are written immediately, outside the Realm transaction, and they do not
    // affect the returned flag.
    if (filtered_record_list.size > 0) db.addTestResults(filtered_record_list.toList())
    // Deletions address SQLite rows by their numeric id converted to text, not by id_record.
    if (delete_record_list.size > 0) db.deleteTestResults(delete_record_list.map{ item -> "${item.id}"})

    val filtered_content_record_list = ArrayList<TestRecord>()
    val delete_content_record_list = ArrayList<TestRecord>()
    // The same rule as for SQLite records, comparing against the Realm record's create_at in
    // seconds.
    res.content_records.forEach { response ->

      val latestDate = CommonUtils.convertStringToDate(response.create_at ?: "")?.time?.div(1000) ?: 0L
      content_record_list[response.id_record]?.let {
        if (latestDate > it.create_at.time / 1000) {
          if (response.is_delete == 1) {
            delete_content_record_list.add(it)
          }
        }
      } ?: run {
        if (response.is_delete == 0) {
          filtered_content_record_list.add(response.convertToRealmModel())
        }
      }

      if (latestDate > latest_record_update_at) {
        latest_record_update_at = latestDate
      }
    }

    var needUpdated = false
    // Only the four daily lists decide whether the transaction runs and whether true is returned.
    // Content-record inserts and deletes are applied only inside that transaction.
    if (filtered_daily_study_time_list.isNotEmpty() || filtered_daily_acquire_list.isNotEmpty() ||
    delete_daily_acquire_list.isNotEmpty() || filtered_daily_study_question_list.isNotEmpty()
    ) {
      needUpdated = true
      // Every Realm change is made in one transaction, so readers see all of the merge or none of
      // it.
      realm.executeTransaction { realm ->
        if (filtered_daily_study_time_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_daily_study_time_list)
        }

        if (filtered_daily_acquire_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_daily_acquire_list)
        }

        if (delete_daily_acquire_list.isNotEmpty()) {
          delete_daily_acquire_list.forEach { item ->
            item?.deleteFromRealm()
          }
        }

        if (filtered_daily_study_question_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_daily_study_question_list)
        }

        if (filtered_content_record_list.isNotEmpty()) {
          realm.insertOrUpdate(filtered_content_record_list)
        }

        if (delete_content_record_list.isNotEmpty()) {
          delete_content_record_list.forEach { item ->
            item.deleteFromRealm()
          }
        }
      }
    }

    // Each watermark is converted back to milliseconds (1200 s becomes 1 200 000 ms) and stored in
    // the toApiString format. Sub-second precision is lost, and a zero watermark leaves the stored
    // value untouched.
    if (latest_daily_acquire_update_at > 0) {
      val editor = ref.edit()
      editor.putString(dailyAcquireLatestUpdateAt, Date(latest_daily_acquire_update_at * 1000).toApiString())
      editor.apply()
    }

    if (latest_daily_study_times_update_at > 0) {
      val editor = ref.edit()
      editor.putString(dailyStudyTimesLatestUpdateAt, Date(latest_daily_study_times_update_at * 1000).toApiString())
      editor.apply()
    }

    if (latest_record_update_at > 0) {
      val editor = ref.edit()
      editor.putString(recordLatestUpdateAt, Date(latest_record_update_at * 1000).toApiString())
      editor.apply()
    }

    if (latest_daily_study_question_update_at > 0) {
      val editor = ref.edit()
      editor.putString(dailyStudyQuestionsLatestUpdateAt, Date(latest_daily_study_question_update_at * 1000).toApiString())
      editor.apply()
    }

    return needUpdated
  }

    /**
     * Task variant of the analytics merge. It covers daily acquires and study times (limited to 31
     * days) and acquire and content-question statuses (no date window). Rows are looked up for
     * every id in res.id_task_list, but the four watermarks are saved only under the requested
     * id_task. Returns true when the Realm transaction ran; the pending-sync marks of refreshed
     * tasks are also cleared here.
     */
    private fun updateTaskLocalAnalyzeData(
        id_task: String,
        daily_acquire_last_update_at_str: String?,
        studytime_last_update_at_str: String?,
        acquire_last_update_at_str: String?,
        content_last_update_at_str: String?,
        res: TaskAnalyzeDataResponse
    ): Boolean {

        // Maps of existing local rows keyed by primary_key, filled from the current Realm before
        // any comparison is made.
        val existingDailyAcquires = HashMap<String, DailyTaskAcquire>()
        val existingDailyStudyTimes = HashMap<String, DailyTaskStudyTime>()
        val existingAcquireStatuses = HashMap<String, TaskAcquireStatus>()
        val existingContentStatuses = HashMap<String, TaskContentsQuestionStatus>()

        // The Realm instance comes from the calling thread. The Retrofit callback in
        // syncTaskAnalyzeData is the caller shown here.
        val realm = Realm.getDefaultInstance()
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(Calendar.DATE, -31)
        // The same 31-day window as the global merge, applied to the two daily tables only.
        val date31DaysAgo = calendar.time
        // Daily records are only compared against local ones created within the last 31 days
        realm
            .where(DailyTaskAcquire::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .greaterThan("create_at", date31DaysAgo)
            .findAll()
            .forEach { item ->
                existingDailyAcquires[item.primary_key] = item
            }

        realm
            .where(DailyTaskStudyTime::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .greaterThan("create_at", date31DaysAgo)
            .findAll()
            .forEach { item ->
                existingDailyStudyTimes[item.primary_key] = item
            }

        // Status tables load every row of the listed tasks, because statuses are compared by
        // update_at_unix rather than by day.
        realm
            .where(TaskAcquireStatus::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .findAll()
            .forEach { item ->
                existingAcquireStatuses[item.primary_key] = item
            }

        realm
            .where(TaskContentsQuestionStatus::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .findAll()
            .forEach { item ->
                existingContentStatuses[item.primary_key] = item
            }

        // A null stamp (never synced) becomes an empty string, which fails to parse and yields 0.
        var newDailyAcquireLatestUpdateAt = CommonUtils.convertStringToDate(
            daily_acquire_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val insertDailyAcquireList = arrayListOf<DailyTaskAcquire>()
        val updateDailyAcquireList = arrayListOf<DailyTaskAcquire>()
        val deleteDailyAcquireList = arrayListOf<DailyTaskAcquire>()
        // The same rule as the global daily acquires: existing and deleted rows are removed,
        // existing and live rows are updated, unknown and live rows are inserted, and unknown
        // deleted rows are ignored.
        res.daily_acquire_list.forEach {
            val item = it.convertToTaskRealmModel()

            // Updates and inserts are kept in separate lists but both go through
            // copyToRealmOrUpdate.
            val existingItem = existingDailyAcquires[item.primary_key]
            if (existingItem != null) {
                if (it.is_delete == 1) {
                    deleteDailyAcquireList.add(existingItem)
                } else {
                    updateDailyAcquireList.add(item)
                }
            } else if (it.is_delete == 0) {
                insertDailyAcquireList.add(item)
            }

            LogUtils.TAG(this@AccountRepository)
            if ((item.create_at.time / 1000L) > newDailyAcquireLatestUpdateAt) {
                newDailyAcquireLatestUpdateAt = item.create_at.time / 1000L
            }
        }

        var newDailyStudyTimeLatestUpdateAt = CommonUtils.convertStringToDate(
            studytime_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val studyTimeList = arrayListOf<DailyTaskStudyTime>()
        // Study times use update_at both for the newer-than test and for the watermark.
        res.daily_study_times.forEach {
            val studyTime = it.convertToTaskRealmModel()

            val existingItem = existingDailyStudyTimes[studyTime.primary_key]
            if (existingItem != null) {
                // Date comparison: an equal update_at is not rewritten.
                if (studyTime.update_at > existingItem.update_at) {
                    studyTimeList.add(studyTime)
                }
            } else {
                studyTimeList.add(studyTime)
            }

            LogUtils.TAG(this@AccountRepository)
            if ((studyTime.update_at.time / 1000L) > newDailyStudyTimeLatestUpdateAt) {
                newDailyStudyTimeLatestUpdateAt = studyTime.update_at.time / 1000L
            }
        }

        // Seeds the acquire-status watermark from the stored stamp, in seconds.
        var newAcquireLastUpdateAt = CommonUtils.convertStringToDate(
            acquire_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val updateAcquireStatusList = arrayListOf<TaskAcquireStatus>()
        val deleteAcquireStatusList = arrayListOf<TaskAcquireStatus>()
        // An existing status changes only when the server's update_at_unix is strictly newer; it
        // is then deleted or replaced according to is_delete. An unknown status is inserted when
        // it is live. update_at_unix is compared with the seconds watermark and later multiplied
        // by 1000, so it is treated as Unix seconds.
        res.acquire_status_list.forEach {
            val item = it.convertToTaskRealmModel()

            val existingItem = existingAcquireStatuses[item.primary_key]
            if (existingItem != null) {
                if (item.update_at_unix > existingItem.update_at_unix) {
                    if (it.is_delete == 1) {
                        deleteAcquireStatusList.add(existingItem)
                    } else {
                        updateAcquireStatusList.add(item)
                    }
                }
            }
            // Separate from the branch above, so an unknown live status is added whatever its
            // timestamp.
            if (existingItem == null && it.is_delete == 0) {
                updateAcquireStatusList.add(item)
            }

            // The watermark rises even for statuses that were skipped as stale, so they are not
            // requested again.
            if (item.update_at_unix > newAcquireLastUpdateAt) {
                newAcquireLastUpdateAt = item.update_at_unix
            }
        }

        var newContentStatusLastUpdateAt = CommonUtils.convertStringToDate(
            content_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val updateContentStatusList = arrayListOf<TaskContentsQuestionStatus>()
        val deleteContentStatusList = arrayListOf<TaskContentsQuestionStatus>()
        // Content-question statuses follow exactly the same newer-than, delete and insert rules as
        // acquire statuses.
        res.content_status_list.forEach {
            val item = it.convertToTaskRealmModel()

            val existingItem = existingContentStatuses[item.primary_key]
            if (existingItem != null) {
                if (item.update_at_unix > existingItem.update_at_unix) {
                    if (it.is_delete == 1) {
                        deleteContentStatusList.add(existingItem)
                    } else {
                        updateContentStatusList.add(item)
                    }
                }
            }
            if (existingItem == null && it.is_delete == 0) {
                updateContentStatusList.add(item)
            }

            if (item.update_at_unix > newContentStatusLastUpdateAt) {
                newContentStatusLastUpdateAt = item.update_at_unix
            }
        }

        // Tasks whose acquire status came back from the server are no longer pending a sync
        val refreshedTaskIds = if (taskAcquireSyncPendingAtMillis.isEmpty()) {
            // Skips building the id set when nothing is pending, which is the common case.
            emptySet<String>()
        } else {
            updateAcquireStatusList.map { it.id_task } + deleteAcquireStatusList.map { it.id_task }
        }.toSet()
        // Any non-empty list triggers the transaction and a true result.
        val hasChanges = studyTimeList.isNotEmpty() ||
                insertDailyAcquireList.isNotEmpty() ||
                updateDailyAcquireList.isNotEmpty() ||
                deleteDailyAcquireList.isNotEmpty() ||
                updateAcquireStatusList.isNotEmpty() ||
                deleteAcquireStatusList.isNotEmpty() ||
                updateContentStatusList.isNotEmpty() ||
                deleteContentStatusList.isNotEmpty()

        if (hasChanges) {
            // All changes are made in one transaction. Deletions query again by primary_key inside
            // it instead of deleting the objects collected earlier.
            realm.executeTransaction { transactionRealm ->
                if (studyTimeList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(studyTimeList)
                }

                if (insertDailyAcquireList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(insertDailyAcquireList)
                }

                if (updateDailyAcquireList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(updateDailyAcquireList)
                }

                if (deleteDailyAcquireList.isNotEmpty()) {
                    transactionRealm
                        .where(DailyTaskAcquire::class.java)
                        .`in`(
                            "primary_key",
                            deleteDailyAcquireList.map { item -> item.primary_key }.toTypedArray()
                        )
                        .findAll()
                        .deleteAllFromRealm()
                }

                if (updateAcquireStatusList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(updateAcquireStatusList)
                }

                if (deleteAcquireStatusList.isNotEmpty()) {
                    transactionRealm
                        .where(TaskAcquireStatus::class.java)
                        .`in`(
                            "primary_key",
                            deleteAcquireStatusList.map { item -> item.primary_key }.toTypedArray()
                        )
                        .findAll()
                        .deleteAllFromRealm()
                }

                if (updateContentStatusList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(updateContentStatusList)
                }

                if (deleteContentStatusList.isNotEmpty()) {
                    transactionRealm
                        .where(TaskContentsQuestionStatus::class.java)
                        .`in`(
                            "primary_key",
                            deleteContentStatusList.map { item -> item.primary_key }.toTypedArray()
                        )
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
        }

        // Done after the write, so isTaskAcquireSyncPending turns false only once the server's
        // acquire status is stored locally.
        if (refreshedTaskIds.isNotEmpty()) {
            refreshedTaskIds.forEach { taskAcquireSyncPendingAtMillis.remove(it) }
        }
        // Task stamps are stored with CommonUtils.convertDateToString, unlike the toApiString
        // format used by the global merge, and a zero watermark keeps the old value.
        if (newDailyAcquireLatestUpdateAt > 0L) {
            ref.edit().putString(
                getDailyTaskAcquireLatestUpdateAt(id_task),
                CommonUtils.convertDateToString(
                    Date(newDailyAcquireLatestUpdateAt * 1000L)
                )
            ).apply()
        }
        if (newDailyStudyTimeLatestUpdateAt > 0L) {
            ref.edit().putString(
                getDailyTaskStudyTimesLatestUpdateAt(id_task),
                CommonUtils.convertDateToString(
                    Date(newDailyStudyTimeLatestUpdateAt * 1000L)
                )
            ).apply()
        }
        if (newAcquireLastUpdateAt > 0L) {
            ref.edit().putString(
                getTaskAcquireLastUpdateAtKey(id_task),
                CommonUtils.convertDateToString(
                    Date(newAcquireLastUpdateAt * 1000L)
                )
            ).apply()
        }
        if (newContentStatusLastUpdateAt > 0L) {
            ref.edit().putString(
                getTaskContentsStatusLastUpdateAtKey(id_task),
                CommonUtils.convertDateToString(
                    Date(newContentStatusLastUpdateAt * 1000L)
                )
            ).apply()
        }
        return hasChanges
    }

    /**
     * Sets the request's id_user from the cached account (empty when there is none). The callback
     * receives the adapter and the shared score-history key.
     */
    override fun addUserScoreHistory(
        data: UserScoreHistoryAddRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    ) {
        val key = scoreHistoryKey
        val adapter = moshi.adapter(UserScoreHistoryResponse::class.java)

        // Reads the cached UserBasicResponse first and falls back to the individual preference
        // keys.
        val userInfo = syncGetAccountInfo()
        data.id_user = userInfo?.id_user ?: ""
        accountApi
            .addUserScoreHistory(data)
            .enqueue(AddUserScoreHistoryCallback(adapter, this, key, callback))
    }

    /**
     * Sends the e-mail to authenticate; the request runs on the IO scheduler.
     */
    override fun authenticateEmail(email: String): Observable<SimpleResult> {
        return accountApi
            .putUsersMeAuthenticationEmail(AuthenticationEmailRequest(email))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Confirms the security code together with the campaign opt-in; the response is not cached.
     */
    override fun authenticateSecurityCodeForSignUpEmail(
        code: String,
        campaign: Boolean
    ): Observable<SimpleResult> {
        return accountApi
            .putUsersMeAuthenticationCode(AuthenticationCodeRequest(code, campaign))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Removes every row through the SQLite helper, as the last database step of logout.
     */
    override fun clearAllDataFromSQLite() {
        db.deleteAll()
    }

    /**
     * Only untagged entries are removed, because null is passed as the tag for each test type.
     */
    override fun clearAllRecommendedQuestionFromCache() {
        ContentsTestType.values().forEach { clearRecommendedQuestionFromCache(it, null) }
    }

    /**
     * Removes the key, so syncGetConfirmTestAmount returns null afterwards.
     */
    override fun clearConfirmTestAmount() {
        ref.edit().remove(KEY_CONFIRM_TEST_AMOUNT).apply()
    }

    /**
     * Writes false instead of removing the key, and returns whether the synchronous commit
     * succeeded.
     */
    fun clearRealmANRMark(): Boolean {
        return ref.edit().putBoolean(KEY_REALM_ANR_MARK, false).commit()
    }

    /**
     * Clears the sync stamps first, so the next sync downloads everything again, then deletes the
     * Realm file. If either step throws, it deletes the file at a default configuration's path
     * directly and logs the error.
     */
    suspend fun clearRealmData() {
        try {
            clearDateSyncTime()
            deleteRealmFile()
        } catch (e: Exception) {
            // Builds a fresh default configuration only to learn its file path.
            val realmConfig = RealmConfiguration.Builder().build()
            File(realmConfig.path).delete()

            logWarn(e)
        }
    }

    /**
     * Removes one cached recommendation, using the same key rule as getRecommendedQuestionKey.
     */
    override fun clearRecommendedQuestionFromCache(test_type: ContentsTestType, tag: String?) {
        val key = getRecommendedQuestionKey(test_type, tag)
        ref.edit().remove(key).apply()
    }

    /**
     * The returned user replaces the cached UserBasicResponse.
     */
    override fun createClassRoom(idClass: String): Observable<UserBasicResponse> {
        return usersApi.postUsersMeClasses(UsersMeFocusedClassRequest(idClass))
            .doOnNext { response ->
                writeUserBasicResponseToShared(response)
            }
    }

    /**
     * Creates the account on the IO scheduler with the onboarding answers. start_pro_trial comes
     * from startWithTrial.
     */
    override fun createUser(
        now_score: Int?,
        target_score: Int?,
        weekly_goal_minute: Int?,
        startWithTrial: Boolean,
        learning_field: String?,
        surveys: List<SurveyItem>?
    ): Observable<UserBasicResponse> {
        return accountApi.postUsers(
            UsersRequest(
                now_score = now_score,
                target_score = target_score,
                weekly_goal_minute = weekly_goal_minute,
                start_pro_trial = startWithTrial,
                learning_field = learning_field,
                surveys = surveys
            )
        ).subscribeOn(Schedulers.io())
            .doOnNext { response ->
                writeUserBasicResponseToShared(response)
                // Must come after the write above, because sendDeviceTokenIfNeeded reads the user
                // id from that cached response.
                sendDeviceTokenIfNeeded()
            }
    }

    /**
     * Removing the key makes getLogouted return its default, false.
     */
    fun deleteLogoutFlag() {
        ref.edit().remove("KEY_PREF_LOGOUTED").apply()
    }

    /**
     * No scheduler is set here, so the request runs on whichever thread the caller subscribes on.
     */
    fun deleteUser(idUser: String): Observable<SimpleResult> {
        return accountApi.postUserDelete(UserDeleteRequest(idUser))
    }

    /**
     * Same flow as addUserScoreHistory: id_user comes from the cached account, and the callback
     * gets the adapter and key.
     */
    override fun deleteUserScoreHistory(
        data: UserScoreHistoryDeleteRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    ) {
        val scoreHistoryKey = this.scoreHistoryKey
        val adapter = moshi.adapter(UserScoreHistoryResponse::class.java)
        data.id_user = syncGetAccountInfo()?.id_user ?: ""
        accountApi.deleteUserScoreHistory(data)
            .enqueue(DeleteUserScoreHistoryCallback(adapter, this, scoreHistoryKey, callback))
    }

    fun doneAlbumListRowTutorial() {
        ref.edit().putBoolean(getAlbumListRowTutorialKey(), true).apply()
    }

    fun doneAudioBarTutorial() {
        ref.edit().putBoolean(getAudioBarTutorialFinishedKey(), true).apply()
    }

    fun doneFooterTutorial() {
        ref.edit().putBoolean(footerTutorialFinishedKey, true).apply()
    }

    /**
     * isInitialMockExam defaults to true, so the flag is finished by storing false.
     */
    fun doneInitialMockExam() {
        ref.edit().putBoolean(isInitialMockExamKey, false).apply()
    }

    /**
     * These literal keys equal private constants in the companion and must stay identical to them.
     */
    fun doneMovieSimpleOnePhraseDetailTutorial() {
        ref.edit().putBoolean("MOVIE_ONE_PHRASE_DETAIL_TUTORIAL_FINISHED_20240314", true).apply()
    }

    fun doneMovieSimpleOnePhraseTutorial() {
        ref.edit().putBoolean("MOVIE_ONE_PHRASE_TUTORIAL_FINISHED_20240314", true).apply()
    }

    /**
     * Read by isOnboardingFinished only when the cached account is not registered.
     */
    override fun doneOnboardingFinished() {
        ref.edit().putBoolean("IS_ONBOARDING_FINISHED_20230222", true).apply()
    }

    fun donePhrasePreviewSheetTutorial() {
        ref.edit().putBoolean("TUTORIAL_KEY__PHRASE_PREVIEW_SHEET_20220802", true).apply()
    }

    fun doneYourSoundTutorial() {
        ref.edit().putBoolean("AccountRepository_yourSoundTutorialFinished_20211028", true).apply()
    }

    /**
     * The cache is per class and parent task. A null parentIdTask is concatenated as the text
     * "null", so class "c1" with no parent uses "AccountRepository_findClassTasks_c1_null".
     */
    override fun findClassTasks(idUser: String, idClass: String, parentIdTask: String?): Observable<UserClassTasksResponse> {
        val cacheKey = "AccountRepository_findClassTasks_" + idClass + "_" + parentIdTask
        val adapter = moshi.adapter(UserClassTasksResponse::class.java)
        // Each successful response overwrites the cached JSON for that key.
        return accountApi.findClassTasks(idUser, idClass, parentIdTask)
            .doOnNext { response ->
                ref.edit().putString(cacheKey, adapter.toJson(response)).apply()
            }
            // Falls back to the last cached response when the request fails
            .onErrorReturnResult { e ->
                val json = ref.getString(cacheKey, null)
                // A missing or blank cache entry passes the original error on as a failure.
                val cached = if (json.isNullOrBlank()) null else adapter.fromJson(json)
                if (cached != null) Result.success(cached) else Result.failure(e)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Counts the user's question history; the result goes to the callback class without being
     * cached here.
     */
    override fun findQuestionHistoryCount(
        data: UserQuestionHistoryRequestData,
        callback: BasicDataSource.Callback<UserQuestionHistoryResponse>
    ) {
        accountApi.findUserQuestionHistoriesCount(data)
            .enqueue(FindQuestionHistoryCountCallback(callback, this))
    }

    /**
     * Fetches the rating for one tab; the callback class gets the tab id and type.
     */
    override fun findRating(
        id_user: String,
        now_score: Int,
        target_score: Int,
        id_tab: String,
        tab_type: String,
        callback: BasicDataSource.Callback<UserRatingResponse>
    ) {
        accountApi.findRating(id_user, now_score, target_score, id_tab, tab_type)
            .enqueue(FindRatingCallback(callback, this, id_tab, tab_type))
    }

    /**
     * Emits the cached rating first (if any), then the network result, which is also written to
     * the cache. On a network error the cached value is emitted again or the error is rethrown.
     * distinctUntilChanged suppresses that repeat and any network value equal to the cached one,
     * so a failed request with a cache yields exactly one item.
     */
    override fun findRatingEarly(
        id_user: String,
        now_score: Int,
        target_score: Int,
        id_tab: String,
        tab_type: String
    ): Observable<UserRatingResponse> {
        val cacheKey = ratingKey(id_tab, tab_type)
        val adapter = moshi.adapter(UserRatingResponse::class.java)
        // The cache is read when the method is called, not when the Observable is subscribed.
        val cached = findRatingFromCache(id_tab, tab_type)
        return accountApi.getUserRating(id_user, now_score, target_score, id_tab, tab_type)
            .doOnNext { response ->
                ref.edit().putString(cacheKey, adapter.toJson(response)).apply()
            }
            // Emits the cached rating first, if there is one
            .startWith(ObservableSource { emitter ->
                if (cached != null) {
                    emitter.onNext(cached)
                }
                emitter.onComplete()
            })
            .onErrorReturn { error -> cached ?: throw error }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns null for a missing, blank or unparsable entry; parse errors are logged.
     */
    override fun findRatingFromCache(id_tab: String, tab_type: String): UserRatingResponse? {
        val cacheKey = ratingKey(id_tab, tab_type)
        val adapter = moshi.adapter(UserRatingResponse::class.java)
        val json = ref.getString(cacheKey, "")
        if (!json.isNullOrBlank()) {
            try {
                val response = adapter.fromJson(json)
                if (response != null) {
                    return response
                }
            } catch (e: Exception) {
                logWarn(e)
            }
        }
        return null
    }

    /**
     * The date range is sent as its rawValue.
     */
    override fun findRatingList(
        id_user: String,
        range: DateRangeType,
        id_tab: String,
        tab_type: String,
        callback: BasicDataSource.Callback<UserRatingListResponse>
    ) {
        accountApi.findRatingList(id_user, range.rawValue, id_tab, tab_type)
            .enqueue(FindRatingListCallback(callback))
    }

    /**
     * The two training fields of the request stay null; findRecommendedTraining fills them.
     */
    override fun findRecommendedQuestion(
        idUser: String,
        testType: String,
        tag: String?,
        idBook: String?,
        difficulty: Int,
        idTab: String,
        categoryList: List<RequestCategory>?
    ): Observable<UserRecommendedQuestionOverViewResponse> {
        // Recommendations are not cached here; the request runs on the IO scheduler.
        val request = UserRecommendedQuestionRequest(idUser, testType, tag, idBook, difficulty, idTab, categoryList, null, null)
        return accountApi.postUserRecommendedQuestionV2(request).subscribeOn(Schedulers.io())
    }

    override fun findRecommendedTraining(
        idUser: String,
        testType: String,
        tag: String?,
        idBook: String?,
        difficulty: Int,
        idTab: String,
        categoryList: List<RequestCategory>?,
        trainingTestType: ContentsTestType,
        trainingTag: TrainingTag?
    ): Observable<UserRecommendedQuestionOverViewResponse> {
        // The training test type is sent as its rawValue.
        val request = UserRecommendedQuestionRequest(
            idUser, testType, tag, idBook, difficulty, idTab, categoryList,
            trainingTestType.rawValue, trainingTag
        )
        return accountApi.postUserRecommendedQuestionV2(request).subscribeOn(Schedulers.io())
    }

    /**
     * Plans the user can upgrade to, requested on the IO scheduler.
     */
    override fun findSubscriptionUpgradedPlan(id_user: String): Observable<SubscriptionUpgradePlanResponse> {
        return accountApi.getUserSubscriptionStatusPlanUpgrade(id_user).subscribeOn(Schedulers.io())
    }

    /**
     * Null when no user is cached; an empty list when the cached user has no class with this id.
     */
    override fun findTopTabEnumsFromCache(idClass: String): List<TopTabEnum>? {
        val response = readSharedUserBasicResponse()
        if (response != null) {
            return findTopTabEnums(response, idClass)
        }
        return null
    }

    /**
     * Uses the given response rather than the cached one.
     */
    override fun findTopTabs(userBasic: UserBasicResponse, idClass: String): List<UserTopTab> {
        return UserTopTab.fromTopTabEnums(findTopTabEnums(userBasic, idClass))
    }

    /**
     * Returns null for both a missing user and an empty tab list.
     */
    @Deprecated("")
    override fun findTopTabsFromCache(id_class: String): List<UserTopTab>? {
        val list = findTopTabEnumsFromCache(id_class)
        if (!list.isNullOrEmpty()) {
            return UserTopTab.fromTopTabEnums(list)
        }
        return null
    }

    /**
     * Asks for the history of one question, identified by test, part and question number.
     */
    override fun findUserQuestionHistorySingle(
        id_user: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        callback: BasicDataSource.Callback<UserQuestionHistorySingleResponse>
    ) {
        accountApi.findUserQuestionHistorySingle(id_user, id_test, num_part, num_question)
            .enqueue(FindUserQuestionHistorySingleCallback(callback))
    }

    /**
     * The range is sent as its rawValue; the shared key means the last range fetched replaces the
     * cache.
     */
    override fun findUserScoreHistory(range: DateRangeType, callback: BasicDataSource.Callback<UserScoreHistoryResponse>) {
        val scoreHistoryKey = this.scoreHistoryKey
        val adapter = moshi.adapter(UserScoreHistoryResponse::class.java)
        val idUser = syncGetAccountInfo()?.id_user ?: ""
        accountApi.findUserScoreHistory(idUser, range.rawValue)
            .enqueue(FindUserScoreHistoryCallback(adapter, this, scoreHistoryKey, callback))
    }

    /**
     * Null for a missing or unparsable entry; parse errors are swallowed.
     */
    override fun findUserScoreHistoryFromCache(): UserScoreHistoryResponse? {
        val scoreHistoryKey = this.scoreHistoryKey
        val adapter = moshi.adapter(UserScoreHistoryResponse::class.java)
        val json = ref.getString(scoreHistoryKey, "") ?: ""
        if (json.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                val response = adapter.fromJson(json)
                if (response != null) {
                    LogUtils.TAG(this)
                    return response
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    /**
     * Reads the world practice info for one task; nothing is cached.
     */
    override fun findWorldPracticeInfo(
        id_user: String,
        id_task: String,
        callback: BasicDataSource.Callback<UserPracticeInfoResponse>
    ) {
        accountApi.findUserWorldPracticeInfo(id_user, id_task)
            .enqueue(FindWorldPracticeInfoCallback(callback))
    }

    /**
     * Each album id has its own flag, which stays false until setBookAudioDownloadPopupShown
     * stores true.
     */
    override fun getBookAudioDownloadPopupShown(id_album: String): Boolean {
        val key = "AccountRepository_bookAudioDownloadPopupShown_" + id_album
        return ref.getBoolean(key, false)
    }

    override fun getBookContentDownloadPopupShown(id_book: String): Boolean {
        val key = "AccountRepository_bookContentDownloadPopupShown_" + id_book
        return ref.getBoolean(key, false)
    }

    /**
     * The response is passed to the callback class; nothing is cached here.
     */
    override fun getClassRoomByIdClass(
        id_user: String,
        id_class: String,
        callback: BasicDataSource.Callback<UserClassRoomResponse>
    ) {
        moshi.adapter(UserClassRoomResponse::class.java)
        accountApi.getClassByIdClass(id_user, id_class)
            .enqueue(GetClassRoomByIdClassCallback(callback))
    }

    /**
     * Creates a random UUID on first use and stores it, so later calls return the same id until
     * the preferences are cleared.
     */
    override fun getDeviceId(): String {
        val deviceIdSharedKey = this.deviceIdSharedKey
        var deviceId = ref.getString(deviceIdSharedKey, null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            val editor = ref.edit()
            editor.putString(deviceIdSharedKey, deviceId)
            editor.apply()
            editor.apply()
        }
        return deviceId
    }

    /**
     * Null when no token is stored or the JSON cannot be parsed.
     */
    override fun getDeviceToken(): DeviceToken? {
        val adapter = moshi.adapter(DeviceToken::class.java)
        val json = ref.getString(deviceTokenSharedKey, "") ?: ""
        if (json.isNotEmpty()) {
            try {
                val token = adapter.fromJson(json)
                if (token != null) {
                    return token
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                deviceTokenSharedKey
                e.localizedMessage
            }
        }
        return null
    }

    /**
     * Falls back to an empty history when nothing is stored or the JSON cannot be parsed.
     */
    override fun getDictSearchHistory(): DictSearchHistory {
        val adapter = moshi.adapter(DictSearchHistory::class.java)
        val json = ref.getString("UserInformationRepository_DictSearchHistory", "") ?: ""
        if (json.isNotEmpty()) {
            try {
                val history = adapter.fromJson(json)
                if (history != null) {
                    return history
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return DictSearchHistory(emptyList())
    }

    /**
     * Derived from the cached user's learning_field; null when there is no user or no field.
     */
    override fun getFocusTabEnum(): TopTabEnum? {
        return readSharedUserBasicResponse()?.learning_field?.let { TopTabEnum.fromId(it) }
    }

    /**
     * Throws AccountNotFoundException when no user is cached or the user has no focused class;
     * hasPurchaseAuthority throws in the same cases.
     */
    fun getFocusedClass(): ClassStudent {
        return readSharedUserBasicResponse()?.focusedClass ?: throw AccountNotFoundException()
    }

    /**
     * Maps the focused tab enum to a UserTopTab; a null enum is passed through to
     * fromLearningField.
     */
    override fun getTopFocusedTab(): UserTopTab? {
        return UserTopTab.fromLearningField(getFocusTabEnum())
    }

    /* WordLevelRange Start */

    fun getPreferredWordLevelRange(): WordLevelClosedRange {
        // Returns WordLevelClosedRange.all when nothing is stored, when parsing fails, or when the
        // adapter returns null.
        val adapter = moshi.adapter(WordLevelClosedRange::class.java)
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
        // Null until setSelectedDictId stores a value.
        return ref.getString("AccountRepository_selectedDictId_20210423", null)
    }

    /**
     * Defaults to true when the flag has never been stored.
     */
    override fun getDictationSoundAvailable(): Boolean {
        return ref.getBoolean("KEY_PREF_DICTATIONSOUNDAVAILABLE", true)
    }

    /**
     * Reads the same entry that updateRealmANRMark and clearRealmANRMark write.
     */
    override fun getRealmANRMark(): Boolean {
        return ref.getBoolean("REALM_ANR_MARK_20250828", false)
    }

    override fun getKeyBoardMode(): Boolean {
        return ref.getBoolean(keyBoardModeKey, false)
    }

    /**
     * Purchases are allowed unless the focused class sets stop_purchase.
     */
    fun hasPurchaseAuthority(): Boolean {
        return !getFocusedClass().stop_purchase
    }

    /**
     * True after setLogouted until deleteLogoutFlag removes the key.
     */
    override fun getLogouted(): Boolean {
        return ref.getBoolean("KEY_PREF_LOGOUTED", false)
    }

    /**
     * A non-success status, an empty body and a transport failure all report UNKNOWN.
     */
    override fun getStoreLink(id_user: String, destination: String, callback: BasicDataSource.Callback<UserGetStoreLinkResponse>) {
        accountApi.getStoreLink(id_user, destination)
            .enqueue(object : Callback<UserGetStoreLinkResponse> {
                override fun onResponse(call: Call<UserGetStoreLinkResponse>, response: Response<UserGetStoreLinkResponse>) {
                    val storeLink = response.body()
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

    /**
     * A failed response's error body is decoded as ErrorResponse and its message mapped through
     * getErrorType; an undecodable body gives UNKNOWN. A successful response with an empty body
     * also gives UNKNOWN.
     */
    override fun getSubscritionUpgradedPlan(id_user: String, callback: BasicDataSource.Callback<SubscriptionUpgradePlanResponse>) {
        accountApi.getSubscriptionUpgradedPlan(id_user)
            .enqueue(object : Callback<SubscriptionUpgradePlanResponse> {
                override fun onResponse(call: Call<SubscriptionUpgradePlanResponse>, response: Response<SubscriptionUpgradePlanResponse>) {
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

                override fun onFailure(call: Call<SubscriptionUpgradePlanResponse>, t: Throwable) {
                    logError(t)
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    /**
     * Same error mapping as getSubscritionUpgradedPlan, applied to the plan currently in use.
     */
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
        // True until doneInitialMockExam stores false.
        return ref.getBoolean(isInitialMockExamKey, true)
    }

    /**
     * Null when nothing is stored or the stored rawValue matches no current enum value.
     */
    override fun getSelectedPronounceTestType(): PronounceTestType? {
        val enumName = ref.getString(keySelectedPronounceTestType, "") ?: ""
        return PronounceTestType.values().find { it.rawValue == enumName }
    }

    /**
     * Reads the cached rating of the top focused tab. Without a focused tab, the key is built from
     * two empty strings. When no rating is cached, each default recommended test type is wrapped
     * in a UserRating.
     */
    override val recommendedContentsType: List<UserRating>
        get() {
            val topFocusedTab = getTopFocusedTab()
            val topListTabId: String = topFocusedTab?.id_tab
                ?: ""
            val topListTabType: String = topFocusedTab?.tab_type?.rawValue
                ?: ""
            LogUtils.TAG(this)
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

    /**
     * Calls the callback's onSuccess only when a body is present; a transport failure reports
     * UNKNOWN.
     */
    override fun getWorldPracticeExamEstimateScore(id_user: String, record: RecordRequestData, callback: BasicDataSource.Callback<UserRatingResponse>) {
        val requestData = UserWorldPracticeExamEstimateScoreRequestData(id_user, record)

        accountApi.getUserWorldPracticeEstimateScore(requestData)
            .enqueue(object : Callback<UserRatingResponse> {
            override fun onResponse(call: Call<UserRatingResponse>, response: Response<UserRatingResponse>) {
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
        // Compares each value's toString with the stored text; a missing or unknown value gives
        // None.
        return HomeLandingAction.values().find {
            it.toString() == ref.getString("AccountRepository_HOME_LANDING_ACTION_KEY_20210604", null)
        } ?: HomeLandingAction.None
    }

    /**
     * A cached copy is delivered synchronously before the request. A failed response then still
     * reports its mapped error, so a caller may get a success followed by an error. A successful
     * response is delivered and cached only when it differs from the cached copy by `!=`, and a
     * transport failure reports UNKNOWN only when nothing was cached.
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
                // Removes the cache entry that could not be decoded, so the next call goes
                // straight to the network.
                ref.edit().apply() {
                    remove(cacheKey).apply()
                }.apply()
            }
        }

        // The request is sent whether or not a cached copy was delivered.
        accountApi.getTaskDetail(id_user, id_class, id_task)
            .enqueue(object : Callback<TaskDetailResponse> {
                override fun onResponse(call: Call<TaskDetailResponse>, response: Response<TaskDetailResponse>) {
                    val errorBody = response.errorBody()
                    // Handled before the body check, so an error status is reported even after the
                    // cached success.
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
                    // An unchanged response produces no second callback and no cache write.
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
                    // The error is sent only when no cached copy was delivered earlier.
                    cachedRes ?: callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    /**
     * No cache is read or written; errors propagate to the calling coroutine.
     */
    override suspend fun getTaskDetailWithoutCache(id_user: String, id_class: String, id_task: String): TaskDetailResponse {
        return accountApi.getTaskDetailSuspend(id_user, id_class, id_task)
    }

    /**
     * The trial task list is requested on the IO scheduler and not cached.
     */
    override fun getTaskList(idUser: String): Observable<UserTaskListResponse> {
        return accountApi.getUserTaskList(idUser).subscribeOn(Schedulers.io())
    }

    fun isFinishedPhrasePreviewSheetTutorial(): Boolean {
        return ref.getBoolean("TUTORIAL_KEY__PHRASE_PREVIEW_SHEET_20220802", false)
    }

    /**
     * Creates the token on the first call and stores it; later calls return the stored value.
     */
    fun getTutorialToken(): String {
        val tutorialTokenKey = this.tutorialTokenKey
        return (ref.getString(tutorialTokenKey, "") ?: "").takeIf { it.isNotEmpty() } ?:
        UUID.randomUUID().toString().also {
            ref.edit().run {
                putString(tutorialTokenKey, it).apply()
            }
        }
    }

    /**
     * A missing or blank value falls back to the stored name of FontSizeClass.default.
     */
    override fun getFontSizeClass(): String {
        return ref.getString(fontSizeClassKey, null)?.takeIf { it.isNotBlank() }
            ?: FontSizeClass.default.toStoredName()
    }

    fun isYourSoundTutorialFinished(): Boolean {
        val key = "AccountRepository_yourSoundTutorialFinished_20211028"
        return ref.getBoolean(key, false)
    }

    fun isAlbumListRowTutorialFinished(): Boolean {
        return ref.getBoolean(getAlbumListRowTutorialKey(), false)
    }

    fun isFooterTutorialFinished(): Boolean {
        return ref.getBoolean(footerTutorialFinishedKey, false)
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
     * Example: marked at time t, a call at t+30 000 ms returns true; at t+61 000 ms the mark is
     * removed and false is returned. At exactly t+60 000 ms it is still true, because the test is
     * strictly greater.
     */
    override fun isTaskAcquireSyncPending(id_task: String): Boolean {
        val pendingAtMillis = taskAcquireSyncPendingAtMillis[id_task] ?: return false
        if (System.currentTimeMillis() - pendingAtMillis > 60_000L) {
            taskAcquireSyncPendingAtMillis.remove(id_task)
            return false
        }
        return true
    }

    /**
     * False until setNotificationPermissionRequested stores true.
     */
    override fun isNotificationPermissionRequested(): Boolean {
        val key = "IS_NOTIFICATION_PERMISSION_REQUESTED_20250519"
        return ref.getBoolean(key, false)
    }

    /**
     * A registered account counts as onboarded whatever the stored flag says.
     */
    override fun isOnboardingFinished(): Boolean {
        val isRegistered = this@AccountRepository
            .syncGetAccountInfo()
            ?.isRegistered == true

        if (isRegistered) {
            return true
        }

        val key = "IS_ONBOARDING_FINISHED_20230222"
        return ref.getBoolean(key, false)
    }

    /**
     * Resets the token's registered flag, caches the user and resends the device token, in that
     * order, so the token is sent for this user. The focused class is chosen synchronously from
     * the response. The Observable then works out the top tab on the IO scheduler, defaulting to
     * UserTopTab.default.
     */
    override fun loginProcess(userBasicResponse: UserBasicResponse): Observable<LoginProcessResult> {
        setIsDeviceTokenRegistered(false)
        writeUserBasicResponseToShared(userBasicResponse)
        sendDeviceTokenIfNeeded()
        val classStudents = userBasicResponse.class_students
        // The focused class wins; otherwise the first class is used
        val classStudent = classStudents.find { it.is_focused } ?: classStudents.firstOrNull()
        // Reports the login event to the attribution SDK for every login.
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        // The list holds at most one tab, the focused one, so the map step finds it or falls back
        // to the default.
        return Observable.fromCallable {
            listOfNotNull(getTopFocusedTab())
        }
            .subscribeOn(Schedulers.io())
            .map { tabList: List<UserTopTab> ->
                val topFocusedTab = getTopFocusedTab()
                val focusTab = tabList.find { it.id_tab == topFocusedTab?.id_tab } ?: UserTopTab.default
                LoginProcessResult(userBasicResponse = userBasicResponse, focusClass = classStudent, focusTab = focusTab)
            }
            .doOnNext { res: LoginProcessResult ->
                res.focusTab?.let { setTopFocusedTab(it) }
            }
            .onErrorReturn { error: Throwable ->
                LoginProcessResult(null, userBasicResponse, null, null)
            }
    }

    /**
     * Starts syncLogout in a new IO coroutine scope and returns at once, without waiting for the
     * clearing to finish.
     */
    override fun logout() {
        CoroutineScope(Dispatchers.IO).launch { syncLogout() }
    }

    /**
     * Removes the older rating keys of the focused tab: one with no suffix and one with a
     * different suffix. The key from ratingKey is left in place.
     */
    fun migrateRating() {
        val info = getTopFocusedTab() ?: return
        val keys = listOf(
                "AccountRepository_findRating_${info.id_tab}_${info.tab_type}",
                "AccountRepository_findRating_${info.id_tab}_${info.tab_type}" + "20210309"
        )
        keys.forEach { ref.edit().remove(it).apply() }
    }

    /**
     * Same cached-first pattern as findRatingEarly: an unreadable cache is ignored, a successful
     * response is stored, an error falls back to the cached plan or is rethrown, and a repeated
     * equal value is dropped. Each distinct emission is passed to ReadUserPlanApplier and logged
     * through AnalyticsHelper.
     */
    override fun readUserPlan(useCache: Boolean): Observable<UsersMePlanResponse> {
        var cachedResponse: UsersMePlanResponse? = null
        if (useCache) {
            try {
                cachedResponse = ref.getString(USER_PLAN_RESPONSE_KEY, null)?.let {
                    json.decodeFromString(UsersMePlanResponse.serializer().nullable, it)
                }
            } catch (e: Exception) {
                // An unreadable cache is ignored.
            }
        }
        // Copied to a val so the lambdas below capture a value that cannot change.
        val response = cachedResponse
        return usersApi.getUsersMePlans()
            .doOnNext { plan ->
                val section1 = json.encodeToString(UsersMePlanResponse.serializer(), plan)
                ref.edit { putString(USER_PLAN_RESPONSE_KEY, section1) }
            }
            .startWith(ObservableSource { observer ->
                if (response != null) {
                    observer.onNext(response)
                }
                observer.onComplete()
            })
            .onErrorReturn { response ?: throw it }
            .distinctUntilChanged()
            .doOnNext { ReadUserPlanApplier(it) }
            .doOnNext {
                AnalyticsHelper.logUsersMePlans(it)
            }
    }

    /**
     * Retries after re-authorizing through sessionsApi. A success updates the cache, and any
     * remaining error falls back to the cached user or is rethrown.
     */
    override fun readUserBasic(): Observable<UserBasicResponse> = usersApi.getUsersMe()
            .retryAfterReAuthorize(sessionsApi, ReadUserBasicWriter(this))
            .doOnNext { writeUserBasicResponseToShared(it) }
            .onErrorReturn { readSharedUserBasicResponse() ?: throw it }

    /**
     * The same request with no cache fallback, so an error reaches the subscriber. Successes are
     * still written to the cache.
     */
    override fun readUserBasicWithoutCache(): Observable<UserBasicResponse> = usersApi.getUsersMe()
            .retryAfterReAuthorize(sessionsApi, ReadUserBasicWithoutCacheWriter(this))
            .subscribeOn(Schedulers.io())
            .doOnNext { writeUserBasicResponseToShared(it) }

    /**
     * Sends the purchase for one language type. On success the returned status is stored with
     * Moshi under that language's key; the in-memory status is not changed.
     */
    override fun purchasePro(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        receipt: String,
        signature: String
    ):
            Observable<SubscriptionStatusResponse> {
        val subscriptionSharedKey = getSubscriptionSharedKey(langType)
        val section1 = moshi.adapter(SubscriptionStatusResponse::class.java)
        return accountApi.postUserSubscriptionPurchaseUnlimited(
                UnlimitedPurchaseData(
                    id_user,
                    receipt,
                    id_popup,
                    signature,
                    langType.rawValue
                )
        )
                .doOnNext {
                    val section2 = section1.toJson(it)
                    ref.edit { putString(subscriptionSharedKey, section2) }
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Null when nothing is stored for this user or the JSON cannot be decoded.
     */
    fun readTrialInfo(idUser:String):TrialInfo?= try {
        ref.getString(getTrialInfoKey(idUser),null)?.let{ uriTrialInfo->
            json.decodeFromString(TrialInfo.serializer(),uriTrialInfo)
        }
    }catch (e:Exception){
        null
    }

    /**
     * On success the status is stored with kotlinx Json under the language's key and kept in
     * `status`. On error, the stored status for that language is emitted instead and also kept in
     * `status`; with nothing stored or undecodable data, the original error is passed on.
     */
    fun readSubscriptionUsingPlan(idUser: String, langType: ContentsLangType): Observable<SubscriptionStatusResponse> {
        return accountApi.getSubscriptionStatus(idUser,langType)
                .doOnNext { res ->
                    try {
                        val section1 = json.encodeToString(SubscriptionStatusResponse.serializer(), res)
                        ref.edit { putString(getSubscriptionSharedKey(langType), section1) }
                    } catch (e: Exception) {
                        logWarn(e)
                    }
                    // Set even if the preference write above failed.
                    status = res
                }
                .onErrorResumeNext { error ->
                    ObservableSource<SubscriptionStatusResponse> { observer ->
                        val section2 = getSubscriptionSharedKey(langType)
                        try {
                            val text = ref.getString(section2, null)
                            if (text != null) {
                                val response = json.decodeFromString(
                                    SubscriptionStatusResponse.serializer(),
                                    text
                                )
                                status = response
                                observer.onNext(response)
                            } else {
                                observer.onError(error)
                            }
                        } catch (e: Exception) {
                            observer.onError(error)
                        }
                    }
                }
    }
    /**
     * The result goes to ResetPasswordCallback, which also receives this repository.
     */
    override fun resetPassword(email: Email, callback: BasicDataSource.Callback<AccountInfo>) {
        accountApi.resetPassword(email)
                .enqueue(ResetPasswordCallback(callback, this))
    }

    /**
     * Commits synchronously and clears the session in the application singleton, so no later
     * request picks up the old session.
     */
    fun removeApiSession(idUser: String) {
        val section1 = ref.edit()
        section1.remove(getApiSessionKey(idUser))
        section1.commit()
        ToeicApplication.getsInstance()?.apiSession = null
    }

    /**
     * Null when no session has been written for this user.
     */
    override fun readApiSession(idUser: String): String? {
        return ref.getString(getApiSessionKey(idUser), null)
    }

    /**
     * Overwriting an existing mark restarts its one-minute window.
     */
    override fun markTaskAcquireSyncPending(id_task: String) {
        taskAcquireSyncPendingAtMillis[id_task] = System.currentTimeMillis()
    }

    /**
     * The enum is stored by ordinal, with Paragraph as the default, so reordering
     * VideoPhraseTestType changes the meaning of stored values.
     */
    fun readVideoPhraseTestType(): VideoPhraseTestType {
        val i = ref.getInt(VIDEO_PHRASE_TEST_TYPE_KEY, VideoPhraseTestType.Paragraph.ordinal)
        return VideoPhraseTestType.values()[i]
    }

    /**
     * Sends the token only when a cached account with an id exists and a stored token is not yet
     * registered. Only a successful response with a body sets the flag; on any failure the flag
     * stays false, so the next call tries again.
     */
    override fun sendDeviceTokenIfNeeded() {
        val info = syncGetAccountInfo() ?: return
        val id_user = info.id_user ?: return
        val deviceToken = getDeviceToken()
        if (deviceToken != null && !deviceToken.isRegistered) {
            val tokenInfo = TokenInfo(id_user, deviceToken.token, getDeviceId())
            accountApi.registerDeviceToken(tokenInfo).enqueue(object : Callback<SendTaskResponse> {
                override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                    // Failure is ignored.
                }

                override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        setIsDeviceTokenRegistered(true)
                    }
                }
            })
        }
    }

    /**
     * The request data pairs the user with the book; the callback class handles the result.
     */
    override fun sendStoreLink(
            id_user: String,
            id_book: String,
            callback: BasicDataSource.Callback<UserSendStoreLinkResponse>
    ) = accountApi.sendStoreLink(UserSendStoreLinkRequestData(id_user, id_book))
            .enqueue(SendStoreLinkCallback(callback))


    /**
     * Shows the grid bookshelf by default.
     */
    fun readIsGridBookshelf() = ref.getBoolean(IS_GRID_BOOKSHELF_KEY, true)


    /**
     * False until the level check result tutorial flag is written.
     */
    fun readIsLevelCheckTestResultTutorialFinished() = ref.getBoolean(IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_KEY, false)


    /**
     * False until writeHadUsedDramaDetailEpisodeToggle stores a value under the same string.
     */
    fun readHasUsedDramaDetailEpisodeToggle() =
            ref.getBoolean(DRAMA_DETAIL_EPISODE_TOGGLE_USED_KEY, false)


    /**
     * Null when no user JSON is stored or it cannot be parsed; the error is logged.
     */
    override fun readSharedUserBasicResponse() = try {
        val adapter = moshi.adapter(UserBasicResponse::class.java)
        ref.getString(USER_BASIC_RESPONSE_KEY, null)?.let { adapter.fromJson(it) }
    } catch (e: Exception) {
        logWarn(e)
        null
    }

    /**
     * Returns the previous value and then stores true, so the first call answers false and every
     * later call answers true.
     */
    override fun readIsAlreadyAnnouncedProTrialEnd(): Boolean {
        val result = ref.getBoolean(IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_KEY, false)
        ref.edit { putBoolean(IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_KEY, true) }
        return result
    }

    /**
     * Read from the application singleton, not from preferences, so it is null before the first
     * user write and after logout.
     */
    override fun readFeaturePermission() = ToeicApplication.getsInstance()?.featurePermission
    /**
     * Zero when no user response has been written yet.
     */
    override fun readFeaturePermissionUpdateAt() = ref.getLong(FEATURE_PERMISSION_UPDATE_AT_KEY, 0)

    /**
     * Each book id has its own shown flag.
     */
    override fun setBookContentDownloadPopupShown(id_book: String) {
        ref.edit()
            .putBoolean("AccountRepository_bookContentDownloadPopupShown_${id_book}", true)
            .apply()
    }

    override fun setBookAudioDownloadPopupShown(id_album: String) {
        ref.edit()
            .putBoolean("AccountRepository_bookAudioDownloadPopupShown_${id_album}", true)
            .apply()
    }

    /**
     * Stored as an Int under the same string as KEY_CONFIRM_TEST_AMOUNT.
     */
    override fun setConfirmTestAmount(amount: Int) {
        ref.edit().putInt("ConfirmTestAmount", amount).apply()
    }

    /**
     * A new token is always stored as unregistered, so the next sendDeviceTokenIfNeeded sends it.
     */
    override fun setDeviceToken(token: String) {
        val device_token = DeviceToken().apply {
            this.token = token
            this.isRegistered = false
        }

        val json = moshi.adapter(DeviceToken::class.java).toJson(device_token)
        ref.edit().putString(deviceTokenSharedKey, json).apply()
    }

    /**
     * Stores a copy of the word list, not the caller's list object.
     */
    override fun setDictSearchHistory(history: DictSearchHistory) {
        val copied = DictSearchHistory(history.word_history.toList())
        val json = moshi.adapter(DictSearchHistory::class.java).toJson(copied)
        ref.edit().putString("UserInformationRepository_DictSearchHistory", json).apply()
    }

    /**
     * Stores the font size class name as given; getFontSizeClass treats a blank value as unset.
     */
    override fun setFontSizeClass(fontClass: String) {
        ref.edit().putString(fontSizeClassKey, fontClass).apply()
    }

    /**
     * Stored by toString, which getHomeLandingAction matches on.
     */
    fun setHomeLandingAction(action: HomeLandingAction) {
        ref.edit().putString("AccountRepository_HOME_LANDING_ACTION_KEY_20210604", action.toString()).apply()
    }

    /**
     * Does nothing when no token is stored; otherwise the token's JSON is rewritten with the new
     * flag.
     */
    override fun setIsDeviceTokenRegistered(isRegistered: Boolean) {
        val token = this.getDeviceToken()
        if (token != null) {
            token!!.isRegistered = isRegistered
            val json = moshi.adapter(DeviceToken::class.java).toJson(token)
            ref.edit().putString(deviceTokenSharedKey, json).apply()
        }
    }

    override fun setKeyBoardMode(keyboardMode: Boolean) {
        ref.edit().putBoolean(keyBoardModeKey, keyboardMode).apply()
    }

    /**
     * Commits synchronously, so the flag is on disk before the next logout step runs.
     */
    override fun setLogouted() {
        val editor = ref.edit()
        editor.putBoolean(KEY_PREF_LOGOUTED, true)
        editor.commit()
    }

    /**
     * Stored as Moshi JSON; getPreferredWordLevelRange reads it back.
     */
    fun setPreferredWordLevelRange(wordLevelRange: WordLevelClosedRange) {
        val json = moshi.adapter(WordLevelClosedRange::class.java).toJson(wordLevelRange)
        ref.edit().putString(preferredWordLevelRangeSharedKey, json).apply()
    }

    /**
     * Stamps the user id and the current time in seconds. A review that was already sent, or whose
     * rating is zero or below, is only saved locally and success is reported at once.
     */
    override fun setReview(idUser: String, review: UserReview, callback: BasicDataSource.Callback<SimpleResult>) {
        val adapter         = moshi.adapter(UserReview::class.java)
        review.id_user   = idUser
        val now             = System.currentTimeMillis() / 1000
        review.createdAtUnix = now
        if (review.hasSentToServer || review.rating <= 0) {
            val json = adapter.toJson(review)
            ref.edit().putString("UserReview", json).apply()
            callback.onSuccess(SimpleResult(true))
            return
        }

        // The sent flag is set and saved before the request goes out, so a later call with this
        // review takes the local-only path above.
        review.hasSentToServer = true
        val json = adapter.toJson(review)
        ref.edit().putString("UserReview", json).apply()

        // SetReviewCallback reports the server result to the caller.
        recordApi.sendReview(review).enqueue(SetReviewCallback(callback))
    }

    /**
     * A null value is stored through putString, which SharedPreferences treats as removing the
     * key.
     */
    fun setSelectedDictId(value: String?) {
        ref.edit().putString("AccountRepository_selectedDictId_20210423", value).apply()
    }

    override fun setSelectedPronounceTestType(type: PronounceTestType) {
        ref.edit().putString(keySelectedPronounceTestType, type.rawValue).apply()
    }

    /**
     * Skipped when tab_type is null. The key uses tab_type's rawValue, the same form
     * findRatingFromCache is given by recommendedContentsType.
     */
    fun setUserRatingCache(res: UserRatingResponse) {
        val adapter  = moshi.adapter(UserRatingResponse::class.java)
        val tab_type = res.tab_type ?: return
        val key      = ratingKey(res.id_tab, tab_type.rawValue)
        val json     = adapter.toJson(res)
        ref.edit().putString(key, json).apply()
    }

    /**
     * Null when no review is stored or it cannot be parsed.
     */
    override fun syncGetReview(): UserReview? {
        val adapter     = moshi.adapter(UserReview::class.java)
        val json        = ref.getString("UserReview", "") ?: ""
        if (json.isNotEmpty()) {
            try {
                val item = adapter.fromJson(json)
                if (item != null) { return item }
            }
            catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }

        return null
    }

    /**
     * Upserts the task on the calling thread's default Realm. When the task already exists, its
     * local is_sent and is_completed flags are carried over so a refresh from server data does not
     * reset them.
     */
    override fun setUsersTaskIfRequired(data: TaskDetail) {
        val realm = Realm.getDefaultInstance()
        val item  = realm.where(UsersTask::class.java).equalTo("id_task", data.id_task).findAll().firstOrNull()

        if (item != null) {
            // Keep the local sent/completed flags when refreshing an existing task
            val task = UsersTask.createFromTaskDetail(data)
            task.is_sent = item.is_sent
            task.is_completed = item.is_completed

                realm.executeTransaction {
                    it.copyToRealmOrUpdate(task)
                }
            return
        }
        else {
            // A new task keeps the flags produced by createFromTaskDetail.
            val task = UsersTask.createFromTaskDetail(data)
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(task)
                }
        }

    }

    /**
     * Read by isNotificationPermissionRequested.
     */
    override fun setNotificationPermissionRequested() {

        ref.edit()
            .putBoolean(IS_NOTIFICATION_PERMISSION_REQUESTED, true)
            .apply()
    }

    /**
     * The returned user is not cached here; loginProcess is the method that caches a user and
     * sends the device token.
     */
    override fun signInWithEmail(email: String, password: String): Observable<UserBasicResponse> {
        val req = LoginInfo(email, password)

        return accountApi.postSessionsEmail(req).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }
    /**
     * Attaches an e-mail and password to the current user; the request runs on the IO scheduler.
     */
    override fun signUpWithEmail(
        email: String,
        password: String
    ): Observable<SimpleResult> {
        val request = AuthenticationWithEmailRequest(
            email = email,
            password = password,
        )
        return accountApi.putUsersMeAuthentication(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    /**
     * No scheduler is set, so the subscriber's thread is used.
     */
    override fun startProTrial(): Observable<SimpleResult> {
        return accountApi.postUsersMeTrial()
    }

    /**
     * Sends the fixed values shown together with the popup and language. The callback gets the
     * language-specific status key and adapter.
     */
    override fun startSubscriptionTrial(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        callback: BasicDataSource.Callback<SubscriptionStatusResponse>
    ) {
        val subscriptionSharedKey = getSubscriptionSharedKey(langType)
        val adapter = moshi.adapter(SubscriptionStatusResponse::class.java)
        val info = SubscriptionTrialInfo(id_user, 2, id_popup, langType.rawValue)
        accountApi.startSubscriptionTrial(info).enqueue(SubscriptionTrialCallback(adapter, this, subscriptionSharedKey, callback))
    }

    /**
     * Like startSubscriptionTrial, plus the requested trial period; the callback gets the same
     * kind of key and adapter.
     */
    override fun startUnlimitedTrial(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        unlimited_trial_period: Int,
        callback: BasicDataSource.Callback<SubscriptionStatusResponse>
    ) {
        val subscriptionSharedKey = getSubscriptionSharedKey(langType)
        val adapter = moshi.adapter(SubscriptionStatusResponse::class.java)
        val info = UnlimitedTrialInfo(id_user, 2, id_popup, langType.rawValue, "2.1.12", unlimited_trial_period)
        accountApi.startUnlimitedTrial(info).enqueue(UnlimitedTrialCallback(adapter, this, callback, subscriptionSharedKey))
    }

    /**
     * Starts world practice for one task under the given user name.
     */
    override fun startWorldPracticeInfo(
        id_user: String,
        id_task: String,
        name_user: String,
        callback: BasicDataSource.Callback<UserWorldPracticeStartResponse>
    ) {
        accountApi.startUserWorldPractice(UserStartWorldPracticeRequestData(id_user, id_task, name_user))
            .enqueue(WorldPracticeInfoCallback(callback))
    }

    /**
     * The cached UserBasicResponse takes priority; missing scores become 0, and allow_notification
     * is turned from a boolean into 1 or 0. Example: with no cached response, a stored id "u1" and
     * no other keys, the result has id "u1", name "", both scores 0, no e-mail, campaign allowed
     * and no social accounts.
     */
    override fun syncGetAccountInfo(): AccountInfo? {
        val response = readSharedUserBasicResponse()
        if (response != null) {
            return AccountInfo(
                response.id_user,
                response.name,
                response.target_score ?: 0,
                response.now_score ?: 0,
                response.email,
                allow_notification = if (response.allow_notification) 1 else 0,
                allow_campaign = response.allow_campaign,
                social_accounts = response.social_accounts
            )
        }

        // No cached user response: fall back to the individual preference keys
        val id_user            = ref.getString(KEY_PREF_USER_ID, "")
        // A null name becomes an empty string, while a missing e-mail stays null.
        val name               = ref.getString(KEY_PREF_NAME, "") ?: ""
        val email              = ref.getString(KEY_PREF_EMAIL, null)
        val target_score       = ref.getInt(KEY_PREF_TARGET_SCORE, 0)
        val now_score          = ref.getInt(KEY_PREF_NOW_SCORE, 0)
        val allow_campaign     = ref.getBoolean("ACCOUNT_INFO_KEY_ALLOW_CAMPAIGN_20221108", true)
        val allow_notification = ref.getInt("ACCOUNT_INFO_KEY_ALLOW_NOTIFICATION_20221111", 0)
        val socialAccountsJson = ref.getString("ACCOUNT_INFO_KEY_SOCIAL_ACCOUNTS_20230309", "") ?: ""
        LogUtils.TAG(this)
        // Social accounts are stored as a JSON list; an empty, unparsable or null-parsing value
        // gives an empty list.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, SocialAccount::class.java)
        val adapter = moshi.adapter<List<SocialAccount>>(type)
        val empty = emptyList<SocialAccount>()
        val social_accounts = if (socialAccountsJson.isNotEmpty()) {
            try {
                adapter.fromJson(socialAccountsJson) ?: empty
            }
            catch (e: Exception) {
                empty
            }
        } else {
            empty
        }

        // Without a user id there is no account, whatever the other keys hold.
        return if (!id_user.isNullOrEmpty()) {
            AccountInfo(
                id_user,
                name,
                target_score,
                now_score,
                email,
                allow_notification = allow_notification,
                allow_campaign = allow_campaign,
                social_accounts = social_accounts
            )
        } else {
            null
        }
    }

    /**
     * contains() separates "never set" (null) from any stored amount, so the -1 default does not
     * appear for a stored value.
     */
    override fun syncGetConfirmTestAmount(): Int? {
        if (ref.contains("ConfirmTestAmount")) {
            return ref.getInt("ConfirmTestAmount", -1)
        }
        return null
    }

    /**
     * Looks at the in-memory value, then the stored rawValue, then the device language. On a
     * device whose language is "zh" with nothing stored, TW is chosen and saved; any other
     * language gives JP.
     */
    override fun syncGetContentsLangType(): ContentsLangType {
        langType?.let { return it }

        val raw = ref.getString("ContentsLangType", "")
        val stored = ContentsLangType.values().firstOrNull { it.rawValue == raw }
        if (stored != null) {
            langType = stored
            return stored
        }

        // Nothing stored yet: pick the default from the device language
        val type = if (Locale.getDefault().language == "zh") ContentsLangType.TW else ContentsLangType.JP
        // Saved right away, so the choice stays the same even if the device language changes
        // later.
        langType = type
        ref.edit {
            putString("ContentsLangType", type.rawValue)
            apply()
        }
        langType = type
        return type
    }

    /**
     * An unset or unrecognized value becomes Light and is saved, so the default is written only
     * once.
     */
    override fun syncGetDarkModeType(): DarkModeType {
        var type = DarkModeType.fromStoredValueOrNull(ref.getString("DarkModeType", null))
        if (type == null) {
            type = DarkModeType.Light
            syncSetDarkModeType(type)
        }
        return type
    }

    /**
     * Null when no joined class room is stored or it cannot be parsed.
     */
    override fun syncGetJoinnedClassRoom(): UserClassRoomResponse? {
        val adapter     = moshi.adapter(UserClassRoomResponse::class.java)
        val json        = ref.getString(joinnedClassRoomSharedKey, "") ?: ""
        if (json.isNotEmpty()) {
            try {
                val item = adapter.fromJson(json)
                if (item != null) { return item }
            }
            catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }

        return null
    }

    /**
     * Returns the in-memory status first. Otherwise it reads the stored status for the current
     * language, caches it in memory, and falls back to an empty SubscriptionStatusResponse().
     */
    override fun syncGetSubscriptionStatus(): SubscriptionStatusResponse {
        status?.let { return it }

        val key         = getSubscriptionSharedKey(syncGetContentsLangType())
        val adapter     = moshi.adapter(SubscriptionStatusResponse::class.java)
        val json        = ref.getString(key, "") ?: ""
        var response: SubscriptionStatusResponse? = null
        try {
            // An empty string fails to parse and lands in the catch, giving the default response.
            val item = adapter.fromJson(json)
            if (item != null) {
                status = item
                response = item
            }
        }
        catch (e: Exception) {
            LogUtils.TAG(this)
            e.localizedMessage
        }

        return response ?: SubscriptionStatusResponse()
    }

    /**
     * Sends the tab's learningField through updateUserBasic, which also caches the returned user.
     */
    override fun setTopFocusedTab(tab: UserTopTab): Observable<UserBasicResponse> {
        val read = this.readSharedUserBasicResponse()
        if (read != null) {
            val id_user = read!!.id_user
            if (id_user != null) {
                val req = UpdateUserBasicRequest(
                    learning_field = tab.learningField
                )

                val ret = updateUserBasic(id_user, req)
                if (ret != null) return ret!!
            }
        }

        // Reached when no user is cached or it has no id; the error is raised when the Observable
        // is subscribed.
        return Observable.error {
            Exception("failed to update top focused tab!")
        }
    }

    /**
     * The focused tab's id is sent, or the default tab's when no tab is focused.
     */
    override fun sendTrialTaskLog(
        idUser: String,
        trialTask: LogTrialTaskType,
    ): Observable<UserTaskListLogResponse> {
        val postData = UserTaskListLogRequest(
            id_user = idUser,
            id_info = trialTask,
            id_tab = this.getTopFocusedTab()?.id_tab ?: UserTopTab.default.id_tab
        )
        return accountApi.postUserTaskListLog(postData).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    /**
     * Reads the user before clearing, because the preference wipe removes the cached user and its
     * id is needed to build the session key.
     */
    suspend fun syncLogout() {
        val userBasicResponse = readSharedUserBasicResponse()
        try {
            clearAllDataFromSharedWithoutPopup()
            clearAllDataFromRealm()
            clearAllDataFromSQLite()
            clearDataStore()
            ebookLocalStorage.deleteAll()

            // These three steps run on both paths, so the logged-out flag is set and the session
            // and user removed even when a clearing step throws.
            setLogouted()
            removeApiSession(userBasicResponse?.id_user ?: "")
            deleteUserBasicResponse()
        } catch (e: Exception) {
            // A throwing step skips the stores after it, for example Realm failing leaves SQLite
            // and the data stores as they were.
            logWarn(e)
            setLogouted()
            removeApiSession(userBasicResponse?.id_user ?: "")
            deleteUserBasicResponse()
        }
    }

    /**
     * Updates the application singleton first, then stores the session under the user's key.
     */
    override fun writeApiSession(idUser: String, session: String) {
        ToeicApplication.getsInstance()?.let { it.apiSession = session }

        ref.edit { putString(getApiSessionKey(idUser), session) }
    }

    /**
     * Updates the singleton's user and feature permission, then commits the JSON together with the
     * current time as the feature permission stamp. A session in the response is also stored.
     * Exceptions are logged, so a failure can leave the singleton updated while the preferences
     * are not.
     */
    override fun writeUserBasicResponseToShared(userBasicResponse: UserBasicResponse) {
        try {
            ToeicApplication.getsInstance()?.userBasic = userBasicResponse
            ToeicApplication.getsInstance()?.featurePermission = userBasicResponse.featurePermission
            ref.edit(commit = true) {
                putLong(FEATURE_PERMISSION_UPDATE_AT_KEY, System.currentTimeMillis())

                val adapter = moshi.adapter(UserBasicResponse::class.java)
                val userBasicResponseJson = adapter.toJson(userBasicResponse)

                putString(USER_BASIC_RESPONSE_KEY, userBasicResponseJson)
            }

            // Responses without a session keep whatever session is already stored.
            userBasicResponse.session?.let { sessionKey ->
                writeApiSession(userBasicResponse.id_user, sessionKey)
            }
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    /**
     * Updates the in-memory value and the stored rawValue, so syncGetContentsLangType returns it
     * at once.
     */
    override fun syncSetContentsLangType(langType: ContentsLangType) {
        this.langType = langType
        ref.edit {
            putString(ContentsLangTypeKey, langType.rawValue)
            apply()
        }
    }

    /**
     * Stored by toString and read back through DarkModeType.fromStoredValueOrNull.
     */
    override fun syncSetDarkModeType(type: DarkModeType) {
        ref.edit { putString(DARK_MODE_TYPE_KEY, type.toString()) }
    }

    /**
     * Stored as the enum ordinal, the form readVideoPhraseTestType expects.
     */
    fun writeVideoPhraseTestType(testType: VideoPhraseTestType) {
        ref.edit { putInt(VIDEO_PHRASE_TEST_TYPE_KEY, testType.ordinal) }
    }

    /**
     * Overrides the stamp that writeUserBasicResponseToShared sets, with a synchronous commit.
     */
    override fun writeFeaturePermissionUpdateAt(timestamp: Long) {
        ref.edit(commit = true) {
            putLong(FEATURE_PERMISSION_UPDATE_AT_KEY, timestamp)
        }
    }

    /**
     * Stores the status under the key of the current content language only; the in-memory status
     * is not updated.
     */
    override fun updateSubscriptionStatus(status: SubscriptionStatusResponse) {
        try {
            val key = getSubscriptionSharedKey(syncGetContentsLangType())
            val json = json.encodeToString(SubscriptionStatusResponse.serializer(), status)
            ref.edit {
                putString(key, json)
            }
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    /**
     * Read by readIsGridBookshelf, which defaults to true.
     */
    fun writeIsGridBookShelf(isGrid: Boolean) {
        ref.edit { putBoolean(IS_GRID_BOOKSHELF_KEY, isGrid) }
    }

    /**
     * Writes under the same string as DRAMA_DETAIL_EPISODE_TOGGLE_USED_KEY, which
     * readHasUsedDramaDetailEpisodeToggle reads.
     */
    fun writeHadUsedDramaDetailEpisodeToggle(hasUsed: Boolean) {
        ref.edit { putBoolean(DRAMA_DETAIL_EPISODE_TOGGLE_KEY, hasUsed) }
    }

    /**
     * The returned user replaces the cached response; the request runs on the IO scheduler.
     */
    override fun updateUserBasic(
        idUser: String,
        param: UpdateUserBasicRequest,
    ): Observable<UserBasicResponse> {
        return accountApi.putUsersMe(idUser, param)
            .doOnNext(::writeUserBasicResponseToShared)
            .subscribeOn(Schedulers.io())
    }

    /**
     * User id and scores come from the cached account, with "" and 0 when there is none. The
     * primary keys of the submitted statuses go to UserRatingCallback along with this repository.
     */
    override fun userUpdateRating(
        content_question_status_list: List<ContentsQuestionStatus>,
        need_next: Boolean,
        next_type: String?,
        next_tag: String?,
        is_confirm_test: Int,
        start_level: Int,
        is_recommend: Boolean,
        target_id_book: String?,
        id_tab: String,
        tab_type: String,
        confirm_id_record: String?,
        difficulty: Difficulty,
        categoryList: List<RequestCategory>,
        trainingTestType: ContentsTestType?,
        trainingTag: TrainingTag?,
        callback: BasicDataSource.Callback<UserRatingResponse>,
    ) {
        val accountInfo = syncGetAccountInfo()
        val user_id = accountInfo?.id_user ?: ""
        val target_score = accountInfo?.target_score ?: 0
        val now_score = accountInfo?.now_score ?: 0

        val param = UserUpdateRatingRequest.getObject(
            user_id,
            content_question_status_list,
            need_next,
            next_type,
            next_tag,
            is_confirm_test,
            now_score,
            target_score,
            start_level,
            is_recommend,
            target_id_book,
            id_tab,
            tab_type,
            confirm_id_record,
            difficulty,
            categoryList,
            trainingTestType,
            trainingTag,
        )
        // get updated content key -> value
        val contentKeyList = content_question_status_list.map { it.primary_key }

        accountApi.updateRatingRequest(param).enqueue(
            UserRatingCallback(
                callback,
                this,
                contentKeyList
            )
        )
    }

    /**
     * Always sends the JP language and an empty second field. The returned status is not cached
     * here.
     */
    override fun writeSubscription(
        idUser: String,
        signature: String,
        receipt: String
    ): Observable<SubscriptionStatusResponse> {
        val langType = ContentsLangType.JP.rawValue
        val data = SubscriptionPurchaseData(
            idUser,
            "",
            signature,
            receipt,
            langType
        )
        return accountApi.postUserSubscriptionPurchase(data)
    }

    /**
     * A null value removes the user's trial info; otherwise it is stored as JSON and a
     * serialization error is logged.
     */
    fun writeTrialInfo(idUser: String, data: TrialInfo?) {
        // Write to storage
        if (data == null) {
            val key = getTrialInfoKey(idUser)
            ref.edit {
                remove(key)
            }
        } else {
            try {
                val key = getTrialInfoKey(idUser)
                val json = json.encodeToString(TrialInfo.serializer(), data)
                ref.edit {
                    putString(key, json)
                }
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * Sends the task's four stored stamps as they are, null when never synced, so the first sync
     * leaves the range up to the server. A successful response with a body is merged and its
     * change flag reported; anything else reports UNKNOWN.
     */
    override fun syncTaskAnalyzeData(
        id_user: String,
        id_task: String,
        callback: BasicDataSource.Callback<Boolean>
    ) {
        // last_update_at_str
        val today = Date()
        val c = Calendar.getInstance()
        c.time = today
        c.add(Calendar.DAY_OF_MONTH, -365)
        val daily_acquire_last_update_at_str =
            ref.getString(getDailyTaskAcquireLatestUpdateAt(id_task), null)
        val studytime_last_update_at_str =
            ref.getString(getDailyTaskStudyTimesLatestUpdateAt(id_task), null)
        val acquire_last_update_at_str = ref.getString(getTaskAcquireLastUpdateAtKey(id_task), null)
        val content_last_update_at_str =
            ref.getString(getTaskContentsStatusLastUpdateAtKey(id_task), null)

        accountApi.getTaskAnalyzeData(
            id_user,
            id_task,
            daily_acquire_last_update_at_str,
            studytime_last_update_at_str,
            acquire_last_update_at_str,
            content_last_update_at_str
        )
            .enqueue(object : Callback<TaskAnalyzeDataResponse> {
                override fun onResponse(
                    call: Call<TaskAnalyzeDataResponse>,
                    response: Response<TaskAnalyzeDataResponse>
                ) {
                    val res = response.body()
                    // The merge runs inside the Retrofit callback, on the thread that delivers it.
                    if (response.isSuccessful && res != null) {
                        val result = updateTaskLocalAnalyzeData(
                            id_task,
                            daily_acquire_last_update_at_str,
                            studytime_last_update_at_str,
                            acquire_last_update_at_str,
                            content_last_update_at_str,
                            res
                        )
                        callback.onSuccess(result)
                    } else {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                }

                override fun onFailure(call: Call<TaskAnalyzeDataResponse>, t: Throwable) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    /**
     * Commits synchronously, so the mark is on disk before any following Realm work.
     */
    override fun updateRealmANRMark(hasANR: Boolean) {
        ref.edit(commit = true) {
            putBoolean(
                REALM_ANR_MARK_KEY, hasANR
            )
        }
    }

    /**
     * Same pattern as addUserScoreHistory: id_user comes from the cached account, and the callback
     * gets the adapter and the shared key.
     */
    override fun updateUserScoreHistory(
        data: UserScoreHistoryUpdateRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    ) {
        val key = scoreHistoryKey

        val adapter: JsonAdapter<UserScoreHistoryResponse> =
            moshi.adapter(UserScoreHistoryResponse::class.java)
        val accountInfo = syncGetAccountInfo()
        data.id_user = accountInfo?.id_user ?: ""
        accountApi.updateUserScoreHistory(
            data
        ).enqueue(
            UserScoreHistoryCallback(
                adapter,
                this,
                key,
                callback
            )
        )
    }

    /**
     * Changes the focused class on the server and caches the returned user.
     */
    override fun writeFocusedClass(idClass: String): Observable<UserBasicResponse> =
        usersApi.putUsersMeFocusedClass(
            UsersMeFocusedClassRequest(
                idClass
            )
        )
            .doOnNext(::writeUserBasicResponseToShared)

    /**
     * Reports a finished tutorial task by name on the IO scheduler.
     */
    override fun writeCompleteTutorialTask(completeTaskName: String): Observable<SimpleResult> =
        usersApi.postCompleteTutorialTask(completeTaskName)
            .subscribeOn(Schedulers.io())

    /**
     * Writes the flag that readIsLevelCheckTestResultTutorialFinished reads.
     */
    fun writeIsLevelCheckTestResultTutorialFinished(isFinished: Boolean) {
        ref.edit {
            putBoolean(IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_KEY, isFinished)
        }
    }

}
