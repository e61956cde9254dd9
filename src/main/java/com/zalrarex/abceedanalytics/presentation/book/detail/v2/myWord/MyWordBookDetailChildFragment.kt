/*
 * Shows a word-list book's detail page inside a host activity. It reads the book detail and the
 * my-list flag from an activity-scoped view model and fills in the cover, description, word count,
 * expiry labels and a study menu, forwarding taps to the host through the interaction listener.
 * The presenter receives this fragment in onViewCreated and later reports progress through
 * onLoadAcquireStatus. That status, the goal and a 7-day acquire model are combined into an info
 * object pushed to a child MyBookDescriptionFragment. Each detail emission resets mExam and
 * mAmountQuestion before calling reload, so reload and clearAcquireStatus do nothing until a
 * detail with at least one test has arrived.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMyWordBookDetailChildBinding
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.MyBookDescriptionInfo
import com.zalrarex.abceedanalytics.domain.entity.extra.VerticalGraphTopTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragment
import com.zalrarex.abceedanalytics.presentation.book.detail.OnBookStudyRowViewIntaractionListener
import com.zalrarex.abceedanalytics.presentation.book.detail.bookStusdy.BookStudyMenuView
import com.zalrarex.abceedanalytics.presentation.book.detail.intro.BookIntroActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class MyWordBookDetailChildFragment : Hilt_MyWordBookDetailChildFragment(), OnBookStudyRowViewIntaractionListener, AlertDialogFragment.Callback, MyBookDescriptionFragment.OnMyBookDescriptionFragmentInteractionListener {
    /**
     * Injected by Hilt, but it only gets its view through inject(this) in onViewCreated, so
     * presenter callbacks reach this fragment only after that call.
     */
    @Inject
    lateinit var mPresenter: MyWordBookDetailChildFragmentPresenter
    /**
     * Inflated once per fragment instance and returned from every onCreateView call, so every view
     * reference below points into this single binding.
     */
    private val binding by lazy { FragmentMyWordBookDetailChildBinding.inflate(layoutInflater) }

    /**
     * === Interactions ===
     */
    interface MyWordBookDetailChildFragmentInteractionListener {
        fun startTutorials(mybookButton: TextView)
        fun onClickContents(exam: BookDetailExam, isFourSkills: Boolean)
        fun onClickSound(exam: BookDetailExam)
        fun onClickHandRecord(exam: BookDetailExam)
        fun onClickMockExamTest()
        fun onClickRemoveMyBook()
        fun onClickAddMyBook()
        fun onClickMyWordEdit(exam: BookDetailExam)
        fun onClickRecord(record: TestRecordEntity)
        fun onClickMarkSheet(exam: BookDetailExam)
        fun onClickSakuin(exam: BookDetailExam)
    }

    /**
     * Set only when the attaching context implements the interface; otherwise every forwarded
     * click silently does nothing.
     */
    private var mListener: MyWordBookDetailChildFragmentInteractionListener? = null

    /**
     * === Attributions ===
     */
    private var mMyBookDescriptionFragment: MyBookDescriptionFragment? = null
    /**
     * The last info built by changeMyBookStatus, reapplied to the child fragment whenever the
     * detail is emitted again.
     */
    private var mInfo: MyBookDescriptionInfo? = null

    private var mAcquireModel: AcquiresSummaryViewModel? = null
    /**
     * Stays null until the presenter calls onLoadAcquireStatus, and until then changeMyBookStatus
     * builds no info.
     */
    private var mAcquireStatus: ExamAcquireStatus? = null
    private var mGoal: TestGoalEntity? = null

    /**
     * Always the first test of the detail's test_list, or null when the list is empty.
     */
    private var mExam: BookDetailExam? = null
    /**
     * The question total across every part of every test, with null parts counted as 0, which is
     * passed to the presenter's status requests.
     */
    private var mAmountQuestion = 0

    /**
     * Refreshed from the presenter on each detail emission and reload; a value of 0 blocks the
     * CONTENTS row with a dialog.
     */
    private var numberWord = 0
    private var mRecords = mutableListOf<TestRecordEntity>()


    val vm: MyWordBookDetailViewModel by activityViewModels()
    /**
     * Kept in the same order as the study menu's children, so the child at index i belongs to
     * testTypes[i]; the row getters and the tutorial layout check depend on this.
     */
    var testTypes = mutableListOf<BookTestType>()

    /**
     * Uses the same identifiers as reload, but asks the presenter for an empty status and drops
     * the local records; it returns early while the detail or first exam is missing.
     */
    fun clearAcquireStatus() {
        val id_book = vm.detail.value?.id_book ?: return
        val id_test = mExam?.id_test ?: return
        val is_vocab = mExam?.is_vocab ?: return
        mPresenter.getEmptyAcquireStatus(id_book, id_test, mAmountQuestion, is_vocab)
        mRecords.clear()
    }

    fun loadPurchaseStatus(overview: BooksContentsOverViewResponse) {
        // postValue applies the copy later on the main thread; observers using
        // distinctUntilChanged ignore it if it equals the current value.
        vm.detail.postValue(vm.detail.value?.copy(overview = overview))
    }

    /**
     * An empty test_list yields no menu rows; otherwise CONTENTS always comes first, followed by
     * SAKUIN when the first test has has_sakuin. For example, has_sakuin = true gives [CONTENTS,
     * SAKUIN].
     */
    private fun getTestTypeList(bookDetail: BookDetailResponse): List<BookTestType> {
        val headExam = bookDetail.test_list.firstOrNull() ?: return emptyList()

        return listOfNotNull(
            BookTestType.CONTENTS,
            if (headExam.has_sakuin) BookTestType.SAKUIN else null
        )
    }

    fun changeMyBookStatus(bookDetail: BookDetailResponse, isMyBook: Boolean) {
        // Also called from presenter callbacks, so it returns early once the fragment is detached
        // and the bindings must not be touched.
        if (!isAdded) return

        // The intro area shows only for a book that is not on the my list and that has a non-empty
        // contents description.
        if (isMyBook) {
            binding.introArea.visibility = View.GONE
        } else if ((bookDetail.contents_description ?: "").isEmpty()) {
            binding.introArea.visibility = View.GONE
        } else {
            binding.introArea.visibility = View.VISIBLE
        }

        val testIds = mutableListOf<String>().apply {
            addAll(bookDetail.test_list.map { it.id_test })
        }

        // Example: tests whose parts hold 20 and 30, and 50 questions, give 100; a null part adds
        // 0.
        val totalAmountQuestion = bookDetail.test_list
            .flatMap { it.part_list.toList() }
            .sumOf { it?.amount_question ?: 0 }

        // The acquired count falls back to 0 until the first acquire status has been loaded.
        mAcquireModel = mPresenter.createDailyAcquireDatas(
            DateRangeType.RANGE_7D,
            testIds.toTypedArray(),
            totalAmountQuestion,
            mAcquireStatus?.acquired ?: 0
        )

        // The child fragment is only updated once a status exists; the info is cached so the
        // detail observer can push it again later.
        mAcquireStatus?.let { acquireStatus ->
            val info = MyBookDescriptionInfo(
                mGoal,
                bookDetail.id_book,
                bookDetail.name_book,
                mAcquireModel?.over_pre ?: 0,
                bookDetail.is_original,
                isMyBook
            )
            mInfo = info

            mMyBookDescriptionFragment?.setData(info, acquireStatus)
        }
    }

    /**
     * Looks up the menu child at the position of the matching type in testTypes, so it depends on
     * the menu having been set up from that same list.
     */
    fun getAudioRowView(): View? =
        binding.studyMenu.getChildAt(testTypes.indexOfFirst { it == BookTestType.SOUND })

    fun getStudyRowView(): View? =
        binding.studyMenu.getChildAt(testTypes.indexOfFirst { it == BookTestType.CONTENTS })

    /**
     * === Life cycle ===
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MyWordBookDetailChildFragmentInteractionListener) {
            mListener = context
        }
    }

    /**
     * Reloads on every resume, so the word count, last-modified label, goal and acquire status are
     * fetched again after returning to this screen.
     */
    override fun onResume() {
        super.onResume()

        reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept invisible until the first detail emission, which then sets it to GONE.
        binding.rlContents.visibility = View.INVISIBLE
        mPresenter.inject(this)

        // Re-runs whenever either the my-list flag or the detail changes, so the intro area and
        // description info follow both.
        LiveDataTransformations.combineLatest(vm.isMyListContent(), vm.detail).distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val isMyContents = it.first
                val bookDetail = it.second

                changeMyBookStatus(bookDetail!!, isMyContents)

                // Waits for layouts until the study menu has one child per test type, then removes
                // itself so the tutorial starts once for this listener.
                if (!isMyContents && mPresenter.isNeedShowMyBookIntroductionPopup()) {
                    binding.studyMenu.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (binding.studyMenu.childCount == testTypes.size) {
                                binding.studyMenu.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                mListener?.startTutorials(binding.editMyWordButton)
                            }
                        }
                    })
                }
            }

        // The main rendering path. It runs for every detail that differs from the previous one.
        vm.detail.distinctUntilChanged().observe(viewLifecycleOwner) { bookDetail ->

            mExam = bookDetail.test_list.firstOrNull()

            val id_test = mExam?.id_test ?: ""
            mAmountQuestion = 0
            // Reset to 0 first, so the sum is rebuilt from scratch rather than added to the
            // previous detail's total.
            bookDetail.test_list.forEach { mAmountQuestion += it.part_list.sumOf { it?.amount_question ?: 0 } }

            numberWord = mPresenter.getWordAmount(null)
            binding.rlContents.visibility = View.GONE

            binding.editMyWordButton.setOnClickListener {
                mExam?.let {
                    mListener?.onClickMyWordEdit(it)
                }
            }

            binding.wordAmount.text = numberWord.toString() //数薄上の単語数ラベル
            binding.lastModified.text = mPresenter.getLastModified(id_test) //累計上の最終更新ラベル

            binding.contentsMain.text = bookDetail.contents_description

            // The description fragment is created and attached only once; later emissions reuse it
            // and only feed it data.
            if (mMyBookDescriptionFragment == null) {
                mMyBookDescriptionFragment = MyBookDescriptionFragment.newInstance()
                mMyBookDescriptionFragment?.let { fragment ->
                    childFragmentManager.beginTransaction()
                        .replace(R.id.my_book_description_container, fragment)
                        .commit()
                }
            }
            // Pushes the cached info again, because a new detail can arrive after the status was
            // already loaded.
            mAcquireStatus?.let { acquireStatus ->
                mInfo?.let {
                    mMyBookDescriptionFragment?.setData(it, acquireStatus)
                }
            }

            val cover = bookDetail.img_url
            // A non-URL cover is treated as the name of a drawable resource in this app's package.
            val resourceId = context?.resources?.getIdentifier(cover, "drawable", context?.packageName)
            if (cover != "") {
                // URL covers are loaded by Picasso, which shows a default book image until the
                // download finishes.
                if (FileUtils.isURL(cover)) {
                    Picasso.get()
                        .load(cover)
                        .placeholder(R.drawable.img_default_book_02)
                        .into(binding.ivBook)
                } else {
                    if (resourceId != null) {
                        binding.ivBook.setImageResource(resourceId)
                    }
                }
            }

            bookDetail.overview?.let { contents ->
                loadPurchaseStatus(contents)
            }

            // The list is rebuilt in place before setup, so the menu rows and testTypes stay in
            // the same order.
            testTypes.clear()
            testTypes.addAll(getTestTypeList(bookDetail))

            binding.studyMenu.run {
                setup(testTypes, bookDetail.paid_sound ?: 0)
                listener = (object : BookStudyMenuView.Listener {
                    override fun onClickIcon(testType: BookTestType) {
                        onClickBookStudyRowView(testType)
                    }
                })
            }

            // Once the delivery period has ended, the study areas are hidden
            val hasExpireAt = bookDetail.expire_at != null
            // Expired means the current time is after expire_at. A future expire_at shows only the
            // expiry note, a past one shows only the end-of-delivery label, and a null one hides
            // both.
            val isExpired = bookDetail.expire_at?.let { Date().after(it) } ?: false
            binding.bookDetailExpireNoteLbl.visibility = if (hasExpireAt && !isExpired) View.VISIBLE else View.GONE
            binding.bookDetailEndOfDeliveryLbl.visibility = if (isExpired) View.VISIBLE else View.GONE
            binding.studyMenu.visibility = if (isExpired) View.GONE else View.VISIBLE
            binding.studyStatusArea.visibility = if (isExpired) View.GONE else View.VISIBLE
            binding.studyContentsArea.visibility = if (isExpired) View.GONE else View.VISIBLE

            // Runs after mExam and mAmountQuestion are updated, so the presenter receives this
            // detail's values.
            reload()

            // The panel is hidden when the text is null, empty or only whitespace.
            binding.bookDetailRecommendPnl.visibility =
                if (bookDetail.recommended_text.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.bookDetailRecommendText.text = bookDetail.recommended_text

        }

        binding.introArea.setOnClickListener {
            if (context == null) return@setOnClickListener
            // Uses the view model's current detail at click time rather than a value captured when
            // the listener was set.
            startActivity(BookIntroActivity.newIntent(context!!, vm.detail.value?.contents_description, vm.detail.value?.author_description))
        }
    }

    fun onLoadAcquireStatus(status: ExamAcquireStatus) {
        // A status that arrives while the fragment is not resumed is dropped; the reload in
        // onResume requests it again.
        if (!isResumed) return
        LogUtils.TAG(this)
        Objects.toString(status)
        mAcquireStatus = status

        // Rebuilds the description info once with the latest my-list flag and detail, now that
        // mAcquireStatus is set.
        observeOnce(LiveDataTransformations.combineLatest(vm.isMyListContent(), vm.detail), viewLifecycleOwner) {
            changeMyBookStatus(it.second!!, it.first)
        }
    }

    /**
     * Returns silently until the detail and its first exam are known; the detail observer calls it
     * again once they are.
     */
    fun reload() {
        val id_book = vm.detail.value?.id_book ?: return
        val id_test = mExam?.id_test ?: return
        val is_vocab = mExam?.is_vocab ?: return

        numberWord = mPresenter.getWordAmount(null)  //数薄上の単語数ラベル
        binding.wordAmount.text = numberWord.toString()
        binding.lastModified.text = mPresenter.getLastModified(id_test) //累計上の最終更新ラベル

        // 復習目的
        mGoal = mPresenter.getGoal(id_test)

        // The result comes back asynchronously through onLoadAcquireStatus.
        mPresenter.getAcquireStatus(id_book, id_test, mAmountQuestion, is_vocab)
    }

    /**
     * Ignored when there is no first exam. CONTENTS and SAKUIN are forwarded to the host; any
     * other type does nothing.
     */
    override fun onClickBookStudyRowView(testType: BookTestType) {
        val exam = mExam ?: return
        LogUtils.TAG(this)

        when (testType) {
            BookTestType.CONTENTS -> {
                // READ
                if (numberWord == 0) {
                    AlertDialogFragment.Builder(this)
                        .message(R.string.alrt_play_record)
                        .positive(R.string.yes)
                        .show()
                    return
                }

                mListener?.onClickContents(exam, false)
            }

            BookTestType.SAKUIN -> {
                // SAKUIN
                mListener?.onClickSakuin(exam)
            }

            else -> {
            }
        }
    }

    /**
     * Opens the graph screen in acquire mode. The trigger carries every test id of the book, the
     * question total over all parts, and the acquired count (0 until a status is loaded).
     */
    override fun onClickStudyAcquire(latest_acquired_question: Int) {
        val id_book = vm.detail.value?.id_book ?: return

        val testIds = vm.detail.value?.test_list?.map { it.id_test }?.toMutableList() ?: mutableListOf()
        val amountQuestion = mutableListOf<BookDetailPart?>().apply {
            vm.detail.value?.test_list?.forEach {
                addAll(it.part_list)
            }
        }.sumOf { it?.amount_question ?: 0 }

        val trigger = VerticalGraphTopTrigger(
            0,
            id_book,
            testIds,
            amountQuestion,
            null,
            false,
            true,
            mAcquireStatus?.acquired ?: 0
        )

        val intent = Intent(activity, VerticalGraphTopActivity::class.java)
        intent.putExtra("intent_trigger", trigger)
        startActivity(intent)
    }

    override fun onClickStudyTime() {
        val id_book = vm.detail.value?.id_book ?: return
        // The study-time trigger carries only the book id, with both the question-analysis and
        // acquire flags set to false.
        val trigger = VerticalGraphTopTrigger(0, id_book, name_book = null, isQuestionAnalyze = false, isAcquires = false)
        val intent = Intent(activity, VerticalGraphTopActivity::class.java)
        intent.putExtra("intent_trigger", trigger)
        startActivity(intent)
    }

    /**
     * === AlertDialogFragment.Callback ===
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // nop
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        // nop
    }

    companion object {
        /**
         * Takes no arguments, because all the data arrives through the activity-scoped view model.
         */
        fun newInstance(): MyWordBookDetailChildFragment = MyWordBookDetailChildFragment()
    }
}
