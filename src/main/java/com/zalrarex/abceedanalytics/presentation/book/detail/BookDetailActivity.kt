/*
 * Runs the detail screen for one book, identified by the id and name in its launch intent. Taps on
 * the history list, the action sheet and the child fragment are forwarded to the injected
 * presenter. The presenter and the download presenter answer through the callback methods here.
 * Screen state comes from view-model LiveData (detail, history, loading flag and errors). EventBus
 * handlers receive events only between onStart and onStop. Download errors that arrive while
 * paused are held and shown on resume. A three-step spotlight tutorial runs as a suspending
 * sequence, each step waiting for a tap.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import retrofit2.HttpException
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ActivityBookDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity
import com.zalrarex.abceedanalytics.presentation.book.albumchoice.AlbumChoiceActivity
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionBaseActivity
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivity
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivity
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.ActionSheetRow
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.BottomActionSheetFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultActivity2
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivity
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity
import com.zalrarex.abceedanalytics.ui.view.SpotlightTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's Output, the child fragment's listener, the download presenter's
 * callback, the alert-dialog callback and the action-sheet click receiver, so most calls into this
 * class come from those collaborators rather than from its own code.
 */
class BookDetailActivity : Hilt_BookDetailActivity(),
    BookDetailPresenter.Output,
    AlertDialogFragment.Callback,
    BookDetailChildFragment.BookDetailChildFragmentInteractionListener,
    DownloadablePresenter.CallBack,
    BottomActionSheetFragment.OnClickEvent {

    companion object {
        const val REQUESTCODE_ALBUM = 103
        private const val REQ_ACTION_DELETE_FILE = "REQ_ACTION_DELETE_FILE"
        private const val REQ_ACTION_DELETE_DATA = "REQ_ACTION_DELETE_DATA"

        private const val INTENT_BOOK_ID = "book_id"
        private const val INTENT_BOOK_NAME = "book_name"
        private const val REQUESTCODE_SUCCESS_ORIGINALBOOK_REMOVE = 107
        private const val ShowRecordLimitCount = 50

        /**
         * Both overloads put the same two extras; onCreate stops early when either is missing, so
         * callers must always supply an id and a name.
         */
        fun newIntent(context: Context, idBook: String, nameBook: String): Intent {
            val intent = bookDetailIntent(context, idBook)
            intent.putExtra(INTENT_BOOK_ID, idBook)
            intent.putExtra(INTENT_BOOK_NAME, nameBook)
            return intent
        }

        fun newIntent(context: Context, bookInfo: BookInfo): Intent {
            val intent = bookDetailIntent(context, bookInfo.id_book)
            intent.putExtra(INTENT_BOOK_ID, bookInfo.id_book)
            intent.putExtra(INTENT_BOOK_NAME, bookInfo.name_book)
            return intent
        }

        /**
         * Only the exact id "myWord" routes to MyWordBookDetailActivity; every other id, the empty
         * one included, opens this activity.
         */
        private fun bookDetailIntent(context: Context, idBook: String) = if (idBook == "myWord") {
            Intent(context, MyWordBookDetailActivity::class.java)
        } else {
            Intent(context, BookDetailActivity::class.java)
        }

        private const val REQUESTCODE_DOWNLOAD = 101
        private const val REQUESTCODE_DETAIL = 102
    }

    /**
     * Lazily inflated on first access, which is the setContentView call in onCreate, so every
     * later binding use sees the same view tree.
     */
    private val binding: ActivityBookDetailBinding by lazy { ActivityBookDetailBinding.inflate(layoutInflater) }
    private val loading: LoadingIndicatorDialogHelper by lazy { LoadingIndicatorDialogHelper(this) }

    @Inject
    lateinit var presenter: BookDetailPresenter
    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    private val vm by viewModels<BookDetailViewModel>()
    /**
     * The adapter's listener is attached in onCreate; history rows tapped before then have no
     * listener.
     */
    private val adapter: BookDetailAdapter by lazy { BookDetailAdapter(this) }

    private val tutorialStarter = BookDetailTutorialStarter()

    /**
     * Set when the fragment is added on a fresh create, or looked up again after recreation; the
     * tutorial steps read their target rows from it and are skipped while it is null.
     */
    private var bookDetailDescFragment: BookDetailChildFragment? = null
    /**
     * Cached copy of the last detail emitted by the view model; it stays null until the first
     * emission, and the mark-sheet and hand-record taps do nothing while it is null.
     */
    private var mDetail: BookDetailResponse? = null
    private var idBook: String? = null
    private var nameBook: String? = null
    /**
     * Holds a download error reported while paused, so it can be shown on the next resume; a later
     * error while still paused replaces it.
     */
    private var mNeedShowErrorType: UseCaseErrorType? = null
    /**
     * True between onPause and onResume; error dialogs check it so they are not shown over a
     * hidden screen.
     */
    private var mPausing = false

    // ■■■■■■■■■■■■■■■■
    // onCreate
    // ■■■■■■■■■■■■■■■■
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.bookDetailVCToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.bookDetailVCToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Done before the intent extras are read, so the download presenter has its callback even
        // when onCreate returns early below.
        mDownloadablePresenter.inject(this)

        // If either extra is missing, onCreate returns here: no observers, fragment or
        // presentation are set up, and onResume also returns at once because idBook stays null.
        val id = intent.getStringExtra(INTENT_BOOK_ID) ?: return
        val name = intent.getStringExtra(INTENT_BOOK_NAME) ?: return
        idBook = id
        nameBook = name
        // The presenter is wired to this activity and the view model before any observer or
        // presentation call below, because those calls rely on it.
        presenter.inject(this, id, this, vm, this)

       // Only an HttpException error closes the screen when OK is tapped; any other error leaves it open.
       vm.error.observe(this) { e ->
            val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
            when (e) {
                is HttpException -> {
                    alertDialogBuilder.setTitle(R.string.alert_dialog_title_sorry)
                    alertDialogBuilder.setMessage(R.string.network_error_dialog_message)
                    alertDialogBuilder.setPositiveButton(R.string.ok) { _, _ ->
                        finish()
                    }
                }
                else -> {
                    alertDialogBuilder.setTitle(R.string.voice_recognition_dialog_title)
                    alertDialogBuilder.setMessage(R.string.voice_recognition_dialog_msg)
                    alertDialogBuilder.setPositiveButton(R.string.ok) { _, _ ->

                    }
                }
            }
            alertDialogBuilder.show()
        }

        // distinctUntilChanged drops emissions equal to the previous detail. The first real detail
        // hides the loading indicator that was shown before startPresentation.
        vm.detail.distinctUntilChanged().observe(this) { detail ->
            mDetail = detail
            nameBook = detail.name_book
            loading.hide()
        }

        vm.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                loading.show()
            } else {
                loading.hide()
            }
        }

        // Shown before the presentation starts; it is hidden again by the first detail, by
        // isLoading turning false, or by one of the error and download callbacks.
        loading.show()

        // Each row's request code is matched back in onClickActionSheetRow, which maps it to the
        // matching presenter call.
        binding.deleteData.setOnClickListener {
            val actionSheet = BottomActionSheetFragment.newInstance(listOf(
                ActionSheetRow(title = "ファイルを削除", requestCode = REQ_ACTION_DELETE_FILE),
                    ActionSheetRow(title = "習得データを削除", requestCode = REQ_ACTION_DELETE_DATA)
            ))
            actionSheet.showAsBottomSheet(supportFragmentManager, this)
        }

        binding.viewBookDetailVC.adapter = adapter
        // The tapped position indexes vm.historyList rather than the adapter item; getOrNull makes
        // an index outside the list a no-op.
        adapter.listener = (object : BookDetailAdapter.Listener {
            override fun onClickHistory(item: BookDetailAdapter.HistoryData, index: Int) {
                vm.historyList.value?.getOrNull(index)?.let {
                    this@BookDetailActivity.onClickRecord(it)
                }
            }
        })
        // Once the book's expire_at is in the past, the adapter gets an empty list. For example,
        // expire_at of yesterday makes Date().after(it) true, so no records show. A missing detail
        // or expire_at keeps the full history.
        vm.historyList.distinctUntilChanged().observe(this) { historyList ->

            val expireAt = vm.detail.value?.expire_at

            val isDone = expireAt?.let { Date().after(it) } == true

            adapter.updateRecordList(
                if (isDone) {
                    emptyList()
                } else {
                    historyList
                }
            )
        }
        // Loads the remaining history once the last history row is visible. For example, with 10
        // records the trigger is last visible position 9.
        binding.viewBookDetailVC.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                vm.historyList.value?.let { historyList ->
                    val size = historyList.size
                    val layoutManager = binding.viewBookDetailVC.layoutManager as? LinearLayoutManager
                    if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == size - 1) {
                        // The flag is set before the presenter call, so further scroll events at
                        // the end do not ask again; it lives in the view model, not in this
                        // activity.
                        if (!vm.showFullRecords) {
                            vm.showFullRecords = true
                            presenter.reachEndOfPreloadHistories()
                        }
                    }
                }
            }
        })



        // On a fresh start the child fragment is created and added. After recreation the fragment
        // manager has already restored it, so it is only looked up, which avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val child = BookDetailChildFragment.newInstance()
                add(R.id.childContainer, child)
                commit()
                bookDetailDescFragment = child
            }
        } else {
            bookDetailDescFragment = supportFragmentManager.findFragmentById(R.id.childContainer) as? BookDetailChildFragment
        }
        // Runs on every create, recreation included; onResume then calls resumePresentation with
        // the same id.
        presenter.startPresentation(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its work after the activity itself has torn down.
        presenter.destroy()
    }

    // ■■■■■■■■■■■■■■■■
    // life cycle
    // ■■■■■■■■■■■■■■■■
    override fun onPause() {
        super.onPause()
        mPausing = true
    }

    /**
     * Runs on every resume, including the first one right after onCreate. mPausing is cleared
     * before the pending error is replayed. showDownloadErrorDialog stores the error again instead
     * of showing it while the flag is true, and clears mNeedShowErrorType once shown.
     */
    override fun onResume() {
        super.onResume()
        val id = idBook ?: return
        presenter.resumePresentation(id)
        mPausing = false
        this.mNeedShowErrorType?.let {
            showDownloadErrorDialog(it)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any child result with RESULT_OK is accepted, whatever its request code. Only a
     * BooksContentsOverViewResponse under "intent_overview" updates the presenter; other data is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val obj = data?.getSerializableExtra("intent_overview")
            (obj as? BooksContentsOverViewResponse)?.let {
                presenter.updateOverview(it)
            }
        }
    }

    // ■■■■■■■■■■■■■■■■■
    // interface OnClickEvent (ActionSheet)
    // ■■■■■■■■■■■■■■■■■
    override fun onClickActionSheetRow(requestCode: String) {
        // Codes other than the two rows created in onCreate fall through and do nothing.
        when (requestCode) {
            REQ_ACTION_DELETE_FILE -> presenter.tapActionSheetRemoveFile()
            REQ_ACTION_DELETE_DATA -> presenter.tapActionSheetRowRemoveLearningData()
        }
    }

    override fun onClickActionSheetCancel() {}

    // ■■■■■■■■■■■■■■■■
    // interface BookDetailChildFragment.BookDetailChildFragmentInteractionListener
    // ■■■■■■■■■■■■■■■■
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickSubscription(e: BookDetailChildFragment.Event.TapSubscription) {
        // Always opens the plan screen without a permission flag or purchase callback; the
        // stop_purchase check inside can still replace it with a dialog.
        showPlanDetailIfNeed(false, SubscriptionFromScreenType.BookDetail)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickPurchaseBook(e: BookDetailChildFragment.Event.TapPurchaseBook) {
        showUnlockPopupIfNeed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickVocabs(e: BookDetailChildFragment.Event.TapVocabs) {
        presenter.tapVocabs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickEbook(e: BookDetailChildFragment.Event.TapEbook) {
        presenter.tapEbook()
    }

    override fun onClickSound(exam: BookDetailExam) {
        presenter.tapSound()
    }

    override fun onClickMockExamTest() {
        presenter.tapMockExamTest()
    }

    override fun onClickSakuin(exam: BookDetailExam) {
        // The overview is passed even when the detail has not loaded yet, in which case it is
        // null.
        val overView = this.mDetail?.overview
        val intent = SakuinActivity.newIntent(this, exam.id_test, overView)
        startActivity(intent)
    }

    override fun onClickMarkSheet(exam: BookDetailExam) {
        val bookDetail = this.mDetail ?: return
        val intent = MarkSheetChoiceActivity.newIntent(this, bookDetail)
        startActivity(intent)
    }

    /**
     * Routes a history record to its result screen. Mock exams are matched by id_test, plain tests
     * by is_contents == 0, and hand records by contents_type_string. Other contents need their
     * questions fetched first, which ends in onSuccessGetContentsQuestions or
     * onErrorGetContentsQuestions.
     */
    override fun onClickRecord(record: TestRecordEntity) {
        if (record.id_test == "mock_exam") {
            startActivity(MockExamResultActivity2.newIntent(this, record.id_task, record.id_record))
            return
        }

        // 通常のテスト
        if (record.is_contents == 0) {
            val intent = TestResultActivity.newIntent(this, record.mark_id)
            startActivity(intent)
            return
        }

        // 学習コンテンツ

        // hand_recordのみ特殊な扱いで、それ以外はすべてStudyContetnsView
        if (record.contents_type_string == "hand_record") {
            val intent = StudyTimeRecordActivity.newIntent(this, record)
            startActivity(intent)
            return
        }

        // 学習コンテンツの結果を表示
        loading.show()
        // Both result callbacks hide the loading indicator shown just above.
        presenter.getContentsQuestionsByRecord(record)
    }

    override fun onClickContents(exam: BookDetailExam, isFourSkills: Boolean) {
        LogUtils.TAG(this)

        // Without the id and name from the intent, the tap is ignored and no action log is sent.
        val idBook = idBook ?: return
        val nameBook = nameBook ?: return
        val intent = ContentsStudyTopBaseActivity.newIntent(this, idBook, nameBook, exam.id_test, isFourSkills, mDetail?.word_default_quiz_type)
        startActivity(intent)
        presenter.sendActionLog(exam.id_test, UserActionType.openContentsFromDetail)
    }

    override fun onClickHandRecord(exam: BookDetailExam) {
        LogUtils.TAG(this)

        val data = this.mDetail ?: return
        val intent = StudyTimeRecordActivity.newIntent(this, data, exam)
        startActivity(intent)
    }


    // ■■■■■■■■■■■■■■■■■
    // interface BookDetailPresenter.Output
    // ■■■■■■■■■■■■■■■■■

    override fun showPlanDetailIfNeed(hasPermission: Boolean, fromScreenType: SubscriptionFromScreenType?, onPurchaseSucceed: (() -> Unit)?) {
        // Nothing happens without a user; when purchases are stopped for the focused class, a
        // dialog is shown instead of the subscription screen.
        val userBasic = ToeicApplication.sInstance?.userBasic ?: return
        if (userBasic._focusedClass().stop_purchase) {
            DialogUtils.purchaseStoppedDialog(this).show()
            return
        }

        val fragment = SubscriptionFragment.newInstance(Via(BookDetailActivity::class.java, fromScreenType?.name))
        // The purchase callback is forwarded only when one was given; otherwise the fragment gets
        // no listener.
        onPurchaseSucceed?.let {
            fragment.listener = (object : SubscriptionFragment.Listener {
                override fun onPurchaseSucceed() {
                    it.invoke()
                }
            })
        }
        // Dismissing the subscription screen always refreshes the presentation, whether or not a
        // purchase happened, so a new plan is reflected on this screen.
        fragment.setOnDismissListener {
            val id = idBook ?: return@setOnDismissListener
            presenter.resumePresentation(id)
        }

        fragment.show(supportFragmentManager)
    }

    /**
     * Needs a user, a first test id and an overview; if any is missing, or the book is already
     * purchased, nothing is shown.
     */
    override fun showUnlockPopupIfNeed() {
        ToeicApplication.sInstance?.userBasic?.let { userBasic ->
            val id_test = vm.detail.value?.test_list?.firstOrNull()?.id_test ?: return
            val overview = vm.detail.value?.overview ?: return

            if (!overview.isPurchased()) {
                if (userBasic._focusedClass().stop_purchase) {
                    DialogUtils.purchaseStoppedDialog(this).show()
                } else {
                    showUnlock(id_test, overview)
                }
            }
        }
    }

    private fun showUnlock(idTest: String, overview: BooksContentsOverViewResponse) {
        val expire = vm.detail.value?.expire_at
        // Opened as a popup that does not move on to the contents afterwards; the detail's
        // expire_at is passed along, possibly null.
        val info = UnlockContentsData(idTest, overview, need_go_contents = false, is_popup = true)
        CommonUtils.showUnlockContents(this, info, expire)
    }

    override fun showVocabList(idBook: String, nameBook: String) {
        val obj = FilterPresenter.Input(idBook, idBook, nameBook, true)
        PopupUtils.showBatchAddToMyWord(this, obj)
    }

    override fun navigateToEbook(idBook: String) {
        val intent = EbookReaderActivity.createIntent(this, idBook)
        startActivity(intent)
    }

    override fun showUnZippingDialog() {}

    /**
     * With several albums the user chooses one first. With exactly one, its album_list opens
     * directly. With an empty list, nothing happens.
     */
    override fun navigateToSound(idBook: String, nameBook: String, nameAlbumList: List<BookDetailNameAlbum>) {
        if (nameAlbumList.size > 1) {
            val intent = AlbumChoiceActivity.newIntent(this, idBook, nameBook, nameAlbumList)
            startActivity(intent)
        } else if (nameAlbumList.size == 1) {
            val intent = AlbumActivity.newIntent(this, idBook, nameBook, nameAlbumList.first().album_list)
            startActivity(intent)
        }
    }

    override fun showMockExamList(idBook: String) {
        val intent = BookMockExamSelectionBaseActivity.newIntent(this, idBook)
        startActivity(intent)
    }

    /**
     * The acquire status in the child fragment is cleared only once a detail has loaded; the snack
     * message is shown either way.
     */
    fun onSuccessDeleteLearning() {
        LogUtils.TAG(this)

        PopupUtils.showSnack(this, R.string.delete_success_contents)
        if (mDetail != null) {
            bookDetailDescFragment?.clearAcquireStatus()
        }
    }

    /**
     * Hands the fetched questions to the presenter as a factory source before launching, and marks
     * the intent with the matching boolean extra. A null contents_type falls back to an empty
     * test_type.
     */
    fun onSuccessGetContentsQuestions(mark: TestRecordEntity, questions: UserRecommendedQuestionResponse) {
        loading.hide()

        val intent = Intent(this, StudyContentsBaseActivity::class.java)

        presenter.setContentsRecommendFactorySource(StudyContentsRecommendFactorySource(
            res = questions, test_type = mark.contents_type?.rawValue ?: "", isConfirmTest = false, isResult = true
        ))
        intent.putExtra("intent_factory_recommend_source", true)

        // The presenter's record with the same id_record is preferred; the tapped record is sent
        // when none is found.
        val record = presenter.findContentRecordById(mark.id_record)

        intent.putExtra("intent_quiz_record", record ?: mark)
        intent.putExtra("intent_result_only", true)
        intent.putExtra("intent_is_from_history", true)
        startActivity(intent)
    }

    fun onErrorGetContentsQuestions() {
        loading.hide()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    fun onSuccessDeleteSoundFile() {
        PopupUtils.showSnack(this, R.string.snack_delete_success)
    }

    override fun onErrorDeleteBookData() {
        PopupUtils.showSnack(this, R.string.snack_book_delete_error)
    }

    /**
     * The retry dialog uses REQUESTCODE_DETAIL, and a confirmed retry restarts the presentation in
     * onMyDialogSucceeded. While paused, the error is dropped, not deferred like download errors.
     */
    fun onErrorLoadBookDetail() {
        LogUtils.TAG(this)
        loading.hide()
        if (mPausing) { return }
        AlertDialogFragment.Builder(this)
            .requestCode(REQUESTCODE_DETAIL)
            .defaultRetry()
            .show()
    }

    override fun showNetworkErrorDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.voice_recognition_dialog_title)
            .setMessage(R.string.voice_recognition_dialog_msg)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    // ■■■■■■■■■■■■■■■■■
    // インターフェース
    // ■■■■■■■■■■■■■■■■■
    // DownloadablePresenter.CallBack インターフェース
    override fun progressDownload(progress: Float) {
    }
    /**
     * Paused: the error is kept for onResume. Otherwise the pending error is cleared and a dialog
     * is chosen. Storage and unzip failures share one dialog; unknown and need-subscription errors
     * share another. Any other type shows nothing but still clears the pending value.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        loading.hide()
        if (mPausing) {
            mNeedShowErrorType = errorType
        } else {
            mNeedShowErrorType = null
            when (errorType) {
                UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP -> {
                    AlertDialogFragment.Builder(this)
                        .downloadStorargeError()
                        .requestCode(REQUESTCODE_DOWNLOAD)
                        .show()
                }
                UseCaseErrorType.UNKNOWN, UseCaseErrorType.NEED_SUBSCRIPTION -> {
                    AlertDialogFragment.Builder(this)
                        .downloadError()
                        .requestCode(REQUESTCODE_DOWNLOAD)
                        .show()
                }
                else -> {}
            }
        }
    }

    /**
     * The loading indicator is hidden here; no separate downloading dialog is shown.
     */
    override fun showDownloadingDialog() { loading.hide() }
    override fun finishDownload(soundExists: Boolean) {
        LogUtils.TAG(this)
        loading.hide()
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}

    /**
     * Without a book id no result is handled, not even the finish. A confirmed
     * REQUESTCODE_DOWNLOAD dialog is not matched and does nothing.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        val id = idBook ?: return
        when (requestCode) {
            REQUESTCODE_SUCCESS_ORIGINALBOOK_REMOVE -> {
                finish()
            }
            REQUESTCODE_DETAIL -> {
                loading.show()
                presenter.startPresentation(id)
            }
        }
    }

    /**
     * The three steps run in order; each suspends until its instructor view is tapped. A step
     * whose fragment row is missing returns false at once, and the sequence moves on.
     */
    override fun startTutorials(mybookButton: TextView) {
        tutorialStarter.start(lifecycleScope, binding.bookDetailVCBarLayout, mybookButton , sequence = {
            spotlightMyBookButton(mybookButton)
            spotlightContentIcon()
            spotlightAlbumIcon()
        })
    }

    /**
     * The spotlight variable starts as null because the click listener is built before the
     * spotlight exists; it is assigned before start, so the tap can finish it.
     */
    private suspend fun spotlightMyBookButton(myBookButton: TextView): Boolean {
        val completable = CompletableDeferred<Boolean>()
        var spotlight: Spotlight? = null

        val firstTarget = Target.Builder().setInstructor(
            myBookButton,
            SpotlightTextInstructorView(this).apply {
                text = getText(R.string.tutorial_book_detail_my_book_button)
                setOnClickListener {
                    spotlight?.finish()
                    // Completing the deferred resumes the await below and lets the next tutorial
                    // step begin.
                    completable.complete(true)
                }
            }
        ).build()

        spotlight = generateSpotlight(firstTarget)
        spotlight.start()
        return completable.await()
    }

    private suspend fun spotlightContentIcon(): Boolean {
        // Targets the child fragment's study row; a missing fragment or row skips this step.
        val soundButton = bookDetailDescFragment?.studyRowView ?: return false
        // A missing introduce text falls back to an empty message, so the step still waits for a
        // tap.
        val message = BookTestType.CONTENTS.getIntroduceTextSpannableStringBuilder(this) ?: ""
        val completable = CompletableDeferred<Boolean>()
        var spotlight: Spotlight? = null

        val firstTarget = Target.Builder().setInstructor(
            soundButton,
            SpotlightTextInstructorView(this).apply {
                text = message
                setOnClickListener {
                    spotlight?.finish()
                    completable.complete(true)
                }
            }
        ).build()

        spotlight = generateSpotlight(firstTarget)
        spotlight.start()
        return completable.await()
    }

    private suspend fun spotlightAlbumIcon(): Boolean {
        // Targets the child fragment's audio row; a missing fragment or row skips this step, like
        // the contents step.
        val soundButton = bookDetailDescFragment?.audioRowView ?: return false
        val message = BookTestType.SOUND.getIntroduceTextSpannableStringBuilder(this) ?: ""
        val completable = CompletableDeferred<Boolean>()
        var spotlight: Spotlight? = null

        val firstTarget = Target.Builder().setInstructor(
            soundButton,
            SpotlightTextInstructorView(this).apply {
                text = message
                setOnClickListener {
                    spotlight?.finish()
                    completable.complete(true)
                }
            }
        ).build()

        spotlight = generateSpotlight(firstTarget)
        spotlight.start()
        return completable.await()
    }

    /**
     * Shared settings for every tutorial step: a scrim background colour, a 500 ms animation and a
     * decelerate interpolator with factor 2.
     */
    private fun generateSpotlight(vararg targets: Target): Spotlight {
        return Spotlight.Builder(this)
            .setTargets(*targets)
            .setBackgroundColorRes(R.color.black_scrim)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()
    }

}
