package com.zalrarex.abceedanalytics.data.repository

import A8.Schedulers
import Fc.Call
import Fc.Callback
import Fc.Response
import Ja.nullable
import Na.Json
import android.content.SharedPreferences
import androidx.core.content.edit
import b8.Observable
import b8.ObservableSource
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.data.network.UsersApi
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.Email
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TokenInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UnlimitedPurchaseData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserSendStoreLinkResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.retryAfterReAuthorize
import java.util.concurrent.ConcurrentHashMap
import oa.CoroutineScope
import oa.Dispatchers
import oa.launch
import u7.Moshi

class AccountRepository(private val ref: SharedPreferences, private val accountApi: AccountApi, private val usersApi: UsersApi,
                        private val sessionsApi: SessionsApi, private val moshi: Moshi, private val json: Json) : AccountDataSource {
    companion object {
        private const val IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_KEY = "IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_20250325"

        private const val IS_GRID_BOOKSHELF_KEY = "IS_GRID_BOOKSHELF_KEY_20211101"

        private const val IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_KEY = "IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_20220719"

        private const val DRAMA_DETAIL_EPISODE_TOGGLE_USED_KEY = "DRAMA_DETAIL_EPISODE_TOGGLE_USED_20221223"

        private const val VIDEO_PHRASE_TEST_TYPE_KEY = "VIDEO_PHRASE_TEST_TYPE_20220525"

        private const val USER_PLAN_RESPONSE_KEY = "USER_PLAN_RESPONSE_KEY_20250221"

        private const val USER_BASIC_RESPONSE_KEY = "USER_BASIC_RESPONSE_KEY_20230331"

        private const val FEATURE_PERMISSION_UPDATE_AT_KEY = "FEATURE_PERMISSION_UPDATE_AT_KEY_20260415"

        private fun getApiSessionKey(idUser: String) = "USER_SESSION_KEY_20230922_$idUser"

        /**
         * One key per user, so trial info from different accounts is kept apart.
         */
        fun getTrialInfoKey(idUser: String) = "TRIAL_INFO_KEY_${idUser}_20211004"
    }

    private val taskAcquireSyncPendingAtMillis: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    var status: SubscriptionStatusResponse? = null

    override fun logout() {
        // Runs in a new coroutine scope, so this returns before syncLogout finishes.
        CoroutineScope(Dispatchers.b()).launch { syncLogout() }
    }

    fun migrateRating() {
        // Nothing to remove without a focused tab. Both key forms are removed: with and without
        // the date suffix.
        val info = getTopFocusedTab() ?: return
        val keys = listOf(
                "AccountRepository_findRating_${info.id_tab}_${info.tab_type}",
                "AccountRepository_findRating_${info.id_tab}_${info.tab_type}" + "20210309"
        )
        keys.forEach { ref.edit().remove(it).apply() }
    }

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
        // Copied to a val for the lambdas below. If the network call fails, the cached plan is
        // returned instead. With no cached plan, the error is rethrown.
        val response = cachedResponse
        return usersApi.getUsersMePlans()
            .doOnNext { plan ->
                val section1 = json.encodeToString(UsersMePlanResponse.serializer(), plan)
                // Every fresh plan overwrites the cache, so the next useCache read gets the latest
                // plan.
                ref.edit { putString(USER_PLAN_RESPONSE_KEY, section1) }
            }
            .L0 { observer ->
                if (response != null) {
                    observer.onNext(response)
                }
                observer.onComplete()
            }
            .onErrorReturn { response ?: throw it }
            .I()
            .doOnNext {
                AnalyticsHelper.logUsersMePlans(it)
            }
    }

    /**
     * On error, falls back to the last stored response. The error propagates only when nothing
     * readable is stored.
     */
    override fun readUserBasic(): Observable<UserBasicResponse> = usersApi.getUsersMe()
            .retryAfterReAuthorize(sessionsApi, userBasicReAuthorizer(this))
            .doOnNext { writeUserBasicResponseToShared(it) }
            .onErrorReturn { readSharedUserBasicResponse() ?: throw it }

    /**
     * No fallback here, so errors reach the subscriber. Successful responses still refresh the
     * stored copy.
     */
    override fun readUserBasicWithoutCache(): Observable<UserBasicResponse> = usersApi.getUsersMe()
            .retryAfterReAuthorize(sessionsApi, userBasicWithoutCacheReAuthorizer(this))
            .subscribeOn(Schedulers.b())
            .doOnNext { writeUserBasicResponseToShared(it) }

    override fun purchasePro(
        id_user: String,
        langType: ContentsLangType,
        id_popup: String,
        receipt: String,
        signature: String
    ):
            Observable<SubscriptionStatusResponse> {
        // Per-language key. readSubscriptionUsingPlan falls back to this same key when its request
        // fails.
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
                .subscribeOn(Schedulers.b())
    }

    /**
     * Returns null when nothing is stored for the user or the stored text fails to decode.
     */
    fun readTrialInfo(idUser:String):TrialInfo?= try {
        ref.getString(getTrialInfoKey(idUser),null)?.let{ uriTrialInfo->
            json.decodeFromString(TrialInfo.serializer(),uriTrialInfo)
        }
    }catch (e:Exception){
        null
    }

    fun readSubscriptionUsingPlan(idUser: String, langType: ContentsLangType): Observable<SubscriptionStatusResponse> {
        return accountApi.getSubscriptionStatus(idUser,langType)
                .doOnNext { res ->
                    try {
                        val section1 = json.encodeToString(SubscriptionStatusResponse.serializer(), res)
                        ref.edit { putString(getSubscriptionSharedKey(langType), section1) }
                    } catch (e: Exception) {
                        logWarn(e)
                    }
                    // Set even when the cache write above failed.
                    status = res
                }
                .onErrorResumeNext { error ->
                    ObservableSource<SubscriptionStatusResponse> { observer ->
                        val section2 = getSubscriptionSharedKey(langType)
                        // Cache fallback. If the cache is missing or fails to decode, the original
                        // network error is emitted, not the decode error.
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
    override fun resetPassword(email: Email, callback: BasicDataSource.Callback<AccountInfo>) {
        accountApi.resetPassword(email)
                .enqueue(resetPasswordCallback(callback, this))
    }

    fun removeApiSession(idUser: String) {
        val section1 = ref.edit()
        section1.remove(getApiSessionKey(idUser))
        // commit() writes synchronously, so the stored session is gone before the in-memory
        // apiSession is cleared.
        section1.commit()
        ToeicApplication.getsInstance()?.apiSession = null
    }

    override fun readApiSession(idUser: String): String? {
        return ref.getString(getApiSessionKey(idUser), null)
    }

    /**
     * A later mark for the same task overwrites the earlier time. The concurrent map allows marks
     * from several threads.
     */
    override fun markTaskAcquireSyncPending(id_task: String) {
        taskAcquireSyncPendingAtMillis[id_task] = System.currentTimeMillis()
    }

    fun readVideoPhraseTestType(): VideoPhraseTestType {
        // The type is stored as its enum ordinal, so reordering VideoPhraseTestType changes what
        // saved values mean. An index past the end throws. Paragraph is used when nothing is
        // stored.
        val i = ref.getInt(VIDEO_PHRASE_TEST_TYPE_KEY, VideoPhraseTestType.Paragraph.ordinal)
        return VideoPhraseTestType.values()[i]
    }

    override fun sendDeviceTokenIfNeeded() {
        val info = syncGetAccountInfo() ?: return
        val id_user = info.id_user ?: return
        val deviceToken = getDeviceToken()
        // Only a token not yet registered is sent.
        if (deviceToken != null && !deviceToken.isRegistered) {
            val tokenInfo = TokenInfo(id_user, deviceToken.token, getDeviceId())
            accountApi.registerDeviceToken(tokenInfo).enqueue(object : Callback<SendTaskResponse> {
                override fun onFailure(call: Call<SendTaskResponse>, t: Throwable) {
                    // Failure is ignored.
                }

                override fun onResponse(call: Call<SendTaskResponse>, response: Response<SendTaskResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        // The flag is set only on a successful response with a body. Any other
                        // result leaves it unset, so a later call sends the token again.
                        setIsDeviceTokenRegistered(true)
                    }
                }
            })
        }
    }

    override fun sendStoreLink(
            id_user: String,
            id_book: String,
            callback: BasicDataSource.Callback<UserSendStoreLinkResponse>
    ) = accountApi.sendStoreLink(UserSendStoreLinkRequestData(id_user, id_book))
            .enqueue(sendStoreLinkCallback(callback))


    /**
     * Grid layout is the default until a value is stored.
     */
    fun readIsGridBookshelf() = ref.getBoolean(IS_GRID_BOOKSHELF_KEY, true)


    fun readIsLevelCheckTestResultTutorialFinished() = ref.getBoolean(IS_LEVEL_CHECK_RESULT_TUTORIAL_FINISHED_KEY, false)


    fun readHasUsedDramaDetailEpisodeToggle() =
            ref.getBoolean(DRAMA_DETAIL_EPISODE_TOGGLE_USED_KEY, false)


    /**
     * Returns null when nothing is stored or parsing fails. Parse failures are logged.
     */
    override fun readSharedUserBasicResponse() = try {
        val adapter = moshi.adapter(UserBasicResponse::class.java)
        ref.getString(USER_BASIC_RESPONSE_KEY, null)?.let { adapter.fromJson(it) }
    } catch (e: Exception) {
        logWarn(e)
        null
    }

    /**
     * Reading this flag also sets it, so the first call returns false and every later call returns
     * true. Don't call it just to check the value.
     */
    override fun readIsAlreadyAnnouncedProTrialEnd(): Boolean {
        val result = ref.getBoolean(IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_KEY, false)
        ref.edit { putBoolean(IS_ALREADY_ANNOUNCED_PRO_TRIAL_END_KEY, true) }
        return result
    }

    override fun readFeaturePermission() = ToeicApplication.getsInstance()?.featurePermission
    /**
     * Returns 0 when no update time has been stored.
     */
    override fun readFeaturePermissionUpdateAt() = ref.getLong(FEATURE_PERMISSION_UPDATE_AT_KEY, 0)
}
