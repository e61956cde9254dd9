package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.data.network.UsersApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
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
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.delete.UserDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding.SurveyItem
import com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding.UsersRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMeFocusedClassRequest
import com.zalrarex.abceedanalytics.domain.entity.shared.DeviceToken
import com.zalrarex.abceedanalytics.domain.model.dict.DictSearchHistory
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.onErrorReturnResult
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID

class AccountRepository(
    internal val ref: SharedPreferences,
    private val accountApi: AccountApi,
    private val usersApi: UsersApi,
    private val moshi: Moshi
) : AccountDataSource {

    override fun createClassRoom(idClass: String): Observable<UserBasicResponse> {
        // The response is stored before downstream subscribers receive it, so they can read the
        // updated account from preferences.
        return usersApi.postUsersMeClasses(UsersMeFocusedClassRequest(idClass))
            .doOnNext { response ->
                writeUserBasicResponseToShared(response)
            }
    }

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
                startWithTrial = startWithTrial,
                learning_field = learning_field,
                surveys = surveys
            )
        ).subscribeOn(A8.a_2.b())
            .doOnNext { response ->
                writeUserBasicResponseToShared(response)
                // Runs for every emitted response, and only after that response has been written
                // to preferences.
                sendDeviceTokenIfNeeded()
            }
    }

    fun deleteLogoutFlag() {
        // Removing the key, rather than storing false, leaves later reads to fall back to their
        // own default.
        ref.edit().remove("KEY_PREF_LOGOUTED").apply()
    }

    fun deleteUser(idUser: String): Observable<SimpleResult> {
        return accountApi.postUserDelete(UserDeleteRequest(idUser))
    }

    override fun deleteUserScoreHistory(
        data: UserScoreHistoryDeleteRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    ) {
        val scoreHistoryKey = getScoreHistoryKey()
        val adapter = moshi.adapter(UserScoreHistoryResponse::class.java)
        // The request is changed in place: id_user comes from the stored account, or is empty when
        // none is stored.
        data.id_user = syncGetAccountInfo()?.id_user ?: ""
        accountApi.deleteUserScoreHistory(data)
            .l0(object : Observer<UserScoreHistoryResponse> {
                // The Disposable is not kept. The request runs to completion or error whatever the
                // caller does afterwards.
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserScoreHistoryResponse) {
                    // The cache is overwritten before the callback runs, so a cache read inside
                    // onSuccess already sees the new history.
                    ref.edit().putString(scoreHistoryKey, adapter.toJson(t)).apply()
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    fun doneAlbumListRowTutorial() {
        ref.edit().putBoolean(getAlbumListRowTutorialKey(), true).apply()
    }

    fun doneAudioBarTutorial() {
        ref.edit().putBoolean(getAudioBarTutorialFinishedKey(), true).apply()
    }

    fun doneFooterTutorial() {
        ref.edit().putBoolean(getFooterTutorialFinishedKey(), true).apply()
    }

    fun doneInitialMockExam() {
        // Unlike the other done methods, this stores false rather than true.
        ref.edit().putBoolean(getIsInitialMockExamKey(), false).apply()
    }

    fun doneMovieSimpleOnePhraseDetailTutorial() {
        // Preference keys are fixed strings. Changing one makes every user's flag read as unset,
        // because the old value stays under the previous key.
        ref.edit().putBoolean("MOVIE_ONE_PHRASE_DETAIL_TUTORIAL_FINISHED_20240314", true).apply()
    }

    fun doneMovieSimpleOnePhraseTutorial() {
        ref.edit().putBoolean("MOVIE_ONE_PHRASE_TUTORIAL_FINISHED_20240314", true).apply()
    }

    override fun doneOnboardingFinished() {
        ref.edit().putBoolean("IS_ONBOARDING_FINISHED_20230222", true).apply()
    }

    fun donePhrasePreviewSheetTutorial() {
        ref.edit().putBoolean("TUTORIAL_KEY__PHRASE_PREVIEW_SHEET_20220802", true).apply()
    }

    fun doneYourSoundTutorial() {
        ref.edit().putBoolean("AccountRepository_yourSoundTutorialFinished_20211028", true).apply()
    }

    override fun findClassTasks(idUser: String, idClass: String, parentIdTask: String?): Observable<UserClassTasksResponse> {
        // The key is built from the class and parent task only, not idUser. A null parentIdTask is
        // concatenated as the text "null".
        val cacheKey = "AccountRepository_findClassTasks_" + idClass + "_" + parentIdTask
        val adapter = moshi.adapter(UserClassTasksResponse::class.java)
        return accountApi.findClassTasks(idUser, idClass, parentIdTask)
            .doOnNext { response ->
                ref.edit().putString(cacheKey, adapter.toJson(response)).apply()
            }
            // Falls back to the last cached response when the request fails
            .onErrorReturnResult { e ->
                val json = ref.getString(cacheKey, null)
                // A missing, blank or null-parsing cache counts as no cache, and the request error
                // is passed on unchanged.
                val cached = if (json.isNullOrBlank()) null else adapter.fromJson(json)
                if (cached != null) Observable.just(cached) else Observable.error(e)
            }
            .subscribeOn(A8.a_2.b())
    }

    override fun findQuestionHistoryCount(
        data: UserQuestionHistoryRequestData,
        callback: BasicDataSource.Callback<UserQuestionHistoryResponse>
    ) {
        accountApi.findUserQuestionHistoriesCount(data)
            .l0(object : Observer<UserQuestionHistoryResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserQuestionHistoryResponse) {
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    override fun findRating(
        id_user: String,
        now_score: Int,
        target_score: Int,
        id_tab: String,
        tab_type: String,
        callback: BasicDataSource.Callback<UserRatingResponse>
    ) {
        accountApi.findRating(id_user, now_score, target_score, id_tab, tab_type)
            .l0(object : Observer<UserRatingResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserRatingResponse) {
                    val adapter = moshi.adapter(UserRatingResponse::class.java)
                    // Caches under the tab's key, so this result becomes what findRatingFromCache
                    // and findRatingEarly fall back to.
                    ref.edit().putString(ratingKey(id_tab, tab_type), adapter.toJson(t)).apply()
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    override fun findRatingEarly(
        id_user: String,
        now_score: Int,
        target_score: Int,
        id_tab: String,
        tab_type: String
    ): Observable<UserRatingResponse> {
        // This is the same key that findRating writes and findRatingFromCache reads. Any of the
        // three can therefore refresh or supply the rating for this tab.
        val cacheKey = ratingKey(id_tab, tab_type)
        val adapter = moshi.adapter(UserRatingResponse::class.java)
        // The cache is read once, before subscribing. So the fallback and the early emission use
        // the value stored before this call, not the fresh response written below.
        val cached = findRatingFromCache(id_tab, tab_type)
        return accountApi.getUserRating(id_user, now_score, target_score, id_tab, tab_type)
            .doOnNext { response ->
                ref.edit().putString(cacheKey, adapter.toJson(response)).apply()
            }
            // Emits the cached rating first, if there is one
            .L0 { emitter ->
                if (cached != null) {
                    emitter.onNext(cached)
                }
                emitter.onComplete()
            }
            .A0 { error -> cached ?: throw error }
            .I()
            .subscribeOn(A8.a_2.b())
    }

    override fun findRatingFromCache(id_tab: String, tab_type: String): UserRatingResponse? {
        val cacheKey = ratingKey(id_tab, tab_type)
        val adapter = moshi.adapter(UserRatingResponse::class.java)
        // A missing key and a blank value both give null. A parse failure is logged and also gives
        // null.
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

    override fun findRatingList(
        id_user: String,
        range: DateRangeType,
        id_tab: String,
        tab_type: String,
        callback: BasicDataSource.Callback<UserRatingListResponse>
    ) {
        // The range is sent as its raw value.
        accountApi.findRatingList(id_user, range.rawValue, id_tab, tab_type)
            .l0(object : Observer<UserRatingListResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserRatingListResponse) {
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    override fun findRecommendedQuestion(
        idUser: String,
        testType: String,
        tag: String?,
        idBook: String?,
        difficulty: Int,
        idTab: String,
        categoryList: List<RequestCategory>?
    ): Observable<UserRecommendedQuestionOverViewResponse> {
        // The last two arguments are the training test type and training tag, which only
        // findRecommendedTraining fills in.
        val request = UserRecommendedQuestionRequest(idUser, testType, tag, idBook, difficulty, idTab, categoryList, null, null)
        return accountApi.postUserRecommendedQuestionV2(request).subscribeOn(A8.a_2.b())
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
        // Same request shape as findRecommendedQuestion, plus the training fields in the last two
        // positions.
        val request = UserRecommendedQuestionRequest(
            idUser, testType, tag, idBook, difficulty, idTab, categoryList,
            trainingTestType.rawValue, trainingTag
        )
        return accountApi.postUserRecommendedQuestionV2(request).subscribeOn(A8.a_2.b())
    }

    override fun findSubscriptionUpgradedPlan(id_user: String): Observable<SubscriptionUpgradePlanResponse> {
        return accountApi.getUserSubscriptionStatusPlanUpgrade(id_user).subscribeOn(A8.a_2.b())
    }

    /**
     * Returns null only when no user basic response is stored. A stored response is always passed
     * to findTopTabEnums.
     */
    override fun findTopTabEnumsFromCache(idClass: String): List<TopTabEnum>? {
        val response = readSharedUserBasicResponse()
        if (response != null) {
            return findTopTabEnums(response, idClass)
        }
        return null
    }

    override fun findTopTabs(userBasic: UserBasicResponse, idClass: String): List<UserTopTab> {
        return UserTopTab.fromTopTabEnums(findTopTabEnums(userBasic, idClass))
    }

    @D8.e_2
    override fun findTopTabsFromCache(id_class: String): List<UserTopTab>? {
        val list = findTopTabEnumsFromCache(id_class)
        // An empty list is reported as null, the same as having no stored user data.
        if (!list.isNullOrEmpty()) {
            return UserTopTab.fromTopTabEnums(list)
        }
        return null
    }

    override fun findUserQuestionHistorySingle(
        id_user: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        callback: BasicDataSource.Callback<UserQuestionHistorySingleResponse>
    ) {
        accountApi.findUserQuestionHistorySingle(id_user, id_test, num_part, num_question)
            .l0(object : Observer<UserQuestionHistorySingleResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserQuestionHistorySingleResponse) {
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    override fun findUserScoreHistory(range: DateRangeType, callback: BasicDataSource.Callback<UserScoreHistoryResponse>) {
        val scoreHistoryKey = getScoreHistoryKey()
        val adapter = moshi.adapter(UserScoreHistoryResponse::class.java)
        // With no stored account, the request goes out with an empty user ID rather than failing
        // here.
        val idUser = syncGetAccountInfo()?.id_user ?: ""
        accountApi.findUserScoreHistory(idUser, range.rawValue)
            .l0(object : Observer<UserScoreHistoryResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserScoreHistoryResponse) {
                    // Writes the key that findUserScoreHistoryFromCache reads and
                    // deleteUserScoreHistory overwrites.
                    ref.edit().putString(scoreHistoryKey, adapter.toJson(t)).apply()
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Returns null when nothing is stored or the stored JSON cannot be parsed. Parse errors are
     * not rethrown.
     */
    override fun findUserScoreHistoryFromCache(): UserScoreHistoryResponse? {
        val scoreHistoryKey = getScoreHistoryKey()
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

    override fun findWorldPracticeInfo(
        id_user: String,
        id_task: String,
        callback: BasicDataSource.Callback<UserPracticeInfoResponse>
    ) {
        accountApi.findUserWorldPracticeInfo(id_user, id_task)
            .l0(object : Observer<UserPracticeInfoResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserPracticeInfoResponse) {
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    override fun getBookAudioDownloadPopupShown(id_album: String): Boolean {
        // Tracked per album. An album never recorded reads as false.
        val key = "AccountRepository_bookAudioDownloadPopupShown_" + id_album
        return ref.getBoolean(key, false)
    }

    override fun getBookContentDownloadPopupShown(id_book: String): Boolean {
        // Tracked per book. A book never recorded reads as false.
        val key = "AccountRepository_bookContentDownloadPopupShown_" + id_book
        return ref.getBoolean(key, false)
    }

    override fun getClassRoomByIdClass(
        id_user: String,
        id_class: String,
        callback: BasicDataSource.Callback<UserClassRoomResponse>
    ) {
        // The adapter result is not used. The response goes to the callback without being cached.
        moshi.adapter(UserClassRoomResponse::class.java)
        accountApi.getClassByIdClass(id_user, id_class)
            .l0(object : Observer<UserClassRoomResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UserClassRoomResponse) {
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    callback.onFailure(e)
                }

                override fun onComplete() {}
            })
    }

    /**
     * The ID is generated once and stored. Later calls return the same value until the preferences
     * are cleared.
     */
    override fun getDeviceId(): String {
        val deviceIdSharedKey = getDeviceIdSharedKey()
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
     * Returns null when no token is stored or the stored JSON cannot be parsed.
     */
    override fun getDeviceToken(): DeviceToken? {
        val adapter = moshi.adapter(DeviceToken::class.java)
        val json = ref.getString(getDeviceTokenSharedKey(), "") ?: ""
        if (json.isNotEmpty()) {
            try {
                val token = adapter.fromJson(json)
                if (token != null) {
                    return token
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                getDeviceTokenSharedKey()
                e.localizedMessage
            }
        }
        return null
    }

    /**
     * Never returns null. A missing or unreadable history gives an empty one.
     */
    override fun getDictSearchHistory(): DictSearchHistory {
        val adapter = moshi.adapter(DictSearchHistory::class.java)
        // This key string is shared with stored data. Renaming it drops every existing history.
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
}
