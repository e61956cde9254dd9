/*
 * Runs the app's home screen: a bottom tab bar built from the view model's tab list, where each
 * tab shows one fragment in a shared container. It observes LiveData on HomeBaseViewModel and
 * passes most work to HomePresenter, which gets this activity and that view model in onCreate and
 * then calls back through the Output methods. On each resume it waits for the application's
 * startup state, then runs the presenter's sync calls, starts or stops a 10-second unread-chat
 * poll, and dispatches any deep link. The recommended-study flow goes from the recommend popup to
 * startDownloadForRecommendStudy, which stores a factory source in the view model and downloads
 * the first content's files, and then to finishDownload, which starts the study screen. Review,
 * trial-expiry, subscription and notification-permission dialogs report back through request codes
 * and launchers held here.
 */
package com.zalrarex.abceedanalytics.presentation.home

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityHomeBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideo
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.platform.billing.PlayStoreBillingMediator
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoActivity
import com.zalrarex.abceedanalytics.presentation.account.notice.NoticeViewModel
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Fragment
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationActivity
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragment
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.NotificationPermissionRequestDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadFailureStudyContinuation
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.debug.DebugMenuSheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopActivity
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFragment
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment
import com.zalrarex.abceedanalytics.presentation.home.trialTask.TrialTaskListFragment
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseActivity
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivity
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopFragment
import com.zalrarex.abceedanalytics.presentation.widget.ConsecutiveRecordWidgetProvider
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects
import javax.inject.Inject
import com.stepstone.apprating.AppRatingDialog
import com.stepstone.apprating.listener.RatingDialogListener

/**
 * Implements the callback interfaces of its fragments, dialogs, presenters and the billing client,
 * so each of them calls straight into this activity.
 */
class HomeActivity : Hilt_HomeActivity(),
        RatingDialogListener, AlertDialogFragment.Callback, ChatRobbyFragment.ChatRobbyFragmentListener,
        HomeFragment.OnHomeFragmentInteractionListener, DownloadablePresenter.CallBack, LibraryFragment.Listener,
        HomePagerChildPageListener, HomePresenter.Output, PurchasesUpdatedListener {

    companion object {

        val TAG: String = HomeActivity::class.java.simpleName

        /**
         * Request codes 101 to 103 are set on AlertDialogFragment dialogs and matched in
         * onMyDialogSucceeded and onMyDialogCancelled.
         */
        const val REQUESTCODE_REVIEW_RETRY = 101
        const val REQUESTCODE_PRODUCTION_REVIEW = 102
        const val REQUESTCODE_EXPIRED = 103
        /**
         * Passed to startActivityForResult in onClickAddChat and checked in onActivityResult.
         */
        const val REQUESTCODE_CHAT_DESTINATION = 104
        /**
         * Set on the download error dialogs, but no branch of the dialog callbacks here matches
         * it, so those dialogs end with no follow-up action.
         */
        const val REQUESTCODE_DOWNLOAD_ERROR = 105
        /**
         * 10 * 1000 = 10000 ms between unread-chat checks, used by both startTimer and
         * mTimerRunnable.
         */
        private const val TIME_CHAT_CHECK_MILLIS = 10 * 1000 //10s
        const val EXTRA_FROM_ONBOARDING = "extra_from_onboarding"

        fun generateIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

        /**
         * The deep link goes into the intent's data, which resumeHomePresentation reads, clears
         * and dispatches.
         */
        fun generateIntent(context: Context, deepLink: Uri): Intent =
                generateIntent(context).apply {
                    data = deepLink
                }

        const val RESULT_RELOAD_IF_NEED = "RESULT_RELOAD_IF_NEED"
    }

    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    val binding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    /**
     * Must receive inject(this, vm) before any call. onCreate does this before it registers the
     * observers that call the presenter.
     */
    @Inject lateinit var homePresenter: HomePresenter
    /**
     * Cancelled on every resume and pause, so at most one resume run waits on startup state at a
     * time.
     */
    private var resumeHomePresentationJob: Job? = null

    @Inject lateinit var mDownloadablePresenter: DownloadablePresenter
    @Inject lateinit var noticeStore: NoticeStore
    /**
     * Rating and comment from the rating dialog, kept so that a retry after a failed send resends
     * the same values.
     */
    private var mRate: Int = 0
    private var mRateComment: String = ""
    private var mEditable: Boolean = false
    /**
     * True between onPause and the next onResume. The trial-expiry, production-review and rating
     * dialogs are not shown while it is set.
     */
    private var mPausing = false

    /**
     * Shared loading dialog. The isLoading observer, the recommend popup, the deep-link delay and
     * the download callbacks show and hide it.
     */
    internal val indicator: LoadingIndicatorDialogHelper by lazy { LoadingIndicatorDialogHelper(this) }
    /**
     * Built lazily from the activity lifecycle and three helpers that each get this activity.
     * continueStudyOnDownloadFailure asks it to claim the continuation.
     */
    private val downloadFailureContinuation: DownloadFailureStudyContinuation by lazy {
        DownloadFailureStudyContinuation(
                lifecycle,
                DownloadFailureHideIndicator(this),
                DownloadFailureStartStudy(this),
                DownloadFailureShowError(this)
        )
    }

    /**
     * The same instance is handed to the presenter in onCreate, so presenter and activity share
     * its LiveData and recommendStudyFactorySource.
     */
    private val vm: HomeBaseViewModel by viewModels()
    private val noticeVm: NoticeViewModel by viewModels()

    internal val billingMediator by lazy {
        PlayStoreBillingMediator(this)
    }

    /**
     * Maps path patterns to handlers, with each :name segment acting as a placeholder.
     * resumeHomePresentation passes the launch URI to dispatch.
     */
    private val deeplinkDispatcher: DeeplinkDispatcher by lazy {
        DeeplinkDispatcher
                .Builder()
                .handle("/chat/:id_room", DeeplinkRoomHandler(this))
                .handle("/news/:id_news", DeeplinkNewsHandler(this))
                .handle("/onephrase/:id_phrase", DeeplinkPhraseHandler(this))
                .build()
    }

    /**
     * Files of the recommended set that are not part of the first content, as split by
     * startDownloadForRecommendStudy.
     */
    private var mOtherDownloadList: List<BooksContentsDownloadFile> = listOf()

    /**
     * Created while the activity is built on the main thread, so the poll runnable runs there.
     */
    private var mChatCheckHandler = Handler()
    /**
     * Checks unread chats, then posts itself again 10000 ms later, so it repeats until stopTimer
     * removes it.
     */
    private val mTimerRunnable = object : Runnable {
        override fun run() {
            homePresenter.checkUnReadChatMessage()
            mChatCheckHandler.postDelayed(this, TIME_CHAT_CHECK_MILLIS.toLong())
        }
    }

    /**
     * On RESULT_OK from the account screen, the header icon is reloaded. showAccountTop and
     * onClickAccountInfo both launch through it.
     */
    private val accountInfoActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            homePresenter.reloadAccountIcon()
        }
    }

    /**
     * Returning OK from a chat room triggers an immediate unread check instead of waiting for the
     * next poll.
     */
    private val chatActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            homePresenter.checkUnReadChatMessage()
        }
    }

    /**
     * The grant result is ignored. The flag only stops isNeedRequestNotificationPermission from
     * asking again in this instance.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        isNotificationPermissionRequested = true
    }

    override fun onNewDownloadRequest() {
        downloadFailureContinuation.onNewDownloadRequest()
    }

    /**
     * Returns false while the activity is finishing or destroyed, or when the study cannot
     * continue (confirm-test mode, or no recommend source stored). Otherwise the continuation's
     * claim decides.
     */
    override fun continueStudyOnDownloadFailure(): Boolean {
        if (isFinishing || isDestroyed) {
            return false
        }

        if (!isStudyContinuableOnDownloadFailure()) {
            return false
        }

        return downloadFailureContinuation.claim()
    }

    /**
     * Both overloads forward to the default bodies of DownloadablePresenter.CallBack. Naming the
     * interface in super picks that default among the implemented interfaces.
     */
    override fun continueStudyOnDownloadFailure(alternativeProductId: Long?): Boolean = super<DownloadablePresenter.CallBack>.continueStudyOnDownloadFailure(alternativeProductId)

    override fun finishDownload(soundExists: Boolean, alternativeProductId: Long?) = super<DownloadablePresenter.CallBack>.finishDownload(soundExists, alternativeProductId)

    /**
     * Repeats the checks of continueStudyOnDownloadFailure at the time the study would start, then
     * starts it without sound. Those checks mean finishDownload takes its recommend branch with a
     * non-null source, and the method returns true.
     */
    internal fun startStudyOnDownloadFailureIfStillValid(): Boolean {
        if (isFinishing || isDestroyed) {
            return false
        }

        if (!isStudyContinuableOnDownloadFailure()) {
            return false
        }

        finishDownload(false)

        return true
    }

    /**
     * Starts the study screen once the files are ready. In confirm-test mode it starts a cleared
     * new task, so the study screen becomes the only activity left. Otherwise it builds a
     * recommend intent from the stored factory source and the popup selections.
     */
    override fun finishDownload(soundExists: Boolean) {
        indicator.hide()

        if (mMoveConfirm) {
            val intent = Intent(this, StudyContentsBaseActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("intent_confirm_test", mRes)
            startActivity(intent)
        } else {
            val intent = Intent(this, StudyContentsBaseActivity::class.java)
            val source = vm.recommendStudyFactorySource
            // When no source was stored, nothing starts, but the indicator is already hidden.
            if (source == null) {
                logWarn("recommendStudyFactorySource is null")
                return
            }

            // The presenter gets the same source that the intent flags with
            // intent_factory_recommend_source.
            homePresenter.setContentsRecommendFactorySource(source)
            intent.putExtra("intent_factory_recommend_source", true)
            recommendTag?.let {
                intent.putExtra("intent_recommend_tag", it)
            }
            intent.putExtra("intent_recommend_next", mUserRating)
            intent.putExtra("intent_recommend_test_type", source.test_type)
            intent.putExtra("intent_is_from_recommend", true)
            intent.putExtra("intent_result_only", false)
            startActivity(intent)
            homePresenter.sendActionLog("recommended_toeic_test_1", UserActionType.startRecommendStudy)

            // Word tests hide the indicator once more 1000 ms after the study screen starts.
            if (source.test_type == ContentsTestType.WORDTEST.rawValue) {
                Handler().postDelayed({
                    indicator.hide()
                }, 1 * 1000L)
            }
        }
    }

    /**
     * Progress and unzip phases show no UI of their own, so only the shared indicator stays up.
     */
    override fun progressDownload(progress: Float) {}

    override fun showDownloadingDialog() {}

    override fun showUnZippingDialog() {}

    override fun onDestroy() {
        super.onDestroy()

        // Exceptions from the disconnect are dropped so the rest of the teardown continues.
        try {
            billingMediator.disconnectFromStore()
        } catch (e: Exception) {}
    }

    /**
     * Returns a new fragment each time. It is only called when no fragment is registered under the
     * tab's name, so each tab is created once per fragment manager.
     */
    private fun createFragmentByTabType(tab: HomeTabType): Fragment {
        return when (tab) {
            HomeTabType.Home -> HomeFragment.newInstance()
            HomeTabType.News -> HomeNewsBaseFragment.newInstance()
            HomeTabType.Search -> BookShelfV3Fragment.newInstance(homePresenter.isAfterTutorial())
            HomeTabType.Library -> LibraryFragment.newInstance()
            HomeTabType.Chat -> ChatRobbyFragment.newInstance()
            HomeTabType.VideoTop -> VideoTopFragment()
            HomeTabType.ConversationHome -> ConversationHomeFragment.newInstance()
        }
    }

    /**
     * Brings back a tab picked earlier: marks its tab view active, runs the Search load step if it
     * applies, and shows the fragment, all without posting to the view model.
     */
    override fun restoreCurrentTab(tab: HomeTabType) {
        onTabActiveChanged(tab)
        this.setTabSelected(this.resourceId(tab))
        showFragmentByTab(tab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView so that the inflated root already exists.
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        noticeVm.inject(noticeStore)

        // Only after the activity is recreated from saved state does back press finish it through
        // this callback.
        if (savedInstanceState != null) {
            onBackPressedDispatcher.addCallback(this) { finish() }
        }

        homePresenter.inject(this, vm)
        mDownloadablePresenter.inject(this)

        binding.dictButton.setOnClickListener { startActivity(Intent(this, DictTopActivity::class.java)) }

        vm.unReadChatMessageAmount.observe(this) { onUpdateUnreadCount(it) }
        vm.isLoading.observe(this) {
            if (it) {
                indicator.show()
            } else {
                indicator.hide()
            }
        }

        // The dictionary button shows only when the trial task is hidden, the navigation bar is
        // needed and the current tab is Home. For example, (false, true, Home) makes it visible,
        // while (true, true, Home) or (false, true, News) hides it.
        LiveDataTransformations.combineLatest(vm.isShowTrialTask, vm.needNavigationView, vm.currentHomeTab).observe(this) {
            if (it.first || !it.second || it.third != HomeTabType.Home) {
                binding.dictButton.visibility = View.GONE
            } else {
                binding.dictButton.visibility = View.VISIBLE
            }
        }

        // Stays hidden until needNavigationView reports true.
        hideNavigationView()
        vm.needNavigationView.observe(this) {
            if (it) {
                showNavigationView()
            } else {
                hideNavigationView()
            }
        }
        // Rebuilds every tab view when the list really changes. Each view has width 0, weight 1
        // and height -1 (match parent), so four tabs each take a quarter of the bar.
        vm.navigationTabList.distinctUntilChanged().observe(this) { list ->
            binding.homeBottomNavigationTab.removeAllViews()
            val unRead = vm.unReadChatMessageAmount.value
            list.forEach { type ->
                val layoutParams = LinearLayout.LayoutParams(0, -1)
                layoutParams.weight = 1f

                binding.homeBottomNavigationTab.addView(
                        ItemHomeNavigationTab(this).apply {
                            setNavigationType(type)
                            // New tab views start without a badge, so the Chat tab is seeded from
                            // the unread count known now.
                            if (type == HomeTabType.Chat && unRead != null && unRead > 0) {
                                setBadge(unRead)
                            }
                            // The tab name as tag is the key that onTabActiveChanged and
                            // updateTabBarBadge use to find views.
                            tag = type.name
                            setOnClickListener { onSelectTabChange(type) }
                        },
                        layoutParams
                )
            }
            // Called after the views exist, so anything the presenter then selects can already be
            // found by tag.
            homePresenter.onPreparedTabList()
        }
        // distinctUntilChanged means re-posting the same tab neither shows it again nor calls
        // homeBecomeActive again.
        vm.currentHomeTab.distinctUntilChanged().observe(this) { tab ->
            if (tab == HomeTabType.Home) {
                homePresenter.homeBecomeActive()
            }
            showFragmentByTab(tab)
        }

        // Null or empty lists are skipped. Otherwise the purchases are finished off the main
        // thread.
        vm.restoredPurchaseList.observe(this) { purchaseList ->
            if (!purchaseList.isNullOrEmpty()) {
                lifecycleScope.launch(Dispatchers.Default) {
                    terminateTransactions(purchaseList)
                }
            }
        }
        // Reads in-app purchases off the main thread and hands them to the presenter for restore.
        // Any exception ends the attempt silently.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                val purchases = billingMediator.readPurchasedList(BillingClient.ProductType.INAPP)
                Objects.toString(purchases)
                homePresenter.restorePurchase(purchases)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Waits for the startup cached state when the application is a ToeicApplication, then runs the
     * resume work. A pause before that wait ends cancels the job, so the work is skipped.
     */
    override fun onResume() {
        LogUtils.TAG(this)
        super.onResume()
        mPausing = false
        resumeHomePresentationJob?.cancel()
        resumeHomePresentationJob = lifecycleScope.launch {
            (application as? ToeicApplication)?.awaitStartupCachedState()
            resumeHomePresentation()
        }
    }

    /**
     * Runs the presenter's resume, then sends local bookmarks, memos and acquisitions, fetches
     * updated bookmarks and memos, fills missing pronunciations, deletes expired logs and loads
     * notices.
     */
    private fun resumeHomePresentation() {
        homePresenter.onResume()
        homePresenter.sendBookMark()
        homePresenter.findUpdatedBookMark()
        homePresenter.sendMemo()
        homePresenter.findUpdatedMemo()
        homePresenter.sendAcquire()
        homePresenter.setAllPronouncesIfNotExist()
        homePresenter.deleteExpiredLog()
        homePresenter.getNotice()

        // Reads the flag once per resume. True starts polling after an immediate check; false
        // clears any pending poll.
        vm.allowShowChatTab.observeOnce(this) {
            if (it) {
                homePresenter.checkUnReadChatMessage()
                startTimer()
            } else {
                stopTimer()
            }
        }

        // Send ActionLog
        homePresenter.sendActionLog("", UserActionType.launch)

        // Update MainView
        binding.dictButton.isClickable = true

        // The deep link is cleared from this activity's intent before the relaunch with a copy of
        // it. The next resume therefore finds no deep link and does not dispatch it again. The
        // URI is dispatched after a 2000 ms indicator.
        intent.data?.also { uri ->
            intent.data = null
            // Tied to lifecycleScope: if the activity is destroyed during the 2000 ms wait, the
            // coroutine is cancelled, and with the data already cleared the URI is not dispatched.
            lifecycleScope.launch {
                indicator.show()
                delay(2000L)
                indicator.hide()
                val newIntent = Intent(intent)
                newIntent.data = null
                startActivity(newIntent)
                deeplinkDispatcher.dispatch(uri)
            }
        }

        // The tab observer only fires on change, so staying on Home across a pause needs this
        // explicit call.
        vm.currentHomeTab.value?.let {
            if (it == HomeTabType.Home) {
                homePresenter.homeBecomeActive()
            }
        }

        // Every resume asks the widget provider to refresh.
        updateWidget()
    }

    /**
     * Cancels a pending resume run, marks the pause, stops polling, sends memos, bookmarks and
     * acquisitions, and disables the dictionary button until the next resume.
     */
    override fun onPause() {
        LogUtils.TAG(this)
        super.onPause()
        resumeHomePresentationJob?.cancel()
        resumeHomePresentationJob = null

        mPausing = true
        mEditable = false

        stopTimer()

        homePresenter.sendMemo()
        homePresenter.sendBookMark()
        homePresenter.sendAcquire()
        binding.dictButton.isClickable = false
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so the @Subscribe handlers receive events
        // only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleHomeFragmentEvent(e: HomeFragment.Event) =
        when (e) {
            is HomeFragment.Event.OnClickAccountTop -> showAccountTop()
            is HomeFragment.Event.OnClickModeReview -> showModeReview()
            is HomeFragment.Event.OnLongClickHomeLogo -> DebugMenuSheetFragment.newInstance()?.showAsBottomSheet(supportFragmentManager, this)
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTrialTaskListEvent(e: TrialTaskListFragment.OnClickShowSubscription) {
        showSubscriptionPopup(SubscriptionFromScreenType.TaskList)
    }

    fun onErrorCheckTrialEnded() {
    }

    /**
     * The expiry dialog appears only for an expired trial whose popup was not shown yet, and not
     * while paused. Its OK button leads to the subscription popup through REQUESTCODE_EXPIRED.
     */
    fun onSuccessCheckTrialEnded(hasShownPopup: Boolean, isExpired: Boolean) {
        if (hasShownPopup || !isExpired || mPausing) {
            return
        }

        AlertDialogFragment.Builder(this)
                .message(R.string.sign_up_finish_trial_period)
                .requestCode(REQUESTCODE_EXPIRED)
                .positive(R.string.common_ok)
                .negative(R.string.common_cancel)
                .show()
    }

    override fun onClickAddChatRoomBtn() {
        onClickAddChat()
    }

    private fun onClickAddChat() {
        startActivityForResult(Intent(this, ChatDestinationActivity::class.java), REQUESTCODE_CHAT_DESTINATION)
    }

    /**
     * Acts only on an OK result for the chat-destination request that carries data. If the extras
     * hold a room, that room is opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode != REQUESTCODE_CHAT_DESTINATION) {
            return
        }
        data ?: return

        data.extras?.let { bundle ->
            if (bundle.containsKey(ChatDestinationActivity.INTENT_ROOM)) {
                val roomInfo = bundle.getSerializable(ChatDestinationActivity.INTENT_ROOM) as ChatRoomInfo
                openChatRoom(roomInfo)
            }
        }
    }

    override fun onUpdateUnreadCount(unread_count: Int) {
        updateTabBarBadge(unread_count)
    }

    /**
     * Rating chosen in the recommend popup, later sent to the study screen as
     * intent_recommend_next.
     */
    private var mUserRating: UserRating? = null

    /**
     * && binds tighter than ||, so the popup opens for a TOEIC user with question recommendation
     * or an Eiken user with Eiken recommendation. Anyone else gets the subscription popup. Without
     * a user, nothing happens.
     */
    override fun onClickRecommend(res: UserRatingResponse) {
        val application = ToeicApplication.sInstance
        val userBasic = application?.userBasic ?: return

        val featurePermission = userBasic.featurePermission

        if (userBasic.learning_field.isToeic && featurePermission.hasToeicQuestionRecommendation() ||
                userBasic.learning_field.isEiken && featurePermission.hasEikenQuestionRecommendation()) {
        } else {
            showSubscriptionPopup(SubscriptionFromScreenType.Recommend)
            return
        }

        val dialogFragment = RecommendPopupFragment.newInstance("recommended_toeic_test_1")
        dialogFragment.listener = (object : RecommendPopupFragment.Listener {
            // Both listener paths store the tag and rating for finishDownload, clear the estimate
            // flag, show the indicator and ask the presenter to start.
            override fun startRecommendQuestion(tag: String?, idBook: String, selectedRating: UserRating) {
                recommendTag = tag
                mUserRating = selectedRating
                mMoveEstimateScore = false
                indicator.show()
                homePresenter.startRecommendedQuestion(selectedRating.raw_test_type, tag)
            }

            override fun startRecommendTraining(
                    tag: String?,
                    idBook: String,
                    selectedRating: UserRating,
                    trainingTestType: ContentsTestType,
                    trainingTag: TrainingTag?,
                    trainingOptionStudyTypeList: List<String>?,
            ) {
                recommendTag = tag
                mUserRating = selectedRating
                mMoveEstimateScore = false
                indicator.show()
                homePresenter.startRecommendTraining(selectedRating.raw_test_type, tag, trainingTestType, trainingTag, trainingOptionStudyTypeList)
            }
        })
        dialogFragment.showAsBottomSheet(supportFragmentManager, this)
    }

    /**
     * The rating is stored before the checks, so moveRecommendBase can read it. Without TOEIC
     * prediction or Eiken pass-rate permission, the subscription popup opens with no screen type.
     */
    override fun onClickEstimateScore(rating: UserRatingResponse) {
        mRating = rating

        val application = ToeicApplication.sInstance
        val userBasic = application?.userBasic ?: return

        val featurePermission = userBasic.featurePermission

        if (userBasic.learning_field.isToeic && featurePermission.hasToeicPredictionScore() ||
                userBasic.learning_field.isEiken && featurePermission.hasEikenPassRate()) {
            moveRecommendBase()
        } else {
            mMoveEstimateScore = true
            showSubscriptionPopup()
        }
    }

    override fun onClickWorldPractice(rating: UserRatingResponse) {
        startActivity(Intent(this, MockExamEntryActivity::class.java))
    }

    /**
     * The interface entry hides the header. onClickConfirmTest passes the focused top tab and
     * shows the header.
     */
    override fun startLevelCheck() {
        startLevelCheck(hideHeader = true)
    }

    override fun onClickConfirmTest() {
        startLevelCheck(homePresenter.getTopFocusedTab(), false)
    }

    /**
     * レベルチェックモードを開始する
     */
    private fun startLevelCheck(userTab: UserTopTab? = null, hideHeader: Boolean = false) {
        // レベルチェックが存在するかチェック
        val test = homePresenter.getConfirmTestAmount()

        // A non-null confirm-test amount goes straight to the question screen in level-check mode.
        // Otherwise the amount-selection screen opens first.
        if (test != null) {
            // 画面遷移
            val intent = Intent(this, QuestionBaseActivity::class.java)
            // レベルチェック画面判定用インテントパラメーター
            intent.putExtra("INTENT_IS_LEVEL_CHECK", true)
            this@HomeActivity.startActivity(intent)
        } else {
            val intent = ConfirmTestAmountSelectionActivity.createIntent(this, hideHeader, null)
            intent.also {
                this@HomeActivity.startActivity(intent)
            }
        }
    }

    private var mRating: UserRatingResponse? = null
    private var mRes: BookConfirmTestResponse? = null

    /**
     * Study may continue after a download failure only outside confirm-test mode and only once
     * startDownloadForRecommendStudy has stored a source.
     */
    private fun isStudyContinuableOnDownloadFailure(): Boolean =
            !mMoveConfirm && vm.recommendStudyFactorySource != null


    /**
     * 推定得点画面
     * 推定英検級画面
     */
    private fun moveRecommendBase() {
        // Returns without navigating unless onClickEstimateScore has stored a rating.
        val rating = mRating ?: return
        LogUtils.TAG(this)
        rating.toString()

        val intent = Intent(this, PredictionScoreWithRecommendActivity::class.java)
        intent.putExtra("intent_confirm_res", rating)
        this.startActivity(intent)
    }

    /**
     * Marks the tab view, posts the tab (whose observer shows the fragment), runs the Search load
     * step and sets the dictionary button for Home.
     */
    private fun onSelectTabChange(tab: HomeTabType) {
        onTabActiveChanged(tab)
        vm.postCurrentHomeTab(tab)
        setTabSelected(resourceId(tab))
        binding.dictButton.isVisible = tab == HomeTabType.Home
    }

    /**
     * A conversation top tab maps to ConversationHome. Any other type, or a null value, maps to
     * Home.
     */
    override fun moveToTargetTab() {
        vm.currentUserTab.observeOnce(this) {
            onSelectTabChange(if (it?.tab_type == TopTabType.conversation) HomeTabType.ConversationHome else HomeTabType.Home)
        }
    }

    override fun moveToFindPage() {
        onSelectTabChange(HomeTabType.Search)
    }

    override fun moveToVideoTop() {
        onSelectTabChange(HomeTabType.VideoTop)
    }

    private fun onTabActiveChanged(tab: HomeTabType) {
        binding.homeBottomNavigationTab.children.forEach { child ->
            if (child is ItemHomeNavigationTab) {
                child.setTabActivated(child.tag == tab.name)
            }
        }
    }

    /**
     * VideoTop and ConversationHome map to -1, which matches no branch in setTabSelected.
     */
    private fun resourceId(tab: HomeTabType): Int {
        return when (tab) {
            HomeTabType.Home -> {
                R.id.motion_tab_home
            }
            HomeTabType.News -> {
                R.id.motion_tab_news
            }
            HomeTabType.Search -> {
                R.id.motion_tab_search
            }
            HomeTabType.Library -> {
                R.id.motion_tab_history
            }
            HomeTabType.Chat -> {
                R.id.motion_tab_message
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Only the Search id does anything: it asks an existing Search fragment to load books. If no
     * fragment is registered under that tag yet, nothing happens.
     */
    private fun setTabSelected(resourceId: Int) {
        LogUtils.TAG(this)

        when (resourceId) {
            R.id.motion_tab_search -> {
                val fragment: BookShelfV3Fragment? = supportFragmentManager.findFragmentByTag(HomeTabType.Search.name) as? BookShelfV3Fragment
                fragment?.loadBooksIfRequired()
            }
        }
    }

    private fun showAccountTop() {
        val intent = Intent(this, AccountInfoActivity::class.java)
        intent.also {
            accountInfoActivityLauncher.launch(it)
        }
    }

    override fun onClickAccountInfo() {
        val intent = Intent(this, AccountInfoActivity::class.java)
        intent.also {
            accountInfoActivityLauncher.launch(it)
        }
    }

    override fun onChangeEditMode(isEdit: Boolean) {
        if (isEdit) {
            hideNavigationView()
        } else {
            showNavigationView()
        }
    }

    /**
     * Hides every other fragment in the container, adds this one on first use and shows it. Hidden
     * fragments stay added and keep their state. commit runs asynchronously.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().also { transaction ->
            supportFragmentManager.fragments.forEach {
                if (it != fragment && it.id == binding.homeFragmentContainer.id) {
                    transaction.hide(it)
                }
            }

            if (!fragment.isAdded) {
                transaction.add(binding.homeFragmentContainer.id, fragment, tag)
            }
            transaction.show(fragment)

            transaction.commit()
        }
    }

    private fun showFragmentByTab(tab: HomeTabType) {
        supportFragmentManager.findFragmentByTag(tab.name)?.let {
            showFragment(it, tab.name)
        } ?: run {
            showFragment(createFragmentByTabType(tab), tab.name)
        }
    }

    /**
     * Needs a user and a learning field, and stops silently without either. The field name is
     * recorded for crash reports before the review screen opens.
     */
    private fun showModeReview() {
        val application = ToeicApplication.sInstance
        val userBasic = application?.userBasic ?: return
        val learningField = userBasic.learning_field ?: return

        // 画面遷移
        CrashReporter.setContentId("RecommendModeReview " +learningField.name)
        startActivity(ContentsStudyTopBaseActivity.newRecommendModeReviewIntent(this, learningField))
    }

    /**
     * The shadow switches between VISIBLE and INVISIBLE, keeping its layout space, while the tab
     * bar switches to GONE and gives up its space.
     */
    private fun showNavigationView() {
        binding.shawdow.visibility = View.VISIBLE
        binding.homeBottomNavigationTab.visibility = View.VISIBLE
    }

    private fun hideNavigationView() {
        binding.shawdow.visibility = View.INVISIBLE
        binding.homeBottomNavigationTab.visibility = View.GONE
    }

    /**
     * When purchases are stopped for the focused class, an alert replaces the popup. The Via
     * carries the screen type name, or null when none is given.
     */
    private fun showSubscriptionPopup(fromScreenType: SubscriptionFromScreenType? = null) {
        val application = ToeicApplication.sInstance
        val userBasic = application?.userBasic ?: return

        if (userBasic._focusedClass().stop_purchase) {
            val message = getString(R.string.subscription_invalid_message)
            showAlert(message)
        } else {
            SubscriptionFragment.newInstance(Via(HomeActivity::class.java, fromScreenType?.name)).show(supportFragmentManager, "SubscriptionFragment")
        }
    }

    /**
     * Chooses the confirm-test branch in finishDownload. startDownloadForRecommendStudy resets it
     * to false.
     */
    private var mMoveConfirm: Boolean = false
    private var mMoveEstimateScore: Boolean = false

    private var recommendTag: String? = null

    /**
     * Reloads notices after every purchase update, whatever the billing result.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        homePresenter.getNotice()
    }

    override fun onClickHeaderAccountIcon() {
        showAccountTop()
    }

    /**
     * Stores the stars and comment before sending, so onSuccessSendReview and a retry can use
     * them.
     */
    override fun onPositiveButtonClicked(rate: Int, comment: String) {
        LogUtils.TAG(this)
        mRate = rate
        mRateComment = comment
        sendReview()
    }

    override fun onNegativeButtonClicked() {
        homePresenter.sendEmptyReview()
    }

    /**
     * onSuccessSendReview or onErrorSendReview hides the indicator again.
     */
    private fun sendReview() {
        indicator.show()
        homePresenter.sendReview(mRate, mRateComment)
    }

    fun onErrorGetContentsQuestions() {
        indicator.hide()
        AlertDialogFragment.Builder(this)
                .defaultError()
                .show()
    }

    /**
     * Retrying through REQUESTCODE_REVIEW_RETRY calls sendReview again with the stored rate and
     * comment.
     */
    fun onErrorSendReview() {
        indicator.hide()
        AlertDialogFragment.Builder(this)
                .defaultRetry()
                .requestCode(REQUESTCODE_REVIEW_RETRY)
                .show()
    }


    override fun onSetSingleChoice(requestCode: Int?, which: Int, params: Bundle?) {
        super<AlertDialogFragment.Callback>.onSetSingleChoice(requestCode, which, params)
    }

    override fun onChangeText(requestCode: Int?, text: String) {
        super<AlertDialogFragment.Callback>.onChangeText(requestCode, text)
    }

    override fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) {
        super<AlertDialogFragment.Callback>.onMyDialogNeutralled(requestCode, params)
    }

    /**
     * Production review OK tells the presenter and opens the store listing with ACTION_VIEW. Retry
     * resends the review. Expiry opens the subscription popup.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, which: Int, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_PRODUCTION_REVIEW -> {
                homePresenter.notifyFinishedReview(true)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalrarex.abceedanalytics"))
                startActivity(intent)
            }
            REQUESTCODE_REVIEW_RETRY -> {
                sendReview()
            }
            REQUESTCODE_EXPIRED -> {
                showSubscriptionPopup(SubscriptionFromScreenType.ExpireTrial)
            }
        }
    }

    /**
     * Cancelling the retry does nothing further. Cancelling the production review tells the
     * presenter it was declined.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_REVIEW_RETRY -> {
            }
            REQUESTCODE_PRODUCTION_REVIEW -> {
                homePresenter.notifyFinishedReview(false)
            }
        }
    }

    /**
     * 4 or 5 stars lead to the production-review prompt, and 1 to 3 to a thank-you. The dialog's
     * default of 3 therefore ends in the thank-you.
     */
    fun onSuccessSendReview() {
        indicator.hide()
        if (mRate > 3) {
            showProductionDialog(R.string.common_production_review)
        } else {
            showThanksDialog()
        }
    }

    override fun openChatRoom(room: ChatRoomInfo) {
        val intent = ChatActivity.getRequestIntent(this, room)
        chatActivityLauncher.launch(intent)
    }

    /**
     * A destroyed activity cannot host the dialog, so the appeal is dropped.
     */
    override fun showAppealPopup(appeal: AppealVideo) {
        if (isDestroyed) {
            return
        }

        AppealVideoDialogFragment.newInstance(appeal).show(supportFragmentManager)
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this)
                .message(message)
                .positive(R.string.common_ok_button)
                .show()
    }

    private fun showThanksDialog() {
        AlertDialogFragment.Builder(this)
                .message(R.string.common_posted_review)
                .positive(R.string.common_ok)
                .show()
    }

    // 本番用ダイアログ
    override fun showProductionDialog(messageId: Int) {
        // Skipped while paused. Nothing here queues the dialog for later.
        if (mPausing) {
            return
        }
        AlertDialogFragment.Builder(this)
                .message(messageId)
                .requestCode(REQUESTCODE_PRODUCTION_REVIEW)
                .positive(R.string.common_production_ok_review_btn_label)
                .negative(R.string.common_production_cancel_review_btn_label)
                .show()
    }

    /**
     * Five stars with a default of 3. Because this activity is the RatingDialogListener, the
     * buttons return to onPositiveButtonClicked and onNegativeButtonClicked.
     */
    override fun showRatingDialog() {
        if (!mPausing) {
            AppRatingDialog.Builder().setPositiveButtonText(R.string.favorite_dialog_title).setNegativeButtonText(R.string.common_production_cancel_review_btn_label).setDefaultRating(3).setTitle(R.string.favorite_dialog_positive).setNumberOfStars(5).setTitleTextColor(R.color.green_color).setDescription(R.string.root_main).setDescriptionTextColor(R.color.gray_color).setCommentTextColor(R.color.green_color).setCommentBackgroundColor(R.color.white_color).create(this).show()
        }
    }

    /**
     * Unknown and subscription errors share the general download dialog. Storage and unzip errors
     * share the storage dialog. Other types only hide the indicator.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        indicator.hide()
        when (errorType) {
            UseCaseErrorType.UNKNOWN, UseCaseErrorType.NEED_SUBSCRIPTION -> {
                AlertDialogFragment.Builder(this)
                        .downloadError()
                        .requestCode(REQUESTCODE_DOWNLOAD_ERROR)
                        .show()
            }
            UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP -> {
                AlertDialogFragment.Builder(this)
                        .downloadStorargeError()
                        .requestCode(REQUESTCODE_DOWNLOAD_ERROR)
                        .show()
            }
            else -> {
                // show nothing
            }
        }
    }

    /**
     * Does nothing below API 33. If the system says a rationale should be shown, an explaining
     * dialog runs the request; otherwise the request is launched directly.
     */
    override fun showNotificationPermissionRequest() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
            // show request dialog
            NotificationPermissionRequestDialogFragment.newInstance {
                requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }.show(supportFragmentManager)
        } else {
            // first time request notification permission
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * True only on API 33 and above, while the permission is not granted and no request has
     * finished in this instance.
     */
    override fun isNeedRequestNotificationPermission(): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // not required on Android 12.
            false
        } else {
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !isNotificationPermissionRequested
        }

    /**
     * Lives only in this activity instance, so a recreated activity may ask again.
     */
    private var isNotificationPermissionRequested = false

    /**
     * Removing first means repeated starts keep a single pending runnable.
     */
    private fun startTimer() {
        mChatCheckHandler.removeCallbacks(mTimerRunnable)
        mChatCheckHandler.postDelayed(mTimerRunnable, TIME_CHAT_CHECK_MILLIS.toLong())
    }

    private fun stopTimer() {
        mChatCheckHandler.removeCallbacks(mTimerRunnable)
    }

    /**
     * Finds the Chat tab by tag. If the tab bar has no Chat view yet, the count is skipped until
     * the list observer seeds it.
     */
    private fun updateTabBarBadge(unreadCount: Int) {
        val tab = binding.homeBottomNavigationTab.children.firstOrNull { view -> view.tag == HomeTabType.Chat.name } as? ItemHomeNavigationTab
        tab?.setBadge(unreadCount)
    }

    /**
     * Prepares recommended study: picks the test type, builds the factory, splits the download
     * files, stores the source in the view model and downloads only the first content's files.
     */
    fun startDownloadForRecommendStudy(
            response: UserRecommendedQuestionResponse,
            trainingTestType: ContentsTestType?,
            trainingTag: TrainingTag?,
            trainingOptionStudyTypeList: List<String>?,
    ) {
        // With no first question, or when fromString returns null, the type falls back to
        // WORDTEST.
        val type = ContentsTestType.fromString(response.question_list?.firstOrNull()?.test_type ?: "")
                ?: ContentsTestType.WORDTEST
        mMoveConfirm = false

        val factory = homePresenter.createContentsFactoryFromRecommendResponse(
                response, type.rawValue, false, false, trainingTestType, trainingTag, trainingOptionStudyTypeList
        )
        val factoryNextContents = homePresenter.getFactoryNextContents(factory)
        val downloadFileList = response.download_file_list ?: listOf()

        // files of the first content are downloaded now, the rest are kept for later
        val otherDownloadList = ArrayList<BooksContentsDownloadFile>()
        val firstContentDownloadList = ArrayList<BooksContentsDownloadFile>()
        val firstContentIds = HashMap<String, Boolean>()
        // Only the first next content's id goes into the map, which serves as a set of ids.
        factoryNextContents.firstOrNull()?.let {
            firstContentIds[it.uniqueId] = true
        }
        // Each file gets the response's zip URL. Only files matching the first content id are
        // downloaded now. For example, with files A, B and C where only B matches, B downloads now
        // and A and C are kept for later.
        downloadFileList.forEach { file ->
            file.zip_file_url = response.zip_file_url ?: ""
            if (firstContentIds[file.uniqueId] != null) {
                firstContentDownloadList.add(file)
            } else {
                otherDownloadList.add(file)
            }
        }
        mOtherDownloadList = otherDownloadList

        // finishDownload and isStudyContinuableOnDownloadFailure read this source, so it must be
        // set before the download can finish.
        vm.recommendStudyFactorySource = StudyContentsRecommendFactorySource(
                response,
                type.rawValue,
                false,
                false,
                otherDownloadList,
                trainingTestType = trainingTestType,
                trainingTag = trainingTag,
                trainingOptionStudyTypeList = trainingOptionStudyTypeList
        )
        mDownloadablePresenter.downloadContentsFileIfRequired(firstContentDownloadList)
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE straight to the consecutive-record provider with every placed
     * widget id. With no widgets placed, the id array is empty.
     */
    private fun updateWidget() {
        val widgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, ConsecutiveRecordWidgetProvider::class.java))
        val intent = Intent(this, ConsecutiveRecordWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        }
        sendBroadcast(intent)
    }
}
