package com.zalrarex.abceedanalytics.data.repository

import A8.a_2
import Na.b_2
import android.content.SharedPreferences
import androidx.core.content.edit
import b8.o_2
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.data.network.UsersApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionPurchaseData
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryUpdateRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserUpdateRatingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.TaskAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMeFocusedClassRequest
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.Calendar
import java.util.Date
import u7.s

class AccountRepository(
    internal val ref: SharedPreferences,
    private val accountApi: AccountApi,
    private val usersApi: UsersApi,
    private val moshi: s,
    internal val json: b_2,
    private val ebookLocalStorage: EbookLocalStorage,
) : AccountDataSource {

    private var langType: ContentsLangType? = null

    /**
     * The suffixes are part of the stored key names. Changing one makes existing values unreadable
     * under the new name.
     */
    companion object {
        private const val IS_GRID_BOOKSHELF_KEY = "IS_GRID_BOOKSHELF_KEY_20211101"

        private const val VIDEO_PHRASE_TEST_TYPE_KEY = "VIDEO_PHRASE_TEST_TYPE_20220525"
        /**
         * For id "u1" this gives "TRIAL_INFO_KEY_u1_20211004". Changing the suffix orphans trial
         * data already stored under the old key.
         */
        fun getTrialInfoKey(idUser: String): String {
            return "TRIAL_INFO_KEY_${idUser}_20211004"
        }

        private const val DRAMA_DETAIL_EPISODE_TOGGLE_KEY = "DRAMA_DETAIL_EPISODE_TOGGLE_USED_20221223"

        private const val USER_SESSION_KEY_BASE = "USER_SESSION_KEY_20230922"
        /**
         * Sessions are stored per user, e.g. id "u1" gives "USER_SESSION_KEY_20230922_u1".
         */
        private fun getApiSessionKey(idUser: String): String {
            return USER_SESSION_KEY_BASE + "_" + idUser
        }

        private const val FEATURE_PERMISSION_UPDATE_AT_KEY = "FEATURE_PERMISSION_UPDATE_AT_KEY_20260415"

        private const val USER_BASIC_RESPONSE_KEY = "USER_BASIC_RESPONSE_KEY_20230331"

        private const val ContentsLangTypeKey = "ContentsLangType"

        private const val DARK_MODE_TYPE_KEY = "DarkModeType"

        private const val REALM_ANR_MARK_KEY = "REALM_ANR_MARK_20250828"

        private const val IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_KEY =
            "IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_20220719"
    }

    suspend fun syncLogout() {
        // Read before clearing: the id_user is needed later to remove the session key, and
        // deleteUserBasicResponse erases the stored copy.
        val userBasicResponse = readSharedUserBasicResponse()
        try {
            clearAllDataFromSharedWithoutPopup()
            clearAllDataFromRealm()
            clearAllDataFromSQLite()
            clearDataStore()
            ebookLocalStorage.deleteAll()

            setLogouted()
            // With no stored response the id is empty, so the key removed is
            // "USER_SESSION_KEY_20230922_".
            removeApiSession(userBasicResponse?.id_user ?: "")
            deleteUserBasicResponse()
        } catch (e: Exception) {
            logWarn(e)
            setLogouted()
            removeApiSession(userBasicResponse?.id_user ?: "")
            deleteUserBasicResponse()
        }
    }

    override fun writeApiSession(idUser: String, session: String) {
        // The application instance may be null. The in-memory session is then left unset, but the
        // preference is still written.
        ToeicApplication.getsInstance()?.let { it.apiSession = session }

        ref.edit { putString(getApiSessionKey(idUser), session) }
    }

    override fun writeUserBasicResponseToShared(userBasicResponse: UserBasicResponse) {
        try {
            // The in-memory copies are set before serialization, so they can change even when the
            // write below fails.
            ToeicApplication.getsInstance()?.userBasic = userBasicResponse
            ToeicApplication.getsInstance()?.featurePermission = userBasicResponse.featurePermission
            // commit = true writes synchronously, so the timestamp and JSON are stored together
            // before the session write.
            ref.edit(commit = true) {
                putLong(FEATURE_PERMISSION_UPDATE_AT_KEY, System.currentTimeMillis())

                val adapter = moshi.a(UserBasicResponse::class.java)
                val userBasicResponseJson = adapter.toJson(userBasicResponse)

                putString(USER_BASIC_RESPONSE_KEY, userBasicResponseJson)
            }

            // The session is stored only when the response carries one. Otherwise the stored
            // session is kept.
            userBasicResponse.session?.let { sessionKey ->
                writeApiSession(userBasicResponse.id_user, sessionKey)
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so callers that pass responses through here are
            // not failed by a storage error.
            logWarn(e)
        }
    }

    override fun syncSetContentsLangType(langType: ContentsLangType) {
        // Cached in memory as well as stored.
        this.langType = langType
        ref.edit {
            putString(ContentsLangTypeKey, langType.rawValue)
            apply()
        }
    }

    override fun syncSetDarkModeType(type: DarkModeType) {
        // Stored as the toString() text, so whatever reads this key must parse that same form.
        ref.edit { putString(DARK_MODE_TYPE_KEY, type.toString()) }
    }

    fun writeVideoPhraseTestType(testType: VideoPhraseTestType) {
        // The ordinal is stored, so reordering VideoPhraseTestType constants changes the meaning
        // of saved values.
        ref.edit { putInt(VIDEO_PHRASE_TEST_TYPE_KEY, testType.ordinal) }
    }

    override fun writeFeaturePermissionUpdateAt(timestamp: Long) {
        ref.edit(commit = true) {
            putLong(FEATURE_PERMISSION_UPDATE_AT_KEY, timestamp)
        }
    }

    override fun updateSubscriptionStatus(status: SubscriptionStatusResponse) {
        try {
            // The key depends on the current contents language, so each language keeps its own
            // subscription status.
            val key = getSubscriptionSharedKey(syncGetContentsLangType())
            val json = json.b(SubscriptionStatusResponse.serializer(), status)
            ref.edit {
                putString(key, json)
            }
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    fun writeIsGridBookShelf(isGrid: Boolean) {
        ref.edit { putBoolean(IS_GRID_BOOKSHELF_KEY, isGrid) }
    }

    fun writeHadUsedDramaDetailEpisodeToggle(hasUsed: Boolean) {
        ref.edit { putBoolean(DRAMA_DETAIL_EPISODE_TOGGLE_KEY, hasUsed) }
    }

    override fun updateUserBasic(
        idUser: String,
        param: UpdateUserBasicRequest,
    ): o_2<UserBasicResponse> {
        return accountApi.putUsersMe(idUser, param)
            .Q(::writeUserBasicResponseToShared)
            .T0(a_2.b())
    }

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
        // Without stored account info the request goes out with an empty user id and both scores
        // set to 0.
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

        accountApi.updateRatingRequest(param).l0(
            UserUpdateRatingCallback(
                callback,
                this,
                contentKeyList
            )
        )
    }

    override fun writeSubscription(
        idUser: String,
        signature: String,
        receipt: String
    ): o_2<SubscriptionStatusResponse> {
        // The purchase is always sent with the JP language type and an empty second field,
        // whatever the current language is.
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
                val json = json.b(TrialInfo.serializer(), data)
                ref.edit {
                    putString(key, json)
                }
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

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
        // Each timestamp is null when that part of the data has never been stored. The same values
        // are passed on to updateTaskLocalAnalyzeData.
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
            .l0(object : Fc.f_2<TaskAnalyzeDataResponse> {
                override fun onResponse(
                    call: Fc.d_2<TaskAnalyzeDataResponse>,
                    response: Fc.x_2<TaskAnalyzeDataResponse>
                ) {
                    val res = response.a()
                    // A non-success response or an empty body is reported as UNKNOWN, the same as
                    // a network failure.
                    if (response.f() && res != null) {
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

                override fun onFailure(call: Fc.d_2<TaskAnalyzeDataResponse>, t: Throwable) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    override fun updateRealmANRMark(hasANR: Boolean) {
        // Written synchronously with commit so the mark is on disk when this returns.
        ref.edit(commit = true) {
            putBoolean(
                REALM_ANR_MARK_KEY, hasANR
            )
        }
    }

    override fun updateUserScoreHistory(
        data: UserScoreHistoryUpdateRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    ) {
        // The key is read before the request is sent and handed to the callback, which stores the
        // result under it.
        val key = getScoreHistoryKey()

        val adapter: u7.f_2<UserScoreHistoryResponse> =
            moshi.a(UserScoreHistoryResponse::class.java)
        val accountInfo = syncGetAccountInfo()
        // Any id_user already in the request is overwritten with the stored user's id, or with an
        // empty string if there is none.
        data.id_user = accountInfo?.id_user ?: ""
        accountApi.updateUserScoreHistory(
            data
        ).l0(
            UserScoreHistoryCallback(
                adapter,
                this,
                key,
                callback
            )
        )
    }

    /**
     * Each response is also stored through writeUserBasicResponseToShared, which logs its own
     * storage errors instead of throwing.
     */
    override fun writeFocusedClass(idClass: String): o_2<UserBasicResponse> =
        usersApi.putUsersMeFocusedClass(
            UsersMeFocusedClassRequest(
                idClass
            )
        )
            .Q(::writeUserBasicResponseToShared)

    override fun writeCompleteTutorialTask(completeTaskName: String): o_2<SimpleResult> =
        usersApi.postCompleteTutorialTask(completeTaskName)
            .T0(a_2.b())

    fun writeIsLevelCheckTestResultTutorialFinished(isFinished: Boolean) {
        ref.edit {
            putBoolean(IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_KEY, isFinished)
        }
    }
}
