/*
 * Renders a book's detail screen from a view model shared with the host activity: title, cover
 * image, author, expiry labels, study menu, purchase button and the My List toggle. onViewCreated
 * hands that view model to the presenter, mounts the description child fragment and registers
 * several combined LiveData observers, each of which redraws one region whenever any of its
 * sources emits. Taps are handled in one of three ways: forwarded to the host activity listener,
 * posted on the default EventBus as the nested Event classes, or turned directly into activity
 * launches. The tutorial gate collects three signals from the observers: eligibility, cover image
 * settled and My List button availability finalized. Its admit callback then starts the tutorial
 * on the My List button. A loading indicator is shown at the end of onViewCreated and hidden by
 * the main detail observer after its first render.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentBookDetailChildBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.MyBookDescriptionInfo
import com.zalrarex.abceedanalytics.domain.entity.extra.VerticalGraphTopTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.MyListResult
import com.zalrarex.abceedanalytics.domain.value.BookTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.presentation.book.detail.bookStusdy.BookStudyMenuView
import com.zalrarex.abceedanalytics.presentation.book.detail.intro.BookIntroActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListStudyActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import com.squareup.picasso.Picasso
import com.squareup.picasso.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

/**
 * Receives study row taps and description fragment callbacks itself. Host navigation goes through
 * the listener interface, which the attached Context is expected to implement.
 */
class BookDetailChildFragment :
    Hilt_BookDetailChildFragment(),
    OnBookStudyRowViewIntaractionListener,
    MyBookDescriptionFragment.OnMyBookDescriptionFragmentInteractionListener {
    companion object {

        /**
         * Takes no arguments because every piece of data is read from the activity-scoped view
         * model.
         */
        fun newInstance(): BookDetailChildFragment = BookDetailChildFragment()
    }

    /**
     * setupPurchaseButton picks exactly one of these. NotAllowed hides the button, and
     * BookPurchased and ProPlanSubscribed show it disabled.
     */
    enum class PurchaseButtonType {
        SubscribeProPlan, PurchaseBook, BookPurchased, ProPlanSubscribed, ProTrial, NotAllowed
    }

    /**
     * Payload-free marker classes posted on the default EventBus, so subscribers tell the actions
     * apart by class alone.
     */
    class Event {
        class TapPurchaseBook
        class TapEbook
        class TapSubscription
        class TapVocabs
    }

    /**
     * Stays null when the attached Context does not implement the interface, so every ?. call
     * through it then does nothing.
     */
    private var mListener: BookDetailChildFragmentInteractionListener? = null

    /**
     * Lazy, so the single instance placed into the container in onViewCreated is the same one that
     * later receives setData.
     */
    internal val mMyBookDescriptionFragment: MyBookDescriptionFragment by lazy { MyBookDescriptionFragment.newInstance() }

    @Inject
    lateinit var presenter: BookDetailChildFragmentPresenter

    /**
     * Mirrors the latest bookTestTypeList in order, which matches the child order of studyMenu, so
     * an index here is a child index there.
     */
    private val testTypes: MutableList<BookTestType> = mutableListOf()

    // マイリスト未登録かつ NeedIntroduce のときに [BookDetailTutorialGate] が起動を判定し、マイリストボタンへのチュートリアルを開始する。
    val tutorialGate: BookDetailTutorialGate = BookDetailTutorialGate(
        isHostReady = { isAdded },
        onAdmit = {
            binding.studyMenu.post {
                // The posted block runs later, so the fragment may have been detached in between.
                // It is checked again here.
                if (!isAdded) return@post
                mListener?.startTutorials(binding.myListToggleBtn)
            }
        }
    )

    /**
     * Activity-scoped, so this fragment sees the same detail, exam and My List state as its host
     * and siblings.
     */
    private val vm: BookDetailViewModel by activityViewModels()

    /**
     * Inflated on first access and then reused, so onCreateView always returns this same root.
     */
    private val binding: FragmentBookDetailChildBinding by lazy {
        FragmentBookDetailChildBinding.inflate(layoutInflater)
    }

    /**
     * When SOUND is absent, indexOf gives -1 and getChildAt(-1) returns null, so callers must
     * handle null.
     */
    val audioRowView: View?
        get() = binding.studyMenu
            .getChildAt(
                testTypes.indexOf(BookTestType.SOUND)
            )

    /**
     * Same lookup as audioRowView, but for the CONTENTS row.
     */
    val studyRowView: View?
        get() = binding.studyMenu
            .getChildAt(
                testTypes.indexOf(BookTestType.CONTENTS)
            )

    private val loading: LoadingIndicatorDialogHelper by lazy {
        LoadingIndicatorDialogHelper(this)
    }

    /**
     * Expiry wins over list state. For example, an expired book that is in My List still has its
     * button hidden.
     */
    private fun setMyBookButton(isMyListContent: Boolean, isExpiredAtPassed: Boolean) {
        val context = context ?: return
        if (isExpiredAtPassed) {
            binding.myListToggleBtn.visibility = View.GONE
        } else if (isMyListContent) {
            binding.myListToggleBtn.text = context.getString(R.string.book_detail_my_listed_student)
            binding.myListToggleBtn.visibility = View.VISIBLE
        } else {
            binding.myListToggleBtn.text = context.getString(R.string.book_detail_my_list_student)
            binding.myListToggleBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Returns without touching the button when the context, the application or its contractPlan is
     * null. Otherwise the first matching case wins.
     */
    private fun setupPurchaseButton(detail: BookDetailResponse) {
        val context = context ?: return
        val overview = detail.overview
        // A null expire_at counts as never expiring.
        val isExpired = detail.expire_at?.let { Date().after(it) } ?: false
        val application = ToeicApplication.getsInstance() ?: return
        val contractPlan = application.contractPlan ?: return

        val buttonType: PurchaseButtonType = when {
            // If there is no overview, or has_contents is not truthy, the button is hidden before
            // purchase state is considered.
            !(overview != null && detail.has_contents?.toBoolean() == true) -> PurchaseButtonType.NotAllowed
            isExpired -> PurchaseButtonType.NotAllowed
            // Checked before the unlimited cases, so a purchased book shows BookPurchased even if
            // it is also unlimited.
            overview?.has_purchased == true -> PurchaseButtonType.BookPurchased
            // Requires has_purchased to be exactly false, so a null value falls through to the
            // unlimited cases. Example: not unlimited, has_purchased false → PurchaseBook.
            !(overview?.isUnlimited() == true) && overview?.has_purchased == false -> PurchaseButtonType.PurchaseBook
            // Example: unlimited, has_purchased false, contract has Pro → this case gives
            // ProPlanSubscribed. Without Pro it checks the trial next, then SubscribeProPlan.
            overview?.isUnlimited() == true && contractPlan.hasPro() -> PurchaseButtonType.ProPlanSubscribed
            overview?.isUnlimited() == true && contractPlan.hasProTrial() -> PurchaseButtonType.ProTrial
            overview?.isUnlimited() == true -> PurchaseButtonType.SubscribeProPlan
            else -> PurchaseButtonType.NotAllowed
        }

        binding.buyBtn.visibility = if (buttonType != PurchaseButtonType.NotAllowed) View.VISIBLE else View.GONE
        binding.buyBtn.text = when (buttonType) {
            PurchaseButtonType.PurchaseBook -> context.getString(R.string.purchase_book)
            PurchaseButtonType.SubscribeProPlan -> context.getString(R.string.subscribe_pro)
            PurchaseButtonType.BookPurchased -> context.getString(R.string.purchased)
            PurchaseButtonType.ProPlanSubscribed -> context.getString(R.string.subscribed)
            PurchaseButtonType.ProTrial -> context.getString(R.string.trial)
            PurchaseButtonType.NotAllowed -> null
        }
        // ProTrial stays enabled, and tapping it posts TapSubscription just like SubscribeProPlan
        // does.
        binding.buyBtn.isEnabled = buttonType != PurchaseButtonType.BookPurchased && buttonType != PurchaseButtonType.ProPlanSubscribed
        // The listener captures this call's buttonType. It is replaced each time the billing
        // observer runs, so a tap always reflects the latest computation.
        binding.buyBtn.setOnClickListener {
            when (buttonType) {
                PurchaseButtonType.PurchaseBook -> EventBus.getDefault().post(Event.TapPurchaseBook())
                PurchaseButtonType.SubscribeProPlan, PurchaseButtonType.ProTrial -> EventBus.getDefault().post(Event.TapSubscription())
                else -> Unit
            }
        }
    }

    fun clearAcquireStatus() {
        // Delegates straight to the presenter.
        presenter.acquireStatusCleared()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves mListener null.
        if (context is BookDetailChildFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onClickBookStudyRowView(testType: BookTestType) {
        // Nothing happens, not even startStudy, until the exam has loaded and a context exists.
        val exam = vm.bookDetailExam.value ?: return
        val context = context ?: return
        LogUtils.TAG(this)
        // Runs for every test type that reaches this point, including the ones that end in the
        // empty else branch.
        presenter.startStudy()
        when (testType) {
            BookTestType.MARKSHEET -> mListener?.onClickMarkSheet(exam)
            BookTestType.SOUND -> mListener?.onClickSound(exam)
            BookTestType.CONTENTS -> mListener?.onClickContents(exam, false)
            BookTestType.HANDRECORD -> mListener?.onClickHandRecord(exam)
            BookTestType.SAKUIN -> mListener?.onClickSakuin(exam)
            BookTestType.VOCABS -> EventBus.getDefault().post(Event.TapVocabs())
            // Reuses onClickContents with the flag set to true, whereas CONTENTS passes false.
            BookTestType.SW_TRAININGS -> mListener?.onClickContents(exam, true)
            BookTestType.MOCK_EXAM_TEST -> mListener?.onClickMockExamTest()
            BookTestType.MOVIE -> {
                val detail = vm.detail.value ?: return
                startActivity(
                    if (detail.is_movieplusphrase) {
                        MoviePhraseListStudyActivity.createIntent(context, detail.id_book, null)
                    } else {
                        StudyTopVideoBaseActivity.newIntent(context, detail.id_book, null)
                    }
                )
            }
            BookTestType.CERTIFICATE -> {
                val detail = vm.detail.value ?: return
                // A null credentials URL makes the tap a no-op. Otherwise the URL is handed to
                // whatever app handles ACTION_VIEW.
                detail.book_ranking_credentials_url?.let {
                    val intent = Intent(Intent.ACTION_VIEW, it.toUri())
                    startActivity(intent)
                }
            }
            BookTestType.EBOOK -> {
                EventBus.getDefault().post(Event.TapEbook())
            }
            else -> { }
        }
    }

    override fun onClickStudyAcquire(latest_acquired_question: Int) {
        val context = context ?: return
        val detail = vm.detail.value ?: return
        val bookId = detail.id_book
        // A missing acquire status or question amount is sent as 0 in the intent.
        val examAcquireStatus = vm.examAcquireStatus.value
        val idTests = detail.test_list.map { it.id_test }.toMutableList()
        val questionAmount = vm.questionAmount.value ?: 0
        val acquiredCount = examAcquireStatus?.acquired ?: 0
        startActivity(
            VerticalGraphTopActivity.makeIntent(
                context,
                0,
                bookId,
                null,
                false,
                true,
                idTests,
                questionAmount,
                acquiredCount,
            )
        )
    }

    override fun onClickStudyTime() {
        val detail = vm.detail.value ?: return
        val bookId = detail.id_book ?: return
        // Builds the trigger object and passes it under the "intent_trigger" extra with isAcquires
        // false. This differs from onClickStudyAcquire, which goes through makeIntent with its own
        // argument list.
        val trigger = VerticalGraphTopTrigger(
            0,
            bookId,
            name_book = null,
            isQuestionAnalyze = false,
            isAcquires = false
        )
        val intent = Intent(activity, VerticalGraphTopActivity::class.java)
        intent.putExtra("intent_trigger", trigger)
        startActivity(intent)
    }

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated binding root, so the view is created on first access.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs only when detail has already loaded. The first load goes through startPresentation,
        // registered at the end of onViewCreated.
        vm.detail.value?.let { presenter.resumePresentation(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Done before any observer or click is registered, so every later presenter call in this
        // fragment happens after the presenter has the view model.
        presenter.inject(vm)
        // Places the lazy description fragment into its container so that the summary observer can
        // later fill it.
        childFragmentManager.beginTransaction()
            .replace(R.id.top_my_book_container, mMyBookDescriptionFragment)
            .commit()

        // The descriptions are read at tap time, so the intro screen gets the latest detail or
        // nulls if detail has not loaded.
        binding.introArea.setOnClickListener {
            val context = context ?: return@setOnClickListener
            startActivity(
                BookIntroActivity.newIntent(
                    context,
                    vm.detail.value?.contents_description,
                    vm.detail.value?.author_description
                )
            )
        }

        // region LiveData Observe
        vm.myListResult.observe(viewLifecycleOwner) { event ->
            val context = context ?: return@observe
            // A new builder is made for each result. The message depends on the result, and for
            // removal it also depends on whether the book is original.
            val builder = AlertDialog.Builder(context)
            when {
                event == MyListResult.SuccessAddMyList -> {
                    builder.setMessage(R.string.toog_199_book_add_alart)
                    builder.setPositiveButton(R.string.toog_199_alart_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                event == MyListResult.SuccessRemoveMyList -> {
                    // Without a loaded detail, this returns before show, so no dialog appears.
                    val detail = vm.detail.value ?: return@observe
                    builder.setMessage(if (detail.is_original) R.string.toog_1097_book_remove_alart else R.string.toog_190_book_remove_alart)
                    builder.setPositiveButton(R.string.toog_199_alart_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                else -> Unit
            }
            builder.show()
        }
        // マイリスト登録可否フラグを監視
        LiveDataTransformations.combineLatest(vm.isMyListContent, vm.isNeedIntroduce).distinctUntilChanged().observeOnce(viewLifecycleOwner) { (isMyListContent, needIntroduce) ->
            // Backend の NeedIntroduce が true のとき, 未登録者に対してチュートリアルを表示する
            if (!isMyListContent && needIntroduce) {
                // Only reports eligibility. The gate decides when the tutorial actually starts,
                // through its admit callback.
                tutorialGate.onEligible()
            }
        }
        LiveDataTransformations.combineLatest(vm.detail, vm.bookTestTypeList).distinctUntilChanged().observe(viewLifecycleOwner) { (detail, testTypes) ->
            this@BookDetailChildFragment.testTypes.clear()
            this@BookDetailChildFragment.testTypes.addAll(testTypes)
            // A missing paid_sound is passed to the menu as 0.
            binding.studyMenu.setup(testTypes, paid_sound = detail.paid_sound ?: 0)
            // The listener is replaced on each emission and forwards to the same handler used by
            // the row listener interface.
            binding.studyMenu.listener = (object : BookStudyMenuView.Listener {
                override fun onClickIcon(type: BookTestType) {
                    this@BookDetailChildFragment.onClickBookStudyRowView(type)
                }
            })
        }
        // The main render pass. It needs all three sources to emit, and its first run also ends
        // the loading state.
        LiveDataTransformations.combineLatest(vm.isMyListContent, vm.detail, vm.bookDetailExam).distinctUntilChanged().observe(viewLifecycleOwner) { (isMyListContent, detail, exam) ->
            val context = context ?: return@observe

            // region Render Book Detail Area
            binding.tvBookName.text = detail.name_book
            binding.contentsMain.text = detail.contents_description
            // Captures this emission's isMyListContent and detail. Original books ask for
            // confirmation before removal, other books are removed at once, and books not in the
            // list are added.
            binding.myListToggleBtn.setOnClickListener {
                if (isMyListContent) {
                    if (detail.is_original) {
                        AlertDialog.Builder(context)
                            .setMessage(R.string.toog_192_book_remove)
                            .setPositiveButton(R.string.toog_199_alart_ok) { dialog, _ ->
                                presenter.removeMyList()
                                dialog.dismiss()
                            }
                            .setNegativeButton(R.string.toog_190_alart_cancel) { dialog, _ -> dialog.cancel() }
                            .show()
                    } else {
                        presenter.removeMyList()
                    }
                } else {
                    presenter.addMyList()
                }
            }
            // region Render Book Detail Sub Area
            val coverImageUrl = detail.img_url
            // カバー画像の読み込みは成功・失敗どちらでも settle する。URL未指定時も即 settle する。
            if (coverImageUrl != "") {
                // URLs load through Picasso with a placeholder, resized to 90dp wide; a height of
                // 0 keeps the aspect ratio. Both the success and error callbacks settle the gate.
                FileUtils.isURL(coverImageUrl).takeIf { it }?.run {
                    Picasso.get().load(coverImageUrl)
                        .placeholder(R.drawable.common_noimage)
                        .resize(CommonUtils.convertDpToPixel(binding.ivBook.context, 90f), 0)
                        .centerInside()
                        .into(binding.ivBook, object : Callback {
                            override fun onError(e: Exception?) {
                                // 画像取得失敗時もここから settle する
                                tutorialGate.onCoverImageSettled()
                            }
                            override fun onSuccess() {
                                tutorialGate.onCoverImageSettled()
                            }
                        })
                } ?: run {
                    // ローカル画像も settled 信号を出す
                    val id = context.resources?.getIdentifier(coverImageUrl, "drawable", context.packageName)
                    if (id != null) {
                        binding.ivBook.setImageResource(id)
                    }
                    tutorialGate.onCoverImageSettled()
                }
            } else {
                // URL 未指定時は画像描画工程が無いのでこの時点で決着扱いとする
                tutorialGate.onCoverImageSettled()
            }
            // endregion
            // region Render Book Study Area
            binding.auth.text = detail.author
            binding.publisher.text = detail.publisher
            // isExist means a deadline is set, and isExpired means that deadline has passed.
            val isExist = detail.expire_at != null
            val isExpired = detail.expire_at?.let { Date().after(it) } ?: false
            // Hides the buy button as well; setupPurchaseButton reaches NotAllowed for expired
            // books, so the two agree.
            if (isExpired) {
                binding.buyBtn.visibility = View.GONE
            }
            // Example: a future expire_at shows the deadline label and note. A past one hides both
            // and shows the end-of-delivery label instead, while the study menu, status and
            // contents areas are hidden.
            binding.bookDetailOverviewExpireLbl.visibility = if (isExist && !isExpired) View.VISIBLE else View.GONE
            binding.bookDetailOverviewExpireLbl.text = "配信期限：${detail.expire_at?.toDisplayString()}まで"
            binding.bookDetailExpireNoteLbl.visibility = if (isExist && !isExpired) View.VISIBLE else View.GONE
            binding.bookDetailEndOfDeliveryLbl.visibility = if (isExpired) View.VISIBLE else View.GONE
            binding.studyMenu.visibility = if (isExpired) View.GONE else View.VISIBLE
            binding.studyStatusArea.visibility = if (isExpired) View.GONE else View.VISIBLE
            binding.studyContentsArea.visibility = if (isExpired) View.GONE else View.VISIBLE
            // The recommendation panel is shown only for non-blank text.
            binding.bookDetailRecommendPnl.visibility = if (detail.recommended_text.isNullOrBlank().not()) View.VISIBLE else View.GONE
            binding.bookDetailRecommendText.text = detail.recommended_text
            binding.introArea.visibility = if (detail.contents_description?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // endregion

            // Initial Refresh my book button
            setMyBookButton(isMyListContent, isExpired)
            // Notify the gate that the My List button's availability is final.
            tutorialGate.onTargetAvailabilityFinalized(isAvailable = !isExpired)
            // Hides the indicator shown at the end of onViewCreated.
            loading.hide()
        }
        // Billing buyBtn setup
        LiveDataTransformations.combineLatest(vm.detail, vm.isUpdatedSubscription).observe(viewLifecycleOwner) { (detail) ->
            setupPurchaseButton(detail)
        }
        // Update the my book description with the 7-day acquire summary
        LiveDataTransformations.combineLatest(
            LiveDataTransformations.combineLatest(vm.detail, vm.goal),
            LiveDataTransformations.combineLatest(vm.isMyListContent, vm.questionAmount, vm.examAcquireStatus)
        ).distinctUntilChanged()
            .observe(viewLifecycleOwner) { (pair, other) ->
                val (detail, goal) = pair
                val (isMyListContent, questionAmount, examStatus) = other
                val testIdList = detail.test_list.map { it.id_test }
                // Each emission launches its own coroutine in lifecycleScope. The summary is
                // computed on the Default dispatcher and delivered on Main, because setData
                // updates views.
                lifecycleScope.launch(Dispatchers.Default) {
                    val acquiresSummaryViewModel = presenter.createDailyAcquireDatas(
                        range = DateRangeType.RANGE_7D,
                        idTestList = testIdList.toTypedArray(),
                        sumAmountQuestion = questionAmount,
                        latestAcquiredQuestion = examStatus.acquired,
                    )
                    withContext(Dispatchers.Main) {
                        mMyBookDescriptionFragment.setData(
                            info =
                            MyBookDescriptionInfo(
                                goal = goal,
                                idBook = detail.id_book,
                                nameBook = detail.name_book,
                                overPre = acquiresSummaryViewModel.over_pre,
                                isOriginal = detail.is_original,
                            ),
                            status = examStatus
                        )
                    }
                }
            }

        // Starts the presenter with the first detail value. Later resumes go through onResume.
        vm.detail.observeOnce(viewLifecycleOwner) { detail ->
            presenter.startPresentation(detail)
        }
        // endregion

        loading.show()
    }
    // endregion

    interface BookDetailChildFragmentInteractionListener {
        /**
         * Each handler receives the loaded exam for the row that was tapped.
         */
        fun onClickMarkSheet(exam: BookDetailExam)
        fun onClickSound(exam: BookDetailExam)
        /**
         * isFourSkills is true only when the SW_TRAININGS row is tapped.
         */
        fun onClickContents(exam: BookDetailExam, isFourSkills: Boolean)
        fun onClickHandRecord(exam: BookDetailExam)
        fun onClickSakuin(exam: BookDetailExam)

        fun onClickRecord(record: TestRecordEntity)
        fun onClickMockExamTest()

        /**
         * Receives the My List toggle as the tutorial target once the gate admits the tutorial.
         */
        fun startTutorials(mybookButton: TextView)
    }
}
