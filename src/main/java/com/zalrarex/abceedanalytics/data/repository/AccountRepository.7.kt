package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn.SocialAccount
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.LoginInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionTrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UnlimitedTrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserStartWorldPracticeRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeStartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListLogRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.UserTaskListLogResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationWithEmailRequest
import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask
import com.zalrarex.abceedanalytics.domain.entity.shared.DeviceToken
import com.zalrarex.abceedanalytics.domain.entity.shared.UserReview
import com.zalrarex.abceedanalytics.domain.model.dict.DictSearchHistory
import com.zalrarex.abceedanalytics.domain.model.word.WordLevelClosedRange
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.lang.reflect.ParameterizedType
import java.util.Locale

class AccountRepository : AccountDataSource {
    companion object{
        private const val KEY_PREF_USER_ID              = "KEY_PREF_USER_ID"
        private const val KEY_PREF_NAME                 = "KEY_PREF_NAME"
        private const val KEY_PREF_TARGET_SCORE         = "KEY_PREF_TARGET_SCORE"
        private const val KEY_PREF_NOW_SCORE            = "KEY_PREF_NOW_SCORE"
        private const val KEY_PREF_EMAIL                = "KEY_PREF_EMAIL"
        private const val KEY_PREF_LOGOUTED             = "KEY_PREF_LOGOUTED"
        private const val IS_NOTIFICATION_PERMISSION_REQUESTED  = "IS_NOTIFICATION_PERMISSION_REQUESTED_20250519"
    }

    private var langType: ContentsLangType? = null

    private var status: SubscriptionStatusResponse? = null

    private lateinit var ref : SharedPreferences
    private lateinit var moshi : Moshi
    private lateinit var recordApi     : RecordApi

    /**
     * One flag per book id, so the popup is tracked separately for each book.
     */
    override fun setBookContentDownloadPopupShown(id_book: String) {
        ref.edit()
            .putBoolean("AccountRepository_bookContentDownloadPopupShown_${id_book}", true)
            .apply()
    }

    /**
     * One flag per album id, so the popup is tracked separately for each album.
     */
    override fun setBookAudioDownloadPopupShown(id_album: String) {
        ref.edit()
            .putBoolean("AccountRepository_bookAudioDownloadPopupShown_${id_album}", true)
            .apply()
    }

    override fun setConfirmTestAmount(amount: Int) {
        ref.edit().putInt("ConfirmTestAmount", amount).apply()
    }

    /**
     * A new token is always stored as unregistered, replacing any earlier token and its registered
     * flag.
     */
    override fun setDeviceToken(token: String) {
        val device_token = DeviceToken().apply {
            this.token = token
            this.registered = false
        }

        val json = moshi.adapter(DeviceToken::class.java).toJson(device_token)
        ref.edit().putString(getDeviceTokenSharedKey(), json).apply()
    }

    override fun setDictSearchHistory(history: DictSearchHistory) {
        val copied = DictSearchHistory(E8.v_2.j0(history.word_history))
        val json = moshi.adapter(DictSearchHistory::class.java).toJson(copied)
        ref.edit().putString("UserInformationRepository_DictSearchHistory", json).apply()
    }

    override fun setFontSizeClass(fontClass: String) {
        ref.edit().putString(getFontSizeClassKey(), fontClass).apply()
    }

    fun setHomeLandingAction(action: HomeLandingAction) {
        ref.edit().putString("AccountRepository_HOME_LANDING_ACTION_KEY_20210604", action.toString()).apply()
    }

    /**
     * Does nothing when no device token is stored, so a registration result cannot create a token
     * entry.
     */
    override fun setIsDeviceTokenRegistered(isRegistered: Boolean) {
        val token = this.getDeviceToken()
        if (token != null) {
            token!!.registered = isRegistered
            val json = moshi.adapter(DeviceToken::class.java).toJson(token)
            ref.edit().putString(getDeviceTokenSharedKey(), json).apply()
        }
    }

    override fun setKeyBoardMode(keyboardMode: Boolean) {
        ref.edit().putBoolean(getKeyBoardModeKey(), keyboardMode).apply()
    }

    /**
     * Uses commit rather than apply so the logged-out flag is on disk before this returns.
     */
    override fun setLogouted() {
        val editor = ref.edit()
        editor.putBoolean(KEY_PREF_LOGOUTED, true)
        editor.commit()
    }

    fun setPreferredWordLevelRange(wordLevelRange: WordLevelClosedRange) {
        val json = moshi.adapter(WordLevelClosedRange::class.java).toJson(wordLevelRange)
        ref.edit().putString(getPreferredWordLevelRangeSharedKey(), json).apply()
    }

    /**
     * The review is stamped with the user id and the current time in whole seconds (e.g.
     * 1_700_000_123_456 ms becomes 1_700_000_123) and is always written to preferences, whether or
     * not it is sent.
     */
    override fun setReview(idUser: String, review: UserReview, callback: BasicDataSource.Callback<SimpleResult>) {
        val adapter         = moshi.adapter(UserReview::class.java)
        review.id_user   = idUser
        val now             = System.currentTimeMillis() / 1000
        review.createdAtUnix = now
        // A review already marked as sent, or with a rating of zero or below, is only stored
        // locally, and the callback reports success without any network call.
        if (review.hasSentToServer || review.rating <= 0) {
            val json = adapter.toJson(review)
            ref.edit().putString("UserReview", json).apply()
            callback.onSuccess(SimpleResult(true))
            return
        }

        // The sent flag is persisted before the request is made, so a later call with this stored
        // review takes the local-only branch above even if this request fails.
        review.hasSentToServer = true
        val json = adapter.toJson(review)
        ref.edit().putString("UserReview", json).apply()

        recordApi.sendReview(review).subscribe(object : SingleObserver<SimpleResult> {
            override fun onSubscribe(d: Disposable) {}

            override fun onSuccess(t: SimpleResult) {
                callback.onSuccess(t)
            }

            override fun onError(e: Throwable) {
                callback.onError(e)
            }
        })
    }

    fun setSelectedDictId(value: String?) {
        ref.edit().putString("AccountRepository_selectedDictId_20210423", value).apply()
    }

    override fun setSelectedPronounceTestType(type: PronounceTestType) {
        ref.edit().putString(getKeySelectedPronounceTestType(), type.rawValue).apply()
    }

    fun setUserRatingCache(res: UserRatingResponse) {
        val adapter  = moshi.adapter(UserRatingResponse::class.java)
        // Responses without a tab_type are not cached. Entries are keyed by tab id and tab type,
        // so each tab keeps its own rating.
        val tab_type = res.tab_type ?: return
        val key      = ratingKey(res.id_tab, tab_type.rawValue)
        val json     = adapter.toJson(res)
        ref.edit().putString(key, json).apply()
    }

    /**
     * Returns null when nothing is stored or the stored JSON cannot be parsed.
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
     * A task found by id_task is rebuilt from the new detail but keeps its local sent and
     * completed flags, so a server refresh does not reset progress made on the device.
     */
    override fun setUsersTaskIfRequired(data: TaskDetail) {
        val realm = Realm.getDefaultInstance()
        val item  = realm.where(UsersTask::class.java).equalTo("id_task", data.id_task).findAll().firstOrNull()

        if (item != null) {
            // Keep the local sent/completed flags when refreshing an existing task
            val task = UsersTask.createFromTaskDetail(data)
            task.set_sent(item.is_sent())
            task.set_completed(item.is_completed())

                realm.executeTransaction {
                    it.copyToRealmOrUpdate(task)
                }
            return
        }
        else {
            // A task not yet stored is saved with whatever flags createFromTaskDetail gives it.
            val task = UsersTask.createFromTaskDetail(data)
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(task)
                }
        }

    }

    private lateinit var accountApi    : AccountApi

    override fun setNotificationPermissionRequested() {

        ref.edit()
            .putBoolean(IS_NOTIFICATION_PERMISSION_REQUESTED, true)
            .apply()
    }

    /**
     * The request runs on the io scheduler, and the caller chooses where to observe the result.
     */
    override fun signInWithEmail(email: String, password: String): Single<UserBasicResponse> {
        val req = LoginInfo(email, password)

        return accountApi.postSessionsEmail(req).subscribeOn(Schedulers.io())
    }
    /**
     * The request runs on the io scheduler, and the caller chooses where to observe the result.
     */
    override fun signUpWithEmail(
        email: String,
        password: String
    ): Single<SimpleResult> {
        val request = AuthenticationWithEmailRequest(
            email = email,
            password = password,
        )
        return accountApi.putUsersMeAuthentication(request).subscribeOn(Schedulers.io())
    }

    override fun startProTrial(): Single<SimpleResult> {
        return accountApi.postUsersMeTrial()
    }

    override fun startSubscriptionTrial(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        callback: BasicDataSource.Callback<SubscriptionStatusResponse>
    ) {
        val subscriptionSharedKey = getSubscriptionSharedKey(langType)
        val adapter = moshi.adapter(SubscriptionStatusResponse::class.java)
        val info = SubscriptionTrialInfo(id_user, 2, id_popup, langType.rawValue)
        accountApi.startSubscriptionTrial(info).subscribe(object : SingleObserver<SubscriptionStatusResponse> {
            override fun onSubscribe(d: Disposable) {}

            // On success the status is cached both under the per-language preference key and in
            // memory, so syncGetSubscriptionStatus returns it at once. On error nothing is cached.
            override fun onSuccess(t: SubscriptionStatusResponse) {
                ref.edit().putString(subscriptionSharedKey, adapter.toJson(t)).apply()
                status = t
                callback.onSuccess(t)
            }

            override fun onError(e: Throwable) {
                callback.onError(e)
            }
        })
    }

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
        accountApi.startUnlimitedTrial(info).subscribe(object : SingleObserver<SubscriptionStatusResponse> {
            override fun onSubscribe(d: Disposable) {}

            // Same caching as startSubscriptionTrial: the preference key for this language and the
            // in-memory status are both replaced.
            override fun onSuccess(t: SubscriptionStatusResponse) {
                ref.edit().putString(subscriptionSharedKey, adapter.toJson(t)).apply()
                status = t
                callback.onSuccess(t)
            }

            override fun onError(e: Throwable) {
                callback.onError(e)
            }
        })
    }

    override fun startWorldPracticeInfo(
        id_user: String,
        id_task: String,
        name_user: String,
        callback: BasicDataSource.Callback<UserWorldPracticeStartResponse>
    ) {
        accountApi.startUserWorldPractice(UserStartWorldPracticeRequestData(id_user, id_task, name_user))
            .subscribe(object : SingleObserver<UserWorldPracticeStartResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: UserWorldPracticeStartResponse) {
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onError(e)
                }
            })
    }

    /**
     * The cached user response is preferred. Missing scores become 0, and the boolean
     * allow_notification is mapped to 1 or 0 to match the fallback's int form.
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
        val name               = ref.getString(KEY_PREF_NAME, "") ?: ""
        val email              = ref.getString(KEY_PREF_EMAIL, null)
        val target_score       = ref.getInt(KEY_PREF_TARGET_SCORE, 0)
        val now_score          = ref.getInt(KEY_PREF_NOW_SCORE, 0)
        // Campaign mail defaults to allowed when the key was never written.
        val allow_campaign     = ref.getBoolean("ACCOUNT_INFO_KEY_ALLOW_CAMPAIGN_20221108", true)
        val allow_notification = ref.getInt("ACCOUNT_INFO_KEY_ALLOW_NOTIFICATION_20221111", 0)
        val socialAccountsJson = ref.getString("ACCOUNT_INFO_KEY_SOCIAL_ACCOUNTS_20230309", "") ?: ""
        LogUtils.TAG(this)
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, SocialAccount::class.java)
        val adapter = moshi.adapter<List<SocialAccount>>(type)
        val empty = emptyList<SocialAccount>()
        // An empty or unparsable social-accounts string yields an empty list, never null.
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

        // Without a stored user id there is no account, so null is returned even if other keys
        // hold values.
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
     * Null means the amount was never set, so it is kept distinct from any stored value. The -1
     * default is never returned because the key is checked first.
     */
    override fun syncGetConfirmTestAmount(): Int? {
        if (ref.contains("ConfirmTestAmount")) {
            return ref.getInt("ConfirmTestAmount", -1)
        }
        return null
    }

    /**
     * The resolved language is kept in memory after the first call, so preferences are read at
     * most once per instance.
     */
    override fun syncGetContentsLangType(): ContentsLangType {
        langType?.let { return it }

        val raw = ref.getString("ContentsLangType", "")
        // A stored value that matches no rawValue is treated as missing and is overwritten with
        // the locale default below.
        val stored = ContentsLangType.values().firstOrNull { it.rawValue == raw }
        if (stored != null) {
            langType = stored
            return stored
        }

        // Nothing stored yet: pick the default from the device language
        val type = if (Locale.getDefault().language == "zh") ContentsLangType.TW else ContentsLangType.JP
        langType = type
        ref.edit {
            putString("ContentsLangType", type.rawValue)
            apply()
        }
        langType = type
        return type
    }

    override fun syncGetDarkModeType(): DarkModeType {
        // A missing or unrecognised stored value falls back to Light, which is then written back
        // so later reads find it.
        var type = DarkModeType.fromStoredValueOrNull(ref.getString("DarkModeType", null))
        if (type == null) {
            type = DarkModeType.Light
            syncSetDarkModeType(type)
        }
        return type
    }

    /**
     * Returns null when nothing is stored or the stored JSON cannot be parsed.
     */
    override fun syncGetJoinnedClassRoom(): UserClassRoomResponse? {
        val adapter     = moshi.adapter(UserClassRoomResponse::class.java)
        val json        = ref.getString(getJoinnedClassRoomSharedKey(), "") ?: ""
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
     * Once status is set in memory it is returned without rereading preferences. When the stored
     * JSON is empty or unparsable, a default-constructed response is returned, so callers never
     * get null.
     */
    override fun syncGetSubscriptionStatus(): SubscriptionStatusResponse {
        status?.let { return it }

        val key         = getSubscriptionSharedKey(syncGetContentsLangType())
        val adapter     = moshi.adapter(SubscriptionStatusResponse::class.java)
        val json        = ref.getString(key, "") ?: ""
        var response: SubscriptionStatusResponse? = null
        try {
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
     * Only learning_field is sent. The result is an error Single when no user response is cached,
     * it has no id_user, or updateUserBasic returns null.
     */
    override fun setTopFocusedTab(tab: UserTopTab): Single<UserBasicResponse> {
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

        return Single.error {
            Exception("failed to update top focused tab!")
        }
    }

    override fun sendTrialTaskLog(
        idUser: String,
        trialTask: LogTrialTaskType,
    ): Single<UserTaskListLogResponse> {
        // When no tab is focused, the log is attributed to the default tab's id_tab.
        val postData = UserTaskListLogRequest(
            id_user = idUser,
            task = trialTask,
            id_tab = this.getTopFocusedTab()?.id_tab ?: UserTopTab.default.id_tab
        )
        return accountApi.postUserTaskListLog(postData).subscribeOn(Schedulers.io())
    }

}
