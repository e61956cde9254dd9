/*
 * Runs the detail screen for a word book identified by the id and name in its launch intent.
 * onCreate injects the presenter with this activity as its output and with the shared view model,
 * then asks it to load the book detail. The view model's detail and records LiveData then drive
 * updateDetail, the record list and the child fragment that shows purchase and my-book status.
 * Presenter results come back through the onSuccess and onError methods, and confirmation dialogs
 * report back through onMyDialogSucceeded and onMyDialogCancelled, matched by request code. While
 * the activity is paused, download errors are held in a field and shown again from onResume.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMyWordBookDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.UnlockContentsData
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity
import com.zalrarex.abceedanalytics.presentation.book.albumchoice.AlbumChoiceActivity
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionBaseActivity
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragment
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailRecyclerViewAdapter
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivity
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.ActionSheetRow
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.BottomActionSheetFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultActivity2
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivity
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivity
import com.zalrarex.abceedanalytics.ui.view.SpotlightTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.Spotlight

/**
 * Serves as presenter output, dialog callback, child fragment listener, download callback and
 * action sheet listener, so each of those collaborators calls back into this one instance.
 */
class MyWordBookDetailActivity : com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.Hilt_MyWordBookDetailActivity(),
    MyWordBookDetailPresenter.Output, AlertDialogFragment.Callback,
    com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragment.MyWordBookDetailChildFragmentInteractionListener,
    DownloadablePresenter.CallBack, BottomActionSheetFragment.OnClickEvent {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding read sees that same view tree.
     */
    private val binding by lazy { ActivityMyWordBookDetailBinding.inflate(layoutInflater) }
    /**
     * Handed to the presenter through inject, so the detail, records, loading state and
     * showFullRecords values the presenter writes are what this activity observes. As a ViewModel
     * it outlives configuration changes, so showFullRecords survives a rotation.
     */
    private val vm: MyWordBookDetailViewModel by viewModels()

    @Inject
    lateinit var mPresenter: MyWordBookDetailPresenter

    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    private val expVm: ContentsExplanationViewModel by viewModels()

    /**
     * Created on first use in onCreate. The same instance is attached to the RecyclerView and
     * filled by the records observer.
     */
    private val adapter by lazy {
        BookDetailRecyclerViewAdapter(this)
    }

    /**
     * Holds only the most recently shown loading dialog, and each dismiss call in this class
     * targets that one.
     */
    private var loadingIndicator: Dialog? = null

    /**
     * Set from the intent in onCreate. It stays null if either extra was missing, and most
     * handlers then return early.
     */
    private var idBook: String? = null
    /**
     * Starts as the intent's name and is replaced by the name in each loaded detail response.
     */
    private var nameBook: String? = null
    /**
     * The last detail delivered by the view model. Handlers read it, and onActivityResult writes a
     * newer overview into it.
     */
    private var mDetail: BookDetailResponse? = null
    /**
     * A download error that arrived while paused. showDownloadErrorDialog stores it here and
     * clears it once the dialog is shown.
     */
    private var mNeedShowErrorType: UseCaseErrorType? = null
    /**
     * True between onPause and onResume. While it is set, error dialogs are held back.
     */
    private var mPausing = false
    private var spotlight: Spotlight? = null
    private var bookDetailDescFragment: com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragment? = null
    /**
     * True only between onSuccessFindUpdatedMyWord and the next updateDetail, which then skips the
     * updated-word search once.
     */
    private var updatedMyWord = false

    companion object {
        /**
         * Request strings for the delete action sheet. onClickActionSheetRow matches the tapped
         * row against these values.
         */
        private const val REQ_ACTION_DELETE_DATA = "REQ_ACTION_DELETE_DATA"
        private const val REQ_ACTION_DELETE_FILE = "REQ_ACTION_DELETE_FILE"

        private const val INTENT_BOOK_ID = "book_id"
        private const val INTENT_BOOK_NAME = "book_name"
        private const val INTENT_BOOK = "INTENT_BOOK"

        /**
         * Request codes attached to AlertDialogFragment dialogs, so the dialog callbacks can tell
         * which dialog was answered.
         */
        private const val REQUESTCODE_DOWNLOAD = 101
        private const val REQUESTCODE_DETAIL = 102
        private const val REQUESTCODE_MYBOOK_ADD = 104
        private const val REQUESTCODE_MYBOOK_REMOVE = 105
        private const val REQUESTCODE_ORIGINALBOOK_REMOVE = 106
        private const val REQUESTCODE_SUCCESS_ORIGINALBOOK_REMOVE = 107

        /**
         * Cap on the records loaded for the list until the user scrolls to its end. For example, a
         * book with 120 records first shows 50.
         */
        private const val ShowRecordLimitCount = 50

        /**
         * Both extras must be present, because onCreate stops its setup if either one is missing.
         */
        fun newIntent(context: Context, idBook: String, nameBook: String): Intent {
            val intent = Intent(context, MyWordBookDetailActivity::class.java)
            intent.putExtra(INTENT_BOOK_ID, idBook)
            intent.putExtra(INTENT_BOOK_NAME, nameBook)
            return intent
        }

        /**
         * Carries the book's id and name, as the other factory does, besides INTENT_BOOK.
         */
        fun newIntent(context: Context, bookInfo: BookInfo): Intent {
            val intent = Intent(context, MyWordBookDetailActivity::class.java)
            intent.putExtra(INTENT_BOOK, bookInfo)
            intent.putExtra(INTENT_BOOK_ID, bookInfo.id_book)
            intent.putExtra(INTENT_BOOK_NAME, bookInfo.name_book)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.bookDetailVCToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.bookDetailVCToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Fragmentを設置
        if (savedInstanceState == null) {
            // Only a fresh start creates the child fragment. After recreation the system restores
            // the fragment, so the else branch looks it up by container id instead of adding a
            // second one.
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val fragment = com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragment.newInstance()
            fragmentTransaction.replace(R.id.bookDetailChildFragment, fragment)
            fragmentTransaction.commit()
            bookDetailDescFragment = fragment
        } else {
            // The safe cast leaves the reference null if the container holds no fragment of this
            // type, and every later use goes through ?.
            bookDetailDescFragment = supportFragmentManager.findFragmentById(R.id.bookDetailChildFragment) as? com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragment
        }

        val idBook = intent.getStringExtra(INTENT_BOOK_ID)
        val nameBook = intent.getStringExtra(INTENT_BOOK_NAME)
        // With either extra missing the method returns here: the presenter is not injected, no
        // observers are registered and nothing loads.
        if (idBook == null || nameBook == null) return

        this.idBook = idBook
        this.nameBook = nameBook

        // Must run before any presenter call below, because it hands over this activity as output
        // and the view model the presenter writes to.
        mPresenter.inject(this, idBook, this, vm, this)
        mDownloadablePresenter.inject(this)

        // distinctUntilChanged drops a detail equal to the previous one, so an identical response
        // does not trigger updateDetail and a record reload a second time.
        vm.detail.distinctUntilChanged().observe(this) { detail ->

            mDetail = detail
            updateDetail(detail)
            // Passing null requests all records and ShowRecordLimitCount requests the first 50,
            // depending on whether scrolling has already expanded the list.
            mPresenter.loadRecords(detail.id_book, if (vm.showFullRecords) null else ShowRecordLimitCount)
        }

        // Each true shows a new centered loading dialog, and each false dismisses the latest one.
        vm.isLoading().observe(this) {
            if (it) {
                loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
            } else {
                loadingIndicator?.dismiss()
            }
        }

        // 初回ローディング用
        binding.progressBarLoading.visibility = View.VISIBLE
        // The inline progress bar is hidden again by updateDetail on success or by
        // onErrorLoadBookDetail on failure.
        mPresenter.loadBookDetail(idBook)

        // sendMyWord is called only when the presenter recognises the id as a my-word book.
        // onResume repeats the same check.
        if (mPresenter.isMyWordId(idBook)) {
            mPresenter.sendMyWord()
        }

        // 学習削除
        binding.deleteData.setOnClickListener {
            // The third field of each row is passed back to onClickActionSheetRow when that row is
            // tapped.
            val listOptions = listOf(
                ActionSheetRow(false, "ファイルを削除", REQ_ACTION_DELETE_FILE),
                ActionSheetRow(false, "習得データを削除", REQ_ACTION_DELETE_DATA)
            )
            val fragment = BottomActionSheetFragment.newInstance(listOptions)
            fragment.showAsBottomSheet(supportFragmentManager, this)
        }

        with(binding.viewBookDetailVC) {
            adapter = this@MyWordBookDetailActivity.adapter
            this@MyWordBookDetailActivity.adapter.listener = (object : BookDetailRecyclerViewAdapter.Listener {
                override fun onClickRecordItem(position: Int) {
                    // The cast expects the item at the clicked position to be a TestRecordEntity.
                    // Any other item type throws ClassCastException.
                    val record = this@MyWordBookDetailActivity.adapter.data[position] as TestRecordEntity
                    onClickRecord(record)
                }
            })
        }
        vm.records.distinctUntilChanged().observe(this) {
            // 有効期限が切れていたら、学習履歴は非表示
            var records = it
            // A missing detail or expire_at counts as not expired. With expire_at one day in the
            // past, Date().after(expire) is true and the list is emptied.
            val isExpired = vm.detail.value?.expire_at?.let { expire -> Date().after(expire)} ?: false
            if (isExpired) {
                records = emptyList()
            }
            // The subtitle resource is passed to the adapter together with the records.
            adapter.setRecords(records, R.string.analytics_bookdetail_subtitle_my_word_log)
        }

        // Expands the record list once: when the last visible row reaches the final loaded record,
        // all records are requested.
        binding.viewBookDetailVC.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 表示中のレコード数
                val records = vm.records.value ?: return
                val recordCount = records.size

                // RecyclerViewの最下部のadapter index取得
                val layoutManager = binding.viewBookDetailVC.layoutManager
                when(layoutManager) {
                    is LinearLayoutManager -> {
                        val lastPosition = layoutManager.findLastVisibleItemPosition()
                        // With 50 records loaded, this check passes when the last visible adapter
                        // position is 49.
                        if (lastPosition == recordCount - 1) {
                            // showFullRecords is set before the request, so later scroll events do
                            // not load again. It stays true for later reloads from the detail
                            // observer and from onResume.
                            if (!vm.showFullRecords) {
                                vm.showFullRecords = true
                                vm.detail.value?.id_book?.let { mPresenter.loadRecords(it, null) }
                            }
                        }
                    }
                }
            }
        })

        // EXP
        expVm.idStudyTime = "myWord"
    }

    override fun onStart() {
        super.onStart()
        // Subscribers such as onClickPurchaseBook receive events only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // From here until onResume, showDownloadErrorDialog stores errors instead of showing them,
        // and onErrorLoadBookDetail shows no retry dialog.
        mPausing = true
    }

    override fun onResume() {
        super.onResume()

        mPresenter.resumePresentation()
        // Cleared before the replay below, because otherwise showDownloadErrorDialog would store
        // the error again instead of showing it.
        mPausing = false

        val detail = vm.detail.value
        // A download error stored while paused is replayed only once the detail has loaded.
        if (idBook != null && detail != null) {

            // レスポンス後のダウンロードエラー用
            val errorType = mNeedShowErrorType
            if (errorType != null) {
                showDownloadErrorDialog(errorType)
            }

            // The !! relies on the enclosing check, which has already found idBook non-null.
            if (mPresenter.isMyWordId(idBook!!)) {
                mPresenter.sendMyWord()
            }

            // Sent on every resume once a detail exists, not only on the first one.
            mPresenter.sendActionLog(idBook!!, UserActionType.bookDetail)

            // 購入情報が未反映の場合は、キャッシュから反映する
            val subscription = mPresenter.subscriptionStatus
            // A null overview also counts as not purchased, because only an explicit true skips
            // this block.
            if ((detail.overview?.isPurchaseOrTrial(subscription) != true)) {
                val firstId = detail.test_list.firstOrNull()?.id_test ?: ""
                // The cache is keyed by the first test's id. The cached overview replaces the
                // detail's overview only if it already shows the book as purchased or on trial.
                val cache = mPresenter.getContentsOverViewCache(firstId)
                if (cache?.isPurchaseOrTrial(subscription) == true) {
                    detail.overview = cache
                    bookDetailDescFragment?.loadPurchaseStatus(cache)
                }
            }

            // 最新の学習履歴を適用
            mPresenter.loadRecords(idBook!!, if (vm.showFullRecords) null else ShowRecordLimitCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only a successful result carrying a BooksContentsOverViewResponse under
            // "intent_overview" updates the purchase status. Any other result, or a missing
            // detail, returns here.
            val overview = data?.getSerializableExtra("intent_overview") as? BooksContentsOverViewResponse ?: return
            val detail = mDetail ?: return
            detail.overview = overview
            bookDetailDescFragment?.loadPurchaseStatus(overview)
        }
    }

    // region :: AlertDialogFragment.Callback
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // Every branch needs the book id, so a missing id ignores the dialog result entirely,
        // including the final close after an original book is removed.
        val idBook = idBook ?: return
        when (requestCode) {
            // This is the retry dialog from onErrorLoadBookDetail. Confirming reloads the detail
            // with the inline progress bar shown.
            REQUESTCODE_DETAIL -> {
                binding.progressBarLoading.visibility = View.VISIBLE
                mPresenter.loadBookDetail(idBook)
            }

            REQUESTCODE_MYBOOK_ADD -> {
                reloadMyBookStatus(true)
            }

            REQUESTCODE_MYBOOK_REMOVE -> {
                reloadMyBookStatus(false)
            }

            REQUESTCODE_ORIGINALBOOK_REMOVE -> {
                // Second step of removing an original book: onClickRemoveMyBook only asked for
                // confirmation, and the removal starts here.
                mPresenter.removeMyBook(idBook)
            }

            REQUESTCODE_SUCCESS_ORIGINALBOOK_REMOVE -> {
                // Closes the screen after the user acknowledges that the original book was
                // removed.
                finish()
            }
        }
    }

    /**
     * The add and remove notices refresh the my-book status whether they are confirmed or
     * dismissed, so the fragment matches the result either way.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_MYBOOK_ADD -> {
                reloadMyBookStatus(true)
            }

            REQUESTCODE_MYBOOK_REMOVE -> {
                reloadMyBookStatus(false)
            }
        }
    }
    // endregion

    override fun onClickActionSheetRow(requestCode: String) {
        // Strings that match neither delete request are ignored.
        when (requestCode) {
            REQ_ACTION_DELETE_FILE -> {
                mPresenter.tapActionSheetRemoveFile()
            }
            REQ_ACTION_DELETE_DATA -> {
                mPresenter.tapActionSheetRowRemoveLearningData()
            }
        }
    }

    /**
     * Cancelling the sheet needs no action.
     */
    override fun onClickActionSheetCancel() {
    }

    /**
     * Passes the overview, which is null until the detail has loaded.
     */
    override fun onClickSakuin(exam: BookDetailExam) {
        // 索引
        startActivity(SakuinActivity.newIntent(this, exam.id_test, mDetail?.overview))
    }

    override fun onClickSound(exam: BookDetailExam) {
        // 音声
        val idBook = idBook ?: return
        val nameBook = nameBook ?: return
        // Paid audio is blocked only when an overview exists and is neither purchased nor on
        // trial. With no overview, the album screens still open.
        if (mDetail?.paid_sound == 1) {
            val overview = mDetail?.overview
            if (overview != null) {
                if (!overview.isPurchaseOrTrial(mPresenter.subscriptionStatus)) {
                    mPresenter.showUnlockPopupIfNeed()
                    return
                }
            }
        }

        // More than one album name leads to a choice screen, exactly one opens its albums
        // directly, and an empty list opens nothing.
        val list = mDetail?.name_album_list ?: emptyList()
        if (list.size > 1) {
            val intent = AlbumChoiceActivity.newIntent(this, idBook, nameBook, list)
            startActivity(intent)
        } else {
            val item = list.firstOrNull() ?: return
            val intent = AlbumActivity.newIntent(this, idBook, nameBook, item.album_list)
            startActivity(intent)
        }
    }

    /**
     * Returns without opening anything until the detail has loaded.
     */
    override fun onClickMarkSheet(exam: BookDetailExam) {
        // マークシート
        val detail = mDetail ?: return
        val intent = MarkSheetChoiceActivity.newIntent(this, detail)
        startActivity(intent)
    }

    override fun onClickHandRecord(exam: BookDetailExam) {
        LogUtils.TAG(this)
        val detail = mDetail ?: return
        val intent = StudyTimeRecordActivity.newIntent(this, detail, exam)
        startActivity(intent)
    }

    override fun onClickContents(exam: BookDetailExam, isFourSkills: Boolean) {
        LogUtils.TAG(this)
        val idBook = idBook ?: return
        val nameBook = nameBook ?: return

        // Passes the book's default quiz type, which is null before the detail loads.
        val intent = ContentsStudyTopBaseActivity.newIntent(this, idBook, nameBook, exam.id_test, isFourSkills, mDetail?.word_default_quiz_type)
        startActivity(intent)

        // ログ送信
        mPresenter.sendActionLog(exam.id_test, UserActionType.openContentsFromDetail)
    }

    override fun onClickMyWordEdit(exam: BookDetailExam) {
        LogUtils.TAG(this)
        val idBook = idBook ?: return
        val nameBook = nameBook ?: return
        val intent = ContentsStudyMyWordEditActivity.newIntent(this, idBook, nameBook, exam.id_test)
        startActivity(intent)

        // ログ送信
        mPresenter.sendActionLog(exam.id_test, UserActionType.openContentsFromDetail)
    }

    override fun onClickMockExamTest() {
        mPresenter.tapMockExamTest()
    }

    override fun onClickAddMyBook() {
        LogUtils.TAG(this)
    }

    override fun onClickRemoveMyBook() {
        LogUtils.TAG(this)
        val idBook = idBook ?: return
        // オリジナル単語帳の時は、もう一度、警告と確認メッセージ
        if (mDetail?.is_original == true) {
            // For an original book this only asks for confirmation. The removal runs from
            // onMyDialogSucceeded with REQUESTCODE_ORIGINALBOOK_REMOVE.
            AlertDialogFragment.Builder(this)
                .message(R.string.ac_book_detail_vc_dlg_mybook_remove_original)
                .positive(R.string.OK)
                .negative(R.string.cancel)
                .requestCode(REQUESTCODE_ORIGINALBOOK_REMOVE)
                .show()

        } else {
            // Other books are removed at once, and the presenter reports back through
            // onSuccessRemoveMyBook or onErrorRemoveMyBook.
            mPresenter.removeMyBook(idBook)
        }
    }

    /**
     * Delivered on the main thread while the activity is registered with EventBus, that is,
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickPurchaseBook(e: BookDetailChildFragment.Event.TapPurchaseBook) {
        mPresenter.tapPurchaseBook()
    }

    /**
     * Chooses the screen by checking in order: the mock exam test id, then is_contents equal to 0,
     * then the hand_record type string. Any other record is a content record whose questions must
     * be fetched first.
     */
    override fun onClickRecord(record: TestRecordEntity) {
        // 模試結果画面
        if (record.id_test == "mock_exam") {
            val intent = MockExamResultActivity2.newIntent(
                this, record.id_task, record.id_record
            )
            startActivity(intent)

        } else if (record.is_contents == 0) {
            startActivity(TestResultActivity.newIntent(this, record.mark_id))

        } else if (record.contents_type_string == "hand_record") {
            val intent = StudyTimeRecordActivity.newIntent(this, record)
            startActivity(intent)
        }
        else {
            // コンテンツは、問題を取得してから表示する
            loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
            // The answer arrives in onSuccessGetContentsQuestions or onErrorGetContentsQuestions,
            // and both dismiss this loading dialog.
            mPresenter.getContentsQuestionsByRecord(record)
        }
    }

    override fun showMockExamList(idBook: String) {
        val intent = BookMockExamSelectionBaseActivity.newIntent(this, idBook)
        startActivity(intent)
    }

    override fun showVocabList(idBook: String, nameBook: String) {
        // The book id is passed as both of the first two inputs.
        val input = FilterPresenter.Input(idBook, idBook, nameBook, true)
        PopupUtils.showBatchAddToMyWord(this, input)
    }

    override fun showUnlock(id_test: String, overview: BooksContentsOverViewResponse) {
        LogUtils.TAG(this)
        val expire = vm.detail.value?.expire_at
        val data = UnlockContentsData(id_test, overview, false, true)
        // The detail's expiry date, which may be null, is passed along with the unlock data.
        CommonUtils.showUnlockContents(this, data, expire)
    }

    /**
     * Builds up to three tutorial targets: the book header view, the study row and, if present,
     * the audio row. Tapping either of the first two moves to the next target, and tapping the
     * audio target ends the tour.
     */
    override fun startTutorials(mybookButton: TextView) {
        val instructors: MutableList<Target> = ArrayList()
        val tutorialViewGroup = findViewById<View>(R.id.flowLayoutBook)
        // The tutorial is skipped entirely unless the view with id flowLayoutBook is a TextView.
        if (tutorialViewGroup !is TextView) {
            return
        }
        val firstInstructor =
            Target.Builder()
                .setInstructor(tutorialViewGroup, SpotlightTextInstructorView(this).apply {
                    text = getText(R.string.BOOK_DETAIL_TUTORIAL_STEP0)
                    setOnClickListener {
                        spotlight?.next()
                    }
                })
                .build()
        instructors.add(firstInstructor)
        // Without a study row from the child fragment, the method returns before anything is
        // shown, even though the first target is already built.
        val studyView = bookDetailDescFragment?.getStudyRowView()?:return
        val secondInstructor = Target.Builder()
            .setInstructor(studyView, SpotlightTextInstructorView(this).apply {
                text = BookTestType.CONTENTS.getIntroduceTextSpannableStringBuilder(this@MyWordBookDetailActivity)?:""
                setOnClickListener {
                    spotlight?.next()
                }
            })
            .build()
        instructors.add(secondInstructor)
        // The audio target is optional, so a book without that row gets a two-step tour.
        val audioView = bookDetailDescFragment?.getAudioRowView()
        if (audioView != null) {
            val thirdInstructor = Target.Builder()
                .setInstructor(audioView, SpotlightTextInstructorView(this).apply {
                    text = BookTestType.SOUND.getIntroduceTextSpannableStringBuilder(this@MyWordBookDetailActivity)?:""
                    setOnClickListener {
                        spotlight?.finish()
                    }
                })
                .build()
            instructors.add(thirdInstructor)
        }
        // Kept in a field so the click listeners above can reach it after the tour starts.
        spotlight = Spotlight.Builder(this)
            .setTargets(instructors)
            .setBackgroundColorRes(R.color.grey)
            .setDuration(500)
            .setAnimation(DecelerateInterpolator(2f))
            .build()
        spotlight?.start()
    }

    /**
     * Pushes the new my-book flag together with the current detail to the child fragment. It does
     * nothing before the detail loads.
     */
    private fun reloadMyBookStatus(is_my_book: Boolean) {
        val detail = mDetail ?: return
        bookDetailDescFragment?.changeMyBookStatus(detail, is_my_book)
    }

    private fun updateDetail(detail: BookDetailResponse) {
        val idBook = idBook ?: return
        val nameBook = nameBook ?: return
        // Hides the first-load progress bar shown by onCreate or by the retry in
        // onMyDialogSucceeded.
        binding.progressBarLoading.visibility = View.GONE

        // レスポンスから再セットする
        this.nameBook = detail.name_book

        // コンテンツ用
        mPresenter.setLastUsedBook(idBook, this.nameBook ?: nameBook)

        // Joins the regular test ids and the four-skill ids. For example, [t1, t2] and [f1] give
        // [t1, t2, f1], and a null four-skill list adds nothing.
        val testIdList = detail.test_list.map { it.id_test } + (detail.fourskill_id_test_list ?: emptyList())
        mPresenter.getUpdatedStatus(detail.id_book, testIdList)

        // マイ単語帳の更新対応
        if (mPresenter.isMyWordId(idBook) && !updatedMyWord) {
            mPresenter.findUpdatedMyWord()
        }
        // Reset after every update, so only the reload started by onSuccessFindUpdatedMyWord skips
        // the search.
        updatedMyWord = false
    }

    fun onErrorLoadBookDetail() {
        LogUtils.TAG(this)
        binding.progressBarLoading.visibility = View.GONE
        // While the activity is paused, no retry dialog is shown and the progress bar is only
        // hidden.
        if (!mPausing) {
            AlertDialogFragment.Builder(this)
                .requestCode(REQUESTCODE_DETAIL)
                .defaultRetry()
                .show()
        }
    }

    fun onStartMoveAudioFile() {
        binding.progressBarLoading.visibility = View.GONE
    }

    fun onSuccessFindUpdatedMyWord() {
        val idBook = idBook ?: return
        // Set before the reload, so that when the reloaded detail reaches updateDetail it does not
        // search for updated words again and start another reload.
        updatedMyWord = true
        mPresenter.loadBookDetail(idBook)
    }

    fun onSuccessAddMyBook() {
        LogUtils.TAG(this)
        AlertDialogFragment.Builder(this)
            .message(R.string.book_detail_want_book)
            .positive(R.string.OK)
            .requestCode(REQUESTCODE_MYBOOK_ADD)
            .show()
    }

    fun onErrorRemoveMyBook(errorType: UseCaseErrorType) {
        LogUtils.TAG(this)
    }

    fun onSuccessRemoveMyBook() {
        LogUtils.TAG(this)
        // An original book gets a notice whose confirmation closes the screen. Any other book gets
        // a notice that refreshes the my-book status.
        if (mDetail?.is_original == true) {
            AlertDialogFragment.Builder(this)
                .message(R.string.ac_book_detail_vc_dlg_mybook_removed)
                .positive(R.string.OK)
                .requestCode(REQUESTCODE_SUCCESS_ORIGINALBOOK_REMOVE)
                .show()
        } else {
            AlertDialogFragment.Builder(this)
                .message(R.string.book_detail_remove_book)
                .positive(R.string.OK)
                .requestCode(REQUESTCODE_MYBOOK_REMOVE)
                .show()
        }
    }

    /**
     * The child fragment reloads only once a detail exists to show.
     */
    fun onSuccessGetUpdatedStatus() {
        if (vm.detail.value != null) {
            bookDetailDescFragment?.reload()
        }
    }

    fun onErrorDeleteLearning() {
        loadingIndicator?.dismiss()
        PopupUtils.showSnack(this, R.string.common_too_bad)
    }
    fun onSuccessDeleteLearning() {
        LogUtils.TAG(this)
        loadingIndicator?.dismiss()
        PopupUtils.showSnack(this, R.string.book_detail_delete_learning_success)
        // Acquire status in the fragment is cleared only when a detail has loaded.
        if (mDetail != null) {
            // 習得状況をクリア
            bookDetailDescFragment?.clearAcquireStatus()
        }
    }

    fun onSuccessDeleteSoundFile() {
        loadingIndicator?.dismiss()
        PopupUtils.showSnack(this, R.string.sound_finished_delete)
    }

    fun onErrorGetContentsQuestions() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    fun onSuccessGetContentsQuestions(
        record: TestRecordEntity, response: UserRecommendedQuestionResponse
    ) {
        loadingIndicator?.dismiss()

        val intent = Intent(this, StudyContentsBaseActivity::class.java)

        // The recommend source is handed to the presenter before the next screen starts, and the
        // intent only carries a flag for it.
        mPresenter.setContentsRecommendFactorySource(
            StudyContentsRecommendFactorySource(
                response,
                record.contents_type?.rawValue ?: "",
                false,
                true
            )
        )

        // Prefers a newer copy of the record from the presenter, falling back to the tapped record
        // when none is found.
        val latestRecord = mPresenter.findContentRecordById(record.id_record)

        intent.putExtra("intent_factory_recommend_source", true)
        intent.putExtra(
            "intent_quiz_record",
            latestRecord ?: record
        )
        intent.putExtra("intent_result_only", true)
        intent.putExtra("intent_is_from_history", true)
        startActivity(intent)
    }

    // region :: DownloadablePresenter.CallBack

    override fun finishDownload(soundExists: Boolean) {
        LogUtils.TAG(this)
        loadingIndicator?.dismiss()
    }

    /**
     * Download progress is not shown on this screen.
     */
    override fun progressDownload(progress: Float) {
    }

    override fun showUnZippingDialog() {
    }

    /**
     * Always dismisses the loading dialog first. It then shows the error at once if the activity
     * is running, or stores it for onResume.
     */
    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        loadingIndicator?.dismiss()
        if (!mPausing) {
            mNeedShowErrorType = null
            // UNKNOWN and NEED_SUBSCRIPTION share the general download error, and
            // INSUFFICIENT_STORAGE and UNZIP share the storage error. Any other type shows nothing
            // but still clears the stored error.
            when (errorType) {
                // 不明なエラー 有料コンテンツ
                UseCaseErrorType.UNKNOWN, UseCaseErrorType.NEED_SUBSCRIPTION -> {
                    AlertDialogFragment.Builder(this)
                            .downloadError()
                            .requestCode(REQUESTCODE_DOWNLOAD)
                            .show()
                }
                // ストレージ容量不足エラー
                UseCaseErrorType.INSUFFICIENT_STORAGE, UseCaseErrorType.UNZIP -> {
                    AlertDialogFragment.Builder(this)
                            .downloadStorargeError()
                            .requestCode(REQUESTCODE_DOWNLOAD)
                            .show()
                }
                else -> {
                }
            }

        } else {
            mNeedShowErrorType = errorType
        }
    }

    override fun showDownloadingDialog() {
        loadingIndicator?.dismiss()
    }

    /**
     * Shows a plain alert with a single positive button and no request code, so no dialog callback
     * branch reacts to it.
     */
    override fun showAlert(title: String, message: String) {
        AlertDialogFragment.Builder(this)
            .title(title)
            .message(message)
            .positive("はい")
            .show()
    }

    // endregion
}
