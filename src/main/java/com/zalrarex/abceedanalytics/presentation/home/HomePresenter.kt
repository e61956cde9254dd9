/*
 * Connects the home screen (HomeActivity with its HomeBaseViewModel) to the account, review, sync
 * and study use cases and to a store/dispatcher pair. After inject runs, Rx subscriptions on
 * HomeBaseStore keep the view model's current tab, navigation list, chat flags and restored
 * purchases in step with the store. The appeal-video and landing-action stream starts a dialog
 * chain that runs at most once between resumes. Events from the screen go the other way, either as
 * actions sent to a FluxDispatcher or as UseCaseHandler runs whose callbacks are mostly empty.
 * inject must come before any method that touches mView or output, since both are lateinit.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideo
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.UserReview
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogDeleteExpiredAction
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.FindUpdatedBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseHomeBecomeActiveAction
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBasePurchaseRestoreAction
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore
import com.zalrarex.abceedanalytics.domain.usecase.home.RestartHomeBaseUseCaseAction
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeGetNoticeListAction
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes every collaborator through the constructor. The dispatcher carries the home actions
 * (become active, restart, purchase restore, expired-log deletion), and noticeDispatcher carries
 * only the notice-list action.
 */
class HomePresenter(
    private val accountUseCase: SyncAccountManageUseCase,
    private val mReviewUseCase: SendReviewUseCase,
    private val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    private val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val mMyWordUseCase: SyncMyWordManageUseCase,
    private val mGetUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
    private val mFindContentsQuestionsUseCase: FindContentsQuestionsUseCase,
    private val mSendActionLogUseCase: SendActionLogUseCase,
    private val mSendAcquireUseCase: SendAcquireUseCase,
    private val mSendBookMarkUseCase: SendBookMarkUseCase,
    private val mFindUpdatedBookMarkUseCase: FindUpdatedBookMarkUseCase,
    private val mSendMemoUseCase: SendMemoUseCase,
    private val mFindUpdatedMemoUseCase: FindUpdatedMemoUseCase,
    private val mSetAllPronouncesIfNotExistUseCase: SetAllPronouncesIfNotExistUseCase,
    private val checkAllChatRoomMessageUseCase: CheckAllChatRoomMessageUseCase,
    private val startStudyUseCase: StartStudyUseCase,
    private val noticeUseCase: NoticeUseCase,
    private val mUseCaseHandler: UseCaseHandler,
    private val store: HomeBaseStore,
    private val dispatcher: FluxDispatcher,
    private val noticeDispatcher: FluxDispatcher
) {
    /**
     * Holds the same object as output, typed as HomeActivity so the presenter can reach
     * activity-only members: the trial and review callbacks, startDownloadForRecommendStudy and
     * lifecycleScope.
     */
    private lateinit var mView: HomeActivity

    /**
     * Nullable, so vm?. calls made before inject do nothing rather than fail.
     */
    private var vm: HomeBaseViewModel? = null

    /**
     * Collects the subscriptions made by inject, checkTrialEnded and both recommended-study
     * starts.
     */
    private val disposable = CompositeDisposable()

    /**
     * Sets output, mView and vm before subscribing, because combineLatest emits as soon as every
     * source has a value, which may happen during subscribe if the store holds current values.
     * reloadAccountIcon at the end also needs vm.
     */
    fun inject(output: HomeActivity, vm: HomeBaseViewModel) {
        this.output = output
        mView = output
        this.vm = vm
        Observables.combineLatest(store.tabs.asObservable(), store.focusTabIndex.asObservable())
            .subscribe {
                // Pairs the tab list with the focus index. For example, tabs [A, B, C] with index
                // 1 posts B.
                vm.postCurrentUserTab(it.first[it.second])
            }.addTo(disposable)
        // Rebuilds the bottom navigation list whenever any of the six streams changes. Nothing is
        // emitted until all six have produced a value.
        Observables.combineLatest(
            store.allowChatTab.asObservable(),
            store.allowSearchTab.asObservable(),
            store.allowNewsTab.asObservable(),
            store.allowVideoTab.asObservable(),
            store.tabs.asObservable(),
            store.focusTabIndex.asObservable()
        ) { allowChatTab: Boolean, allowSearchTab: Boolean, allowNewsTab: Boolean, allowVideoTab: Boolean, tabs: List<UserTopTab>, index: Int ->
                val result = mutableListOf<HomeTabType>()
                // The first slot depends on the focused top tab. Speaking or conversation gives
                // ConversationHome, and any other type gives Home.
                when (tabs[index].tab_type) {
                    TopTabType.speaking,
                    TopTabType.conversation ->{
                        result.add(HomeTabType.ConversationHome)
                    }else -> {
                    result.add(HomeTabType.Home)
                    }
                }

                // The order is fixed: home slot, video, search, news, library, chat. Library is
                // always present. For example, a focused conversation tab with video and chat
                // allowed but not search or news gives [ConversationHome, VideoTop, Library,
                // Chat].
                if (allowVideoTab) result.add(HomeTabType.VideoTop)
                if (allowSearchTab) result.add(HomeTabType.Search)
                if (allowNewsTab) result.add(HomeTabType.News)
                result.add(HomeTabType.Library)
                if (allowChatTab) result.add(HomeTabType.Chat)
                result
            }
            .subscribe {
                vm.postNavigationTab(it)
            }.addTo(disposable)
        // Also forwards the raw chat flag on its own, apart from its effect on the navigation
        // list.
        store.allowChatTab.asObservable().subscribe {
            vm.postAllowShowChatTab(it)
        }.addTo(disposable)
        store.allowAddChatRoom.asObservable().subscribe {
            vm.postAllowAddChatRoom(it)
        }.addTo(disposable)
        // The emitted pair is ignored. showAppTriggeredDialogIfRequired reads
        // store.appealVideo.value itself, and its dialogHasShown gate means only the first pass
        // after a resume does anything.
        Observables.combineLatest(store.appealVideo.asObservable(), store.landingAction.asObservable())
            .filter { (_, landingAction) -> landingAction != HomeLandingAction.LaunchLevelCheck }
            .subscribe{
                showAppTriggeredDialogIfRequired()
            }
            .addTo(disposable)
        reloadAccountIcon()
        // The result of restorePurchase arrives here, not through a callback.
        store.restoredPurchaseList.subscribe{ vm.postRestoredPurchaseList(it) }.addTo(disposable)
    }

    fun homeBecomeActive() {
        HomeBaseHomeBecomeActiveAction().sendTo(dispatcher)
    }

    /**
     * Delegates to the account use case. Consulted only as the third step of the dialog chain.
     */
    private fun isNeedReviewPopup(): Boolean {
        return accountUseCase.isNeedReviewPopup()
    }

    private fun isNeedProductionReviewPopup(): Boolean {
        return accountUseCase.isNeedProductionReviewPopup()
    }

    /**
     * Reads the landing action once and resets it to None, so later calls and isAfterTutorial see
     * None. The three navigation actions skip the dialog chain. In the other case the previous tab
     * is restored only if it is still in the navigation list; for example, a saved Chat tab after
     * chat was disallowed falls back to moveToTargetTab.
     */
    fun onPreparedTabList() {
        val landingAction = accountUseCase.getHomeLandingAction()
        accountUseCase.setHomeLandingAction(HomeLandingAction.None)
        // Shown before branching, so every landing action gets the navigation view.
        vm?.postNeedNavigationView(true)
        when (landingAction) {
            HomeLandingAction.LaunchLevelCheck -> output.startLevelCheck()
            HomeLandingAction.MoveToFindPage -> output.moveToFindPage()
            HomeLandingAction.MoveToVideoPage -> output.moveToVideoTop()

            else -> {
                showAppTriggeredDialogIfRequired()
                val current = vm?.currentHomeTab?.value
                val navigationTabList = vm?.navigationTabList?.value
                if (current != null && navigationTabList != null && navigationTabList.contains(current)) {
                    output.restoreCurrentTab(current)
                } else {
                    output.moveToTargetTab()
                }
            }
        }
    }

    /**
     * Each call adds another subscription on isProExpired. Every emission reaches
     * onSuccessCheckTrialEnded with the hasShownPopup captured at that call. A stream error is
     * logged and reported through onErrorCheckTrialEnded.
     */
    private fun checkTrialEnded(hasShownPopup: Boolean) {
        store.isProExpired.asObservable().subscribe({ expired ->
            mView.onSuccessCheckTrialEnded(hasShownPopup, expired)
        }, { e ->
            logError(e)
            mView.onErrorCheckTrialEnded()
        }).addTo(disposable)
    }

    /**
     * Gate for the dialog chain. It is cleared on each onResume and set at the start of each chain
     * run, even when no dialog ends up shown.
     */
    private var dialogHasShown = false
    fun onResume() {
        RestartHomeBaseUseCaseAction().sendTo(dispatcher)
        dialogHasShown = false
    }

    fun notifyFinishedReview(hasFinishedReview: Boolean) {
        // Sends a fixed rating of 5 with hasFinishedReview. Success and error are both ignored.
        val review = UserReview(rating = 5, hasFinishedReview = hasFinishedReview)
        val request = SendReviewUseCase.RequestValues(review = review)
        mUseCaseHandler.execute(mReviewUseCase, request, object : UseCase.UseCaseCallback<SendReviewUseCase.ResponseValue> {
            override fun onSuccess(response: SendReviewUseCase.ResponseValue) {}
            override fun onError(errorType: UseCaseErrorType) {}
        })
    }

    /**
     * Tries four prompts in priority order and shows only the first that applies: notification
     * permission, appeal popup, rating dialog, then production review dialog. result records
     * whether one was shown. For example, with permission already requested, an appeal video
     * present and the Home tab current, the appeal popup shows and result is true.
     */
    private fun showAppTriggeredDialogIfRequired() {
        if (dialogHasShown) return
        dialogHasShown = true
        // A null current tab counts as Home. The appeal popup is offered only on the Home tab.
        val needShowAppBar = (vm?.currentHomeTab?.value ?: HomeTabType.Home) == HomeTabType.Home
        // Both the store value and the value inside it must be non-null.
        val needShowAppealPopup = (store.appealVideo.value?.getOrNull() != null) && needShowAppBar
        val requestNotificationPermission = !accountUseCase.isNotificationPermissionRequested
        val result = when {
            // The activity is asked only while the stored flag says not yet requested, because &&
            // stops early. The flag is set only when the request is actually shown, so a false
            // answer from the activity leaves it to be asked again on a later run.
            requestNotificationPermission && output.isNeedRequestNotificationPermission() -> {
                output.showNotificationPermissionRequest()
                accountUseCase.setNotificationPermissionRequested()
                true
            }

            needShowAppealPopup -> {
                // Reuses the non-null check made for needShowAppealPopup on the same store value.
                output.showAppealPopup(store.appealVideo.value!!.getOrNull()!!)
                true
            }

            isNeedReviewPopup() -> {
                output.showRatingDialog()
                true
            }

            isNeedProductionReviewPopup() -> {
                output.showProductionDialog(R.string.dialog_production_message_rating)
                true
            }

            else -> {
                false
            }
        }
        // The trial check runs whether or not any dialog was shown.
        checkTrialEnded(result)
    }

    /**
     * A rating of 0 or below is still sent, but the view hears of neither success nor failure.
     * Only positive ratings trigger onSuccessSendReview or onErrorSendReview.
     */
    fun sendReview(rating: Int, comment: String) {
        val review = UserReview(rating = rating, comment = comment)
        val request = SendReviewUseCase.RequestValues(review = review)
        mUseCaseHandler.execute(mReviewUseCase, request, object : UseCase.UseCaseCallback<SendReviewUseCase.ResponseValue> {
            override fun onSuccess(response: SendReviewUseCase.ResponseValue) {
                if (rating > 0) {
                    mView.onSuccessSendReview()
                }
            }

            override fun onError(errorType: UseCaseErrorType) {
                if (rating > 0) {
                    mView.onErrorSendReview()
                }
            }
        })
    }

    /**
     * Only dispatches. The restored list comes back through store.restoredPurchaseList, subscribed
     * in inject.
     */
    fun restorePurchase(inAppPurchaseList: List<Purchase>){
        HomeBasePurchaseRestoreAction(inAppPurchaseList).sendTo(dispatcher)
    }

    /**
     * Returns the account use case's current value directly, with no request.
     */
    fun getSubscriptionStatus(): SubscriptionStatusResponse = accountUseCase.subscriptionStatusResponse

    /**
     * Sends a UserReview built with its default values and ignores the outcome.
     */
    fun sendEmptyReview() {
        val request = SendReviewUseCase.RequestValues(review = UserReview())
        mUseCaseHandler.execute(mReviewUseCase, request, object : UseCase.UseCaseCallback<SendReviewUseCase.ResponseValue> {
            override fun onSuccess(response: SendReviewUseCase.ResponseValue) {}
            override fun onError(errorType: UseCaseErrorType) {}
        })
    }

    /**
     * Keeps the latest icon load so a new reload cancels the old one. Without this, a slower
     * earlier job could post after a newer one.
     */
    private var accountIconJob: Job? = null
    /**
     * Returns silently before inject. The job runs in the activity's lifecycleScope, so it ends
     * with the activity. It waits for the startup cached state only when the application is the
     * app's own subclass; otherwise the safe cast gives null and there is no wait. The first
     * character is computed on Dispatchers.Default and posted from the scope's main context.
     */
    fun reloadAccountIcon() {
        val vmLocal = vm ?: return
        val owner = mView

        accountIconJob?.cancel()
        accountIconJob = owner.lifecycleScope.launch {
            (owner.application as? ToeicApplication)?.awaitStartupCachedState()
            val accountIconCharacter = withContext(Dispatchers.Default) {
                accountUseCase.getOwnNameFirstCharacter()
            }
            vmLocal.postAccountIconCharacter(accountIconCharacter)
        }
    }

    fun getAccountInfo(): AccountInfo? {
        return accountUseCase.accountInfo
    }

    /**
     * Sends the expired-log deletion action through the home dispatcher.
     */
    fun deleteExpiredLog() {
        OperationLogDeleteExpiredAction().sendTo(dispatcher)
    }

    fun getConfirmTestAmount(): Int? {
        return accountUseCase.getConfirmTestAmount()
    }

    /**
     * Fire-and-forget. Success and error are both ignored.
     */
    fun sendActionLog(id_test: String, action_type: UserActionType) {
        val request = SendActionLogUseCase.RequestValues(id_test, "", action_type)
        mUseCaseHandler.execute(mSendActionLogUseCase, request, object : UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
            override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {}
            override fun onError(errorType: UseCaseErrorType) {}
        })
    }

    fun getContentsLangType(): ContentsLangType {
        return accountUseCase.contentsLangType
    }

    /**
     * Set in inject to the same HomeActivity as mView. Any access before inject throws
     * UninitializedPropertyAccessException.
     */
    lateinit var output: Output

    /**
     * Callbacks the presenter invokes for dialogs, navigation and alerts.
     * isNeedRequestNotificationPermission is the only query, and the dialog chain asks it only
     * while the stored permission flag is unset.
     */
    interface Output {
        fun showAppealPopup(appeal: AppealVideo)
        fun showProductionDialog(messageId: Int)
        fun showRatingDialog()
        fun showNotificationPermissionRequest()
        fun isNeedRequestNotificationPermission(): Boolean
        fun startLevelCheck()
        fun moveToFindPage()
        fun moveToTargetTab()
        fun restoreCurrentTab(tab: HomeTabType)
        fun moveToVideoTop()
        fun showAlert(message: String)
    }

    /**
     * Like the bookmark, memo and pronounce calls below, this runs with a default request and
     * empty callbacks, so the caller gets no signal of completion or failure.
     */
    fun sendAcquire() {
        val request = SendAcquireUseCase.RequestValues()
        mUseCaseHandler.execute(mSendAcquireUseCase, request,
            object : UseCase.UseCaseCallback<SendAcquireUseCase.ResponseValue> {
                override fun onSuccess(response: SendAcquireUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            })
    }

    fun sendBookMark() {
        val request = SendBookMarkUseCase.RequestValues()
        mUseCaseHandler.execute(mSendBookMarkUseCase, request,
            object : UseCase.UseCaseCallback<SendBookMarkUseCase.ResponseValue> {
                override fun onSuccess(response: SendBookMarkUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            })
    }

    fun findUpdatedBookMark() {
        val request = FindUpdatedBookMarkUseCase.RequestValues()
        mUseCaseHandler.execute(mFindUpdatedBookMarkUseCase, request,
            object : UseCase.UseCaseCallback<FindUpdatedBookMarkUseCase.ResponseValue> {
                override fun onSuccess(response: FindUpdatedBookMarkUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            })
    }

    fun sendMemo() {
        val request = SendMemoUseCase.RequestValues()
        mUseCaseHandler.execute(mSendMemoUseCase, request,
            object : UseCase.UseCaseCallback<SendMemoUseCase.ResponseValue> {
                override fun onSuccess(response: SendMemoUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            })
    }

    fun findUpdatedMemo() {
        val request = FindUpdatedMemoUseCase.RequestValues()
        mUseCaseHandler.execute(mFindUpdatedMemoUseCase, request,
            object : UseCase.UseCaseCallback<FindUpdatedMemoUseCase.ResponseValue> {
                override fun onSuccess(response: FindUpdatedMemoUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            })
    }

    fun setAllPronouncesIfNotExist() {
        val request = SetAllPronouncesIfNotExistUseCase.RequestValues()
        mUseCaseHandler.execute(mSetAllPronouncesIfNotExistUseCase, request,
            object : UseCase.UseCaseCallback<SetAllPronouncesIfNotExistUseCase.ResponseValue> {
                override fun onSuccess(response: SetAllPronouncesIfNotExistUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            })
    }

    /**
     * A null unread_count is posted as 0. Errors leave the previous count in place.
     */
    fun checkUnReadChatMessage() {
        checkAllChatRoomMessageUseCase.also { useCase ->
            val reqValues = CheckAllChatRoomMessageUseCase.RequestValues()

            mUseCaseHandler.execute(
                useCase, reqValues,
                object : UseCase.UseCaseCallback<CheckAllChatRoomMessageUseCase.ResponseValue> {
                    override fun onSuccess(response: CheckAllChatRoomMessageUseCase.ResponseValue) {
                        vm?.postUnReadChatMessageAmount(response.res.unread_count ?: 0)
                    }

                    override fun onError(errorType: UseCaseErrorType) {}
                }
            )
        }
    }

    /**
     * Delegates to the contents-status use case and adds mMyWordUseCase, which the caller does not
     * supply.
     */
    fun createContentsFactoryFromRecommendResponse(
        res: UserRecommendedQuestionResponse,
        test_type: String?,
        isConfirmTest: Boolean,
        isResult: Boolean,
        trainingTestType: ContentsTestType?,
        trainingTag: TrainingTag?,
        trainingOptionStudyTypeList: List<String>?,
    ): StudyContentsFactory {
        return mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(
            res, test_type, isConfirmTest, isResult, mMyWordUseCase,
            trainingTestType = trainingTestType,
            trainingTag = trainingTag,
            trainingOptionStudyTypeList = trainingOptionStudyTypeList,
        )
    }

    /**
     * Hands the source to the contents-status use case. The presenter keeps no copy.
     */
    fun setContentsRecommendFactorySource(factory: StudyContentsRecommendFactorySource) {
        mSyncManageContentsStatusUseCase.setContentsRecommendFactorySource(factory)
    }

    fun syncGetConfirmTestBreakPoint(): ConfirmTestBreakPoint? {
        return mSyncManageContentsStatusUseCase.syncGetConfirmTestBreakPoint()
    }

    fun getFactoryNextContents(factory: StudyContentsFactory): List<ContentsStatusViewModel> {
        // Always built with updateIndex = false.
        return factory.getNextContents(mSyncManageContentsStatusUseCase, updateIndex = false)
    }

    /**
     * A null focus index counts as 0. A missing list or an out-of-range index returns null rather
     * than throwing; for example, two tabs with index 5 give null.
     */
    fun getTopFocusedTab(): UserTopTab? = store.tabs.value?.getOrNull(store.focusTabIndex.value ?: 0)

    /**
     * Goes through noticeDispatcher, not the home dispatcher.
     */
    fun getNotice() {
        val action = NoticeGetNoticeListAction()
        action.sendTo(noticeDispatcher)
    }

    fun startRecommendTraining(testType: String,
                               tag: String?,
                               trainingTestType: ContentsTestType,
                               trainingTag: TrainingTag?,
                               trainingOptionStudyTypeList: List<String>?) {
        // RecommendSourceTypeはrecommended_toeic_test_1固定にしてある
        val tab = getTopFocusedTab() ?: UserTopTab.default
        // Loading is cleared here only on error. On success, control passes to the activity's
        // download step.
        vm?.postIsLoading(true)

        // Set before the request, so crash reports during it carry the test type.
        CrashReporter.setContentId("recommendedTraining testType: $testType")
        // Without a focused tab, UserTopTab.default supplies the tab id. The request runs on the
        // IO scheduler, and with no observeOn the callbacks run on the thread where the source
        // emits.
        startStudyUseCase.findRecommendTraining(
            rawTestType = testType,
            tag = tag,
            idBook = "recommended_toeic_test_1",
            idTab = tab.id_tab,
            trainingTestType = trainingTestType,
            trainingTag = trainingTag
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { res ->
                    mView.startDownloadForRecommendStudy(
                        res,
                        trainingTestType,
                        trainingTag,
                        trainingOptionStudyTypeList,
                    )
                },
                {
                    vm?.postIsLoading(false)
                    output.showAlert("通信に失敗しました。")
                }).addTo(disposable)
    }

    /**
     * Same flow as startRecommendTraining but without training parameters. The activity receives
     * null for all three.
     */
    fun startRecommendedQuestion(testType: String, tag: String?) {
        // RecommendSourceTypeはrecommended_toeic_test_1固定にしてある
        val tab = getTopFocusedTab() ?: UserTopTab.default
        vm?.postIsLoading(true)

        // Tags crash reports with the test type before the request starts.
        CrashReporter.setContentId("recommendedQuestion testType: $testType")
        startStudyUseCase.findRecommendedContentsQuestions(
            rawTestType = testType,
            tag = tag,
            idBook = "recommended_toeic_test_1",
            idTab = tab.id_tab
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { res ->
                    mView.startDownloadForRecommendStudy(
                        res,
                        trainingTestType = null,
                        trainingTag = null,
                        trainingOptionStudyTypeList = null,
                    )
                },
                {
                    vm?.postIsLoading(false)
                    output.showAlert("通信に失敗しました。")
                }).addTo(disposable)
    }

    /**
     * True only while the landing action is still MoveToFindPage, that is, before
     * onPreparedTabList resets it to None.
     */
    fun isAfterTutorial(): Boolean {
        return accountUseCase.getHomeLandingAction() == HomeLandingAction.MoveToFindPage
    }
}
