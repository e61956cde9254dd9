/*
 * Gives the UI layer one object for account-related reads and writes. Most members delegate
 * straight to AccountRepository, and a few go to the advertise or popup-history repositories. The
 * class keeps no copies of values: getters such as accountInfo and subscriptionStatusResponse go
 * back to the repository on every access. The review and introduction popup checks combine the
 * package's first-install and last-update times, the current clock in whole seconds, and stored
 * review or popup-history records. Lookups that need the user id read account info first, and they
 * fall back to null, false or an empty result when there is none.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import android.content.Context

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedRequest
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionUpgradePlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.model.dict.DictSearchHistory
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.PopupType
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor context is read only by the one-argument isNeedIntroducePopup. Other
 * package-info checks use a context argument or the application instance.
 */
class SyncAccountManageUseCase(
        val rep: AccountRepository,
        val adRep: AdvertiseRepository,
        val recordRep: RecordRepository,
        val popupHistoryRepository: PopupHistoryRepository,
        private val context: Context
) {
    /**
     * Two reads can differ if the repository's stored account changes in between. The value is
     * null when no account is stored.
     */
    val accountInfo: AccountInfo?
        get() = rep.syncGetAccountInfo()

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Moves the blocking repository logout onto Dispatchers.IO, so a main-thread coroutine can
     * call this. The caller resumes only after the logout returns.
     */
    suspend fun logout() {
        withContext(Dispatchers.IO) {
            rep.syncLogout()
        }
    }

    private fun warmUpRating() {
        rep.syncGetAccountInfo()?.also { info ->
            info.id_user?.also { id_user ->
                rep.getTopFocusedTab()?.also { focusedClass ->
                    rep.findRating(id_user, info.now_score, info.target_score,
                                   focusedClass.id_tab, focusedClass.tab_type.rawValue,
                                   object : BasicDataSource.Callback<UserRatingResponse> {
                                       override fun onSuccess(response: UserRatingResponse) {}
                                       override fun onError(errorType: UseCaseErrorType) {}
                                   })
                }
            }
        }
    }

    /**
     * Both this setter and the contentsLangType setter write through to the repository at once. No
     * local value is kept.
     */
    var darkModeType: DarkModeType
        get() = rep.syncGetDarkModeType()
        set(value) { rep.syncSetDarkModeType(value) }

    var contentsLangType: ContentsLangType
        get() = rep.syncGetContentsLangType()
        set(value) { rep.syncSetContentsLangType(value) }

    val logouted: Boolean
        get() = rep.getLogouted()

    fun findTopTabsFromCache(id_class: String): List<UserTopTab>? {
        return rep.findTopTabsFromCache(id_class)
    }

    fun findSubscriptionUpgradedPlan(): Observable<SubscriptionUpgradePlanResponse> {
        // Without an id_user the repository is not queried and Observable.empty() is returned instead.
        rep.syncGetAccountInfo()?.id_user?.also { id_user ->
            return rep.findSubscriptionUpgradedPlan(id_user)
        }
        return Observable.empty()
    }

    /**
     * With no focused tab, both cache keys become empty strings rather than null.
     */
    fun findRatingFromCache(): UserRatingResponse? {
        val focusedClass = getTopFocusedTab()
        return rep.findRatingFromCache(focusedClass?.id_tab ?: "",
                                       focusedClass?.tab_type?.rawValue ?: "")
    }

    /**
     * The status is read once into a local variable, so the plan comes from a single snapshot.
     * containTrial is forwarded to decide whether a trial counts as a plan.
     */
    fun getMyPlan(containTrial: Boolean): SubscriptionPlanType {
        val status = subscriptionStatusResponse
        return status.getSubscriptionPlan(containTrial)
    }

    fun isTrial(): Boolean {
        return subscriptionStatusResponse.isTrial
    }

    /**
     * This parameter shadows the constructor's context. Both timestamps are truncated to seconds
     * before comparing. Fourteen days is 1,209,600 s, and an install that recent always gives
     * false.
     */
    fun isNeedReviewButton(context: Context): Boolean {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val installTime = packageInfo.firstInstallTime / 1000
        val now = System.currentTimeMillis() / 1000

        if (now - installTime <= 14 * 24 * 60 * 60) {
            return false
        }

        // With no stored review the button is shown. A finished review hides it. Ratings 1 and 2
        // also hide it, while 0 and 3 or higher do not. For example, rating 2 gives false and
        // rating 3 gives true.
        val review = rep.syncGetReview()
        review?.also {
            if (it.hasFinishedReview) {
                return false
            }
            if (1 <= it.rating && it.rating < 3) {
                return false
            }
        }

        return true
    }

    /**
     * Returns false when the application instance is null, because package info cannot be read
     * then.
     */
    fun isNeedReviewPopup(): Boolean {
        ToeicApplication.getsInstance()?.also { context ->
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val installUnixTime = packageInfo.firstInstallTime / 1000
            val updateUnixTime = packageInfo.lastUpdateTime / 1000
            val currentUnixTime = System.currentTimeMillis() / 1000

            if (currentUnixTime - installUnixTime <= 60 * 60 * 24 * 14) {
                return false
            }

            // Any update in the last three days (259,200 s) also suppresses the popup, even if the
            // install is old.
            if (currentUnixTime - updateUnixTime <= 60 * 60 * 24 * 3) {
                LogUtils.TAG(this)
                return false
            }

            // No review record means the popup is due. This differs from
            // isNeedProductionReviewPopup, which returns false in that case.
            val review = rep.syncGetReview() ?: return true

            if (review.hasFinishedReview || review.hasSentToServer) {
                return false
            }

            // The boundary is strict. A review created exactly 1,209,600 s ago gives false, while
            // one created 15 days ago (1,296,000 s) gives true.
            return currentUnixTime - review.createdAtUnix > 60 * 60 * 24 * 14
        }
        return false
    }

    /**
     * Unlike isNeedReviewPopup, this check ignores the install and update times and depends only
     * on the stored review.
     */
    fun isNeedProductionReviewPopup(): Boolean {
        val now = System.currentTimeMillis() / 1000
        val review = rep.syncGetReview()
        review?.also { review ->
            if (review.hasFinishedReview) {
                return false
            }
            if (now - review.createdAtUnix <= 60 * 60 * 24 * 14) {
                return false
            }
            // Only ratings of 4 and above get past this check. For example, rating 3 gives false
            // and rating 4 gives true, provided the 14-day age check passed.
            if (review.rating <= 3){
                return false
            }
            return true
        }
        return false
    }

    fun setHomeLandingAction (action: HomeLandingAction) {
        rep.setHomeLandingAction(action)
    }

    fun getHomeLandingAction (): HomeLandingAction {
        return rep.getHomeLandingAction()
    }

    fun setConfirmTestAmount(amount: Int) {
        rep.setConfirmTestAmount(amount)
    }

    fun getConfirmTestAmount(): Int? {
        return rep.syncGetConfirmTestAmount()
    }

    /**
     * Purchase is allowed exactly when the focused class does not have stop_purchase set.
     */
    fun hasPurchaseAuthority(): Boolean {
        return !rep.getFocusedClass().stop_purchase
    }

    fun findFeedFromCache(request: FeedRequest): FeedResponse? {
        return adRep.getFeedsFromCache(request)
    }

    fun findUserScoreHistoryFromCache(): UserScoreHistoryResponse? {
        return rep.findUserScoreHistoryFromCache()
    }

    /**
     * The text is removed only for the one id_class compared here. Every occurrence in the name is
     * removed, not just a trailing one. Any other class returns its name unchanged.
     */
    @Deprecated("")
    fun getFocusedClassRoomText(): String {
        val focusedClassRoom = getFocusedClassRoom()
        if (focusedClassRoom.id_class == "recommended_toeic_cource") {
            return focusedClassRoom.name_class.replace("コース", "")
        } else {
            return focusedClassRoom.name_class
        }
    }

    fun getFocusedClassRoom(): ClassStudent {
        return rep.getFocusedClass()
    }

    fun getTopFocusedTab(): UserTopTab? {
        return rep.getTopFocusedTab()
    }

    fun clearRecommendedQuestionFromCache(test_type: ContentsTestType, tag: String?) {
        rep.clearRecommendedQuestionFromCache(test_type, tag)
    }

    fun getSelectedPronounceTestType(): PronounceTestType? {
        return rep.getSelectedPronounceTestType()
    }

    fun setSelectedPronounceTestType(type: PronounceTestType) {
        rep.setSelectedPronounceTestType(type)
    }

    /**
     * The history is written before the time check. So the first call for a type marks it as shown
     * whether or not it returns true, and every later call returns false. For example, a first
     * call 30 minutes after install (1,800 ≤ 3,600 s) returns true. A first call two hours after
     * install returns false, and this type can never return true again.
     */
    fun isNeedIntroducePopup(type: PopupType):Boolean {

        // そもそもPopUpの表示履歴があればこので終了
        val historyState = popupHistoryRepository.getHistory(type) ?: false
        if (historyState) {
            return false
        } else {
            // PopUpの表示履歴がない場合の処理
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val installationDateTime = packageInfo.firstInstallTime / 1000
            val nowDateTime = System.currentTimeMillis() / 1000

            // 表示履歴を保存
            popupHistoryRepository.setHistory(type)

            // 初回起動時から数えて1時間以内だったらtrue
            val oneHourInSeconds = 60 * 60
            // The comparison is inclusive, so exactly 3,600 s after install still returns true.
            return (nowDateTime - installationDateTime) <= oneHourInSeconds
        }
    }

    /**
     * This makes the same repository call as donePhrasePreviewSheetTutorial, so both methods set
     * the same flag.
     */
    fun doneTextSelectionTutorial() {
        rep.donePhrasePreviewSheetTutorial()
    }

    fun getDictSearchHistory(): DictSearchHistory {
        return rep.getDictSearchHistory()
    }

    fun setDictSearchHistory(history: DictSearchHistory) {
        rep.setDictSearchHistory(history)
    }

    fun isOnboardingFinished(): Boolean = rep.isOnboardingFinished()

    @Deprecated("")
    fun getUserBasic(): Observable<UserBasicResponse> {
        return rep.readUserBasic()
    }

    @Deprecated("")
    fun getSharedUserBasic(): UserBasicResponse? {
        return rep.readSharedUserBasicResponse()
    }

    /**
     * Returns null when there is no account or no id_user. isDoneTrialTask then reports false for
     * every task.
     */
    private fun getTrialInfo(): TrialInfo? {
        return rep.syncGetAccountInfo()?.id_user?.let { rep.readTrialInfo(it) }
    }

    fun isDoneTrialTask(trialTask: LogTrialTaskType):Boolean {
        val trialInfo = this.getTrialInfo()
        return trialInfo?.isDoneTask(trialTask) ?: false
    }

    /**
     * The logic matches the one-argument overload but reads package info from the caller's
     * context. Both overloads share the same popup history, so a type recorded through either one
     * makes both return false afterwards.
     */
    fun isNeedIntroducePopup(context: Context,type: PopupType):Boolean {

        // そもそもPopUpの表示履歴があればこので終了
        val historyState = popupHistoryRepository.getHistory(type) ?: false
        if (historyState) {
            return false
        } else {
            // PopUpの表示履歴がない場合の処理
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val installationDateTime = packageInfo.firstInstallTime / 1000
            val nowDateTime = System.currentTimeMillis() / 1000

            // 表示履歴を保存
            popupHistoryRepository.setHistory(type)

            // 初回起動時から数えて1時間以内だったらtrue
            val oneHourInSeconds = 60 * 60
            return (nowDateTime - installationDateTime) <= oneHourInSeconds
        }
    }

    @Deprecated("")
    fun getOwnNameFirstCharacter(): String {
        val name = accountInfo?.name_user ?: ""
        // An empty or missing name is replaced before taking the substring, so substring(0, 1)
        // always has a character to take. A nameless account yields "N".
        return (if (name.isEmpty()) "No name" else name).substring(0, 1)
    }

    val isNotificationPermissionRequested: Boolean
        get() = rep.isNotificationPermissionRequested()

    fun setNotificationPermissionRequested() {
        rep.setNotificationPermissionRequested()
    }

    /**
     * The status is fetched from the repository on every access. getMyPlan and isTrial each make
     * their own read.
     */
    val subscriptionStatusResponse: SubscriptionStatusResponse
        get() = rep.syncGetSubscriptionStatus()

    //////////////////////////////////////////////////////////////////
    /// ---------------------------v Tutorial ----------------------//
    val isLevelCheckResultTutorialFinished: Boolean
        get() = rep.readIsLevelCheckTestResultTutorialFinished()

    fun doneLevelCheckResultTutorial() {
        rep.writeIsLevelCheckTestResultTutorialFinished(true)
    }

    fun donePhrasePreviewSheetTutorial() {
        rep.donePhrasePreviewSheetTutorial()
    }

    fun isFinishedPhrasePreviewSheetTutorial(): Boolean {
        return rep.isFinishedPhrasePreviewSheetTutorial()
    }

    val isAudioBarTutorialFinished: Boolean
        get() = rep.isAudioBarTutorialFinished()

    fun doneAudioBarTutorial() {
        rep.doneAudioBarTutorial()
    }

    fun doneYourSoundTutorial() {
        rep.doneYourSoundTutorial()
    }

    val isYourSoundTutorialFinished: Boolean
        get() = rep.isYourSoundTutorialFinished()

    val isFooterTutorialFinished: Boolean
        get() = rep.isFooterTutorialFinished()

    fun doneFooterTutorial() {
        rep.doneFooterTutorial()
    }

    val isAlbumListRowTutorialFinished: Boolean
        get() = rep.isAlbumListRowTutorialFinished()

    fun doneAlbumListRowTutorial() {
        rep.doneAlbumListRowTutorial()
    }

    val isMovieSimpleOnePhraseTutorial: Boolean
        get() = rep.isMovieSimpleOnePhraseTutorial()

    fun doneMovieSimpleOnePhraseTutorial() {
        rep.doneMovieSimpleOnePhraseTutorial()
    }

    val isMovieSimpleOnePhraseDetailTutorial: Boolean
        get() = rep.isMovieSimpleOnePhraseDetailTutorial()

    fun doneMovieSimpleOnePhraseDetailTutorial() {
        rep.doneMovieSimpleOnePhraseDetailTutorial()
    }

    /**
     * The shown flag is stored per book id, so each book is tracked separately.
     */
    fun getBookContentDownloadPopupShown(id_book: String): Boolean {
        return rep.getBookContentDownloadPopupShown(id_book)
    }

    fun setBookContentDownloadPopupShown(id_book: String) {
        rep.setBookContentDownloadPopupShown(id_book)
    }

    fun markTaskAcquireSyncPending(idTask: String) {
        rep.markTaskAcquireSyncPending(idTask)
    }

    /**
     * The same per-id scheme is used, keyed by album id instead of book id.
     */
    fun getBookAudioDownloadPopupShown(id_album: String): Boolean {
        return rep.getBookAudioDownloadPopupShown(id_album)
    }

    fun setBookAudioDownloadPopupShown(id_album: String) {
        rep.setBookAudioDownloadPopupShown(id_album)
    }

    fun isGridBookShelf(): Boolean {
        return rep.readIsGridBookshelf()
    }

    fun updateIsGridBookshelf(isGrid: Boolean) {
        rep.writeIsGridBookShelf(isGrid)
    }

    fun setKeyBoardMode(keyBoardMode: Boolean) {
        rep.setKeyBoardMode(keyBoardMode)
    }

    fun getKeyBoardMode(): Boolean {
        return rep.getKeyBoardMode()
    }

    fun setFontSizeClass(fontClass: String) {
        rep.setFontSizeClass(fontClass)
    }

    fun getFontSizeClass(): String {
        return rep.getFontSizeClass()
    }
}
