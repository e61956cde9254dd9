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

class AccountRepository(
    private val ref: SharedPreferences,
    private val apiRef: IApiCache,
    private val accountApi: AccountApi,
    private val usersApi: UsersApi,
    private val recordApi: RecordApi,
    private val sessionsApi: SessionsApi,
    private val moshi: Moshi,
    private val gson: Gson,
    private val db: DatabaseHelper,
    private val json: Json,
    private val ebookLocalStorage: EbookLocalStorage,
    private val freeWritingDraftStore: FreeWritingDraftStore,
    private val talkCafeCharacterSelectionSaveGate: TalkCafeCharacterSelectionSaveGate,
    private val talkCafeDataStore: TalkCafeDataStore
) : AccountDataSource {

    private var langType: ContentsLangType? = null

    var status: SubscriptionStatusResponse? = null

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
         * 60 * 1000 = 60 000 ms, one minute.
         */
        private const val TASK_ACQUIRE_SYNC_PENDING_TTL_MILLIS = 60L * 1000L
        const val SELECTED_DICT_ID_KEY = "AccountRepository_selectedDictId_20210423"
        /**
         * One session key per user id.
         */
        private fun getApiSessionKey(idUser: String): String =
            "USER_SESSION_KEY_20230922_$idUser"
        const val SHARED_PREFIX = "AccountRepository"

        fun getTrialInfoKey(idUser: String): String = "TRIAL_INFO_KEY_${idUser}_20211004"
    }

    private val taskAcquireSyncPendingAtMillis = ConcurrentHashMap<String, Long>()

    private val recommendQuestionInstructionFinishedKey =
        "AccountRepository_RecommendQuestionInstruction_20210113"

    /**
     * Fire-and-forget form: both the result and any error are dropped.
     */
    fun syncAnalyzeData(id_user: String) {
        // The caller does not wait for the result of this sync.
        syncAnalyzeData(id_user, object : BasicDataSource.Callback<Boolean> {
            override fun onSuccess(data: Boolean) {}
            override fun onError(e: Throwable) {}
        })
    }

    override fun syncAnalyzeData(id_user: String, callback: BasicDataSource.Callback<Boolean>) {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        // When no sync time is stored, the daily lists are requested from 365 days back, so a
        // first sync covers one year.
        calendar.add(Calendar.DATE, -365)
        val earlier = calendar.time

        val earlyDate = CommonUtils.convertDateToString(earlier)
        val latestDailyAcquire = ref.getString(getDailyAcquireLatestUpdateAt(), earlyDate) ?: earlyDate
        val latestDailyStudyTimes = ref.getString(getDailyStudyTimesLatestUpdateAt(), earlyDate) ?: earlyDate
        // Records fall back to a fixed early date instead, so a first sync asks for the full
        // record history.
        val latestRecord = ref.getString(getRecordLatestUpdateAt(), "1980-01-01 00:00:00") ?: "1980-01-01 00:00:00"
        val latestDailyStudyQuestions = ref.getString(getDailyStudyQuestionsLatestUpdateAt(), earlyDate) ?: earlyDate

        this.accountApi.getAnalyzeData(id_user, latestDailyAcquire, latestDailyStudyTimes, latestRecord, latestDailyStudyQuestions).l0 { result ->
            result.whenSuccess { response ->
                val now = CommonUtils.convertDateToString(Date())

                // 각 항목별 마지막 업데이트 시각을 갱신(필드가 있는 경우에만)
                if (response.hasDailyAcquireDataList()) {
                    val acquireDataList = response.dailyTestsCountsList.map { DailyTestEntity.from(it) }
                    val realm = Realm.getDefaultInstance()

                    val instance = Calendar.getInstance()
                    instance.apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        // Start of the current month one year back: a date mid-month becomes the
                        // 1st of that month a year earlier, at midnight.
                        add(Calendar.YEAR, -1)
                    }

                    val aYearAgo = CommonUtils.convertDateToString(instance.time)

                    // The daily test table is always emptied first, so it holds only the list from
                    // this response.
                    realm.executeTransaction {
                        it.delete(DailyTestEntity::class.java)

                        // When the response holds a single entry for today, a placeholder row with
                        // bookId "empty" dated yesterday is inserted, so the table has a row
                        // before today.
                        if(acquireDataList.size == 1 && acquireDataList[0].isTodayData){
                            instance.apply{
                                time = Date()
                                set(Calendar.HOUR_OF_DAY, 0)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.SECOND, 0)
                                set(Calendar.MILLISECOND, 0)
                                add(Calendar.DATE, -1)
                            }
                            val yesterdayDateString = CommonUtils.convertDateToString(instance.time)
                            val emptyTestEntity = DailyTestEntity().apply {
                                bookId = "empty"
                                date = yesterdayDateString
                            }
                            it.insert(emptyTestEntity)
                        }

                        val query = realm.where(DailyTestEntity::class.java).greaterThan("date", aYearAgo)
                        if (query.findAll().isEmpty()) {
                            it.copyToRealm(acquireDataList)
                        }else{
                            it.where(DailyTestEntity::class.java).findAll().deleteAllFromRealm()
                            it.copyToRealm(acquireDataList)
                        }
                    }
                    // Each stored time is advanced only after its transaction returns; if the
                    // transaction throws, the old time stays and the next sync asks for the same
                    // range again.
                    ref.edit { putString(getDailyAcquireLatestUpdateAt(), now) }
                }

                if (response.hasDailyStudyTimesDataList()) {
                    val dailyStudyTimesDataList = response.dailyStudyTimesDataList.map { DailyStudyTimesEntity.from(it) }
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction {
                        var existingRecord: DailyStudyTimesEntity
                        // Rows are keyed by date: a missing day is created with its date string
                        // converted to the primary key.
                        dailyStudyTimesDataList.forEach { newRecord ->
                            existingRecord = it.where(DailyStudyTimesEntity::class.java).equalTo("date", newRecord.date).findFirst()
                                ?: it.createObject(DailyStudyTimesEntity::class.java, newRecord.date.convertStringToDate())

                            with(existingRecord) {
                                isTodayData = newRecord.isTodayData
                                // Values are added to the stored day, not replaced, so applying
                                // the same response twice doubles that day's seconds.
                                totalSeconds += newRecord.totalSeconds
                                eachSeconds.apply {
                                    studyTimes += newRecord.eachSeconds.studyTimes
                                    classStudyTimes += newRecord.eachSeconds.classStudyTimes
                                    bookTimes += newRecord.eachSeconds.bookTimes
                                    phonemeTimes += newRecord.eachSeconds.phonemeTimes
                                    soundTimes += newRecord.eachSeconds.soundTimes
                                    vocaTimes += newRecord.eachSeconds.vocaTimes
                                    savedFlashcardTimes += newRecord.eachSeconds.savedFlashcardTimes
                                    tutorialTimes += newRecord.eachSeconds.tutorialTimes
                                    // The total duration is overwritten, not summed, and only when
                                    // the response carries it; otherwise the stored value stays.
                                    if (newRecord.eachSeconds.hasTotalStudyDuration) {
                                        totalStudyDuration = newRecord.eachSeconds.totalStudyDuration
                                    }
                                }
                            }
                        }
                    }
                    ref.edit { putString(getDailyStudyTimesLatestUpdateAt(), now) }
                }

                if (response.hasRecordDataList()) {
                    val rawRecordList = response.recordDataList.map { RecordEntity.from(it) }
                    rawRecordList.forEach {
                        // The component id joins macro type, micro type and source id with
                        // underscores, for example "A_B_42".
                        it.componentId = "${it.macroType.name}_${it.microType.name}_${it.sourceId}"
                    }
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction {
                        val idx = rawRecordList.map { record -> record.idx }
                        // Rows are matched on idx, so a record sent again replaces the stored one
                        // instead of adding a duplicate.
                        it.rowsInWithInTransaction(
                            model = RecordEntity::class.java,
                            field = "idx",
                            values = idx.toTypedArray(),
                            rows = rawRecordList.toTypedArray()
                        )
                    }
                    ref.edit { putString(getRecordLatestUpdateAt(), now) }
                }

                if (response.hasDailyStudyQuestionsDataList()) {
                    val dailyStudyQuestionsDataList = response.dailyStudyQuestionsDataList.map { DailyStudyQuestionsEntity.from(it) }
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction {
                        var existingRecord: DailyStudyQuestionsEntity
                        dailyStudyQuestionsDataList.forEach { newRecord ->
                            existingRecord = it.where(DailyStudyQuestionsEntity::class.java).equalTo(
                                "date",
                                newRecord.date
                            ).findFirst() ?: it.createObject(
                                DailyStudyQuestionsEntity::class.java,
                                newRecord.date.convertStringToDate()
                            )

                            with(existingRecord) {
                                isTodayData = newRecord.isTodayData
                                // Unlike study times, the question type map replaces the stored
                                // one instead of being merged.
                                questionTypeMap = newRecord.questionTypeMap
                            }
                        }
                    }
                    ref.edit { putString(getDailyStudyQuestionsLatestUpdateAt(), now) }
                }

                // 모든 항목이 정상적으로 업데이트 되었다면, 콜백 종료
                callback.onSuccess(true)
            }
            result.whenError {
                // On error no stored sync time changes.
                callback.onError(it)
            }
        }
    }

    /**
     * Suspends until the transaction finishes, so callers can rely on these tables being empty
     * afterwards.
     */
    private suspend fun clearAllDataFromRealm() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAwait {
            it.where(DailyAcquireEntity::class.java).findAll().deleteAllFromRealm()
            it.where(DailyTestEntity::class.java).findAll().deleteAllFromRealm()
            it.where(DailyStudyQuestionsEntity::class.java).findAll().deleteAllFromRealm()
            it.where(DailyStudyTimesEntity::class.java).findAll().deleteAllFromRealm()
            it.where(RecordEntity::class.java).findAll().deleteAllFromRealm()
            it.where(RecordSummaryEntity::class.java).findAll().deleteAllFromRealm()
            it.where(TestResultRecordMemoEntity::class.java).findAll().deleteAllFromRealm()
            it.where(RecentPracticeEntity::class.java).findAll().deleteAllFromRealm()
            it.where(BookRecentPracticeEntity::class.java).findAll().deleteAllFromRealm()
            it.where(BookEntity::class.java).findAll().deleteAllFromRealm()
            it.where(VoiceRecognitionHistoryEntity::class.java).findAll().deleteAllFromRealm()
        }
    }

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
                // Each key is removed with its own synchronous commit.
                ref.edit(commit = true) { this.remove(entry.key) }
            }
        }
        // The API cache is cleared entirely, with no keys kept.
        apiRef.edit().clear().commit()
    }

    /**
     * Clears the local data stores off the main thread.
     */
    private suspend fun clearDataStore() {
        withContext(Dispatchers.IO) {
            try {
                // A failure here is only logged, so the rest of the clearing still runs.
                freeWritingDraftStore.clear()
            } catch (e: Exception) {
                logWarn(e)
            }
            // Without an application instance the character selection prefs are left as they are;
            // the draft store has already been cleared.
            val app = ToeicApplication.getsInstance() ?: return@withContext

            // Saves are suspended while the prefs are cleared, so a save cannot run in the middle
            // of the clear.
            talkCafeCharacterSelectionSaveGate.withSavesSuspended {
                val context = app

                runCatching { talkCafeDataStore.clearCharacterSelectionPrefs(context) }
                        .onFailure { this@AccountRepository.logWarn(it) }
            }
        }
    }

    /**
     * 마지막으로 업데이트 된 날짜 정보를 초기화한다.
     */
    private fun clearDateSyncTime() {
        // With these times removed, the next sync falls back to the default lookback dates and
        // refetches.
        ref.edit {
            remove("AccountRepository_dailyStudyQuestionsLatestUpdateAt")
            remove("AccountRepository_dailyStudyTimesLatestUpdateAt")
            remove("AccountRepository_dailyAcquireLatestUpdateAt")
            remove("AccountRepository_recordLatestUpdateAt")
            remove("UserInformationRepository_MyBookLatestUpdateAt")
            remove("UserInformationRepository_MemoLatestUpdateAt")
            remove("MyWordRepository_MyWordLatestUpdateAt")
        }
        val apiEditor = apiRef.edit()
        // Prefix removal covers the per-book keys, whatever book id follows the prefix.
        apiEditor.removeAllWithPrefix("BookRepository_bookAcquireLastUpdateAt_")
        apiEditor.removeAllWithPrefix("BookRepository_bookContentsStatusLastUpdateAt_")
        apiEditor.commit()
    }

    private suspend fun deleteRealmFile(): Boolean = withContext(Dispatchers.IO) {
        // Returns false when there is no default configuration.
        val configuration = Realm.getDefaultConfiguration() ?: return@withContext false
        try {
            // Realm refuses to delete a file whose instances are still open and throws
            // IllegalStateException, which is turned into false.
            Realm.deleteRealm(configuration)
        } catch (e: IllegalStateException) {
            false
        }
    }

    private fun deleteUserBasicResponse() {
        try {
            // The in-memory copies are cleared along with the stored response; any exception is
            // logged and not rethrown.
            ToeicApplication.getsInstance()?.userBasic = null
            ToeicApplication.getsInstance()?.featurePermission = null
            ToeicApplication.getsInstance()?.contractPlan = null
            // Committed synchronously, so the stored response is gone when this returns.
            ref.edit(commit = true) { remove(USER_BASIC_RESPONSE_KEY) }
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    /**
     * Yields an empty list when no class matches the id or the class has no learning fields.
     */
    private fun findTopTabEnums(userBasic: UserBasicResponse, idClass: String): List<TopTabEnum> =
        TopTabEnum.fromIds(
            userBasic.class_students.firstOrNull { it.id_class == idClass }?.learning_fields ?: emptyList()
        )

    private fun findTopTabsKey(id_class: String): String = "AccountRepository_findTopTabs_$id_class"

    private fun getAlbumListRowTutorialKey(): String = "AccountRepository_albumListRowTutorialKey__20220729"

    private fun getAudioBarTutorialFinishedKey(): String = "AccountRepository_audioBarTutorialFinished"

}
