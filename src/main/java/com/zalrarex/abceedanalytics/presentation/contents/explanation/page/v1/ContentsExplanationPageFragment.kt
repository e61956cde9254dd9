/*
 * Renders one pager page of a contents explanation. From the trigger set through setTrigger it
 * picks a test type, then either adds one custom explanation view to a container or swaps a child
 * fragment into a slot, and passes that view's callbacks up to listeners found on the parent
 * fragment or the activity. Drawing runs in a coroutine started in onViewCreated: memos load
 * first, and pages that are not focused wait briefly. Host calls aimed at the drawn view go
 * through runOrDefer, which queues them in pendingActions until drawByTrigger has added a view and
 * then replays them. Activity-scoped view models supply font size, audio speed, task mode and
 * pronunciation feedback through LiveData, and a missing WebView switches the page into a fallback
 * state that stops EventBus traffic and study-time tracking.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentContentsExplanationPageBinding
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingResultApplyDiagnostics
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarSuggest
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedback
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationPageTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.viewpager.IgnoreSwipeOnEventViewPager
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewProviderGuard
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewUnavailableDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ContentsPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.ContentsImageExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.OriginalPhraseExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.PronounceExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.SortChoiceExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.WordExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSpeechChoiceFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSvlChoiceFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase.VideoWithPhraseExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.writing.WritingExplanationFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.AudioRecognitionReviewView
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.AudioRecognitionReviewViewListener
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentModalFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.TeacherCommentViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.keyboardinput.KeyBoardInputExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.study.marksheet.ContentsMarkSheetExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.PhraseCheckViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet.PickUpMarkSheetContentsView
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceTextView
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements several child-view listener interfaces so that each drawn explanation view or child
 * fragment can call back into this page. Most callbacks are forwarded to mListener or opened as
 * bottom sheets.
 */
class ContentsExplanationPageFragment :
    Hilt_ContentsExplanationPageFragment(),
    OnExplanationChildViewInteractionListener,
    Part67ContentsPageFragment.OnPart67ContentsPageViewInteractionListener,
    PickUpMarkSheetContentsView.Listener,
    ReadingContainerView.OnReadingContainerViewInteractionListener,
    ExplanationPageFragment,
    IgnoreSwipeOnEventViewPager.IgnoreSwipeOnEventViewPagerListener {

    /**
     * Inflated once, on first access, from the fragment's layoutInflater. onCreateView returns its
     * root, and drawByTrigger reuses explanationViewContainer, contentsExplanationPagingLbl and
     * the fragmentContentsExplanationPage slot.
     */
    private val binding by lazy { FragmentContentsExplanationPageBinding.inflate(layoutInflater) }
    /**
     * Set in onAttach only when the attaching Context implements the interface. It is passed into
     * the word, mark sheet, sort and pick-up views and may be null.
     */
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    /**
     * Resolved in onAttach from the parent fragment, or from the activity when there is no parent.
     * It is handed to the views that draw a study history header.
     */
    private var mHeaderListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? =
        null
    /**
     * Resolved the same way as the header listener. Its needAudioRecognitionUseCase supplies the
     * use case for the pronounce and speaking views, which receive null when no host implements
     * it.
     */
    private var mPronounceListener: PronounceTextView.PronounceTextViewInteractionListener? = null
    /**
     * Upstream target for nearly every forwarded callback. Each call uses ?., so events are
     * dropped when no host implements the interface.
     */
    private var mListener: OnContentsExplanationPageViewInteractionListener? = null
    /**
     * Not stored in the arguments Bundle, so it has to be set through setTrigger before
     * onViewCreated. While it is null, drawByTrigger returns without drawing, and the study-time
     * start and feedback observers are skipped.
     */
    var mTrigger: ContentsExplanationPageTrigger? = null
    /**
     * Must be assigned before onViewCreated's coroutine, onResume or onPause run. loadMemoMap,
     * initStudyTime and the lifecycle methods call it, and reading a lateinit before assignment
     * throws.
     */
    lateinit var presenter: ExplanationPagePresenter

    /**
     * Set to true by isWebViewAvailable and never reset in this class. Once it is true, drawing,
     * the EventBus handlers, the initial study-time start and the pause/resume in onPause/onResume
     * are all skipped.
     */
    private var isWebViewFallbackActive = false

    /**
     * False between onStartSelection and onEndSelection. isPagingEnable returns it, so the pager
     * refuses swipes while text is being selected.
     */
    private var mIsTouchEnable = true
    /**
     * Actions queued by runOrDefer while no explanation view exists. They are run in insertion
     * order at the end of drawByTrigger and dropped in onDestroyView.
     */
    private val pendingActions = ArrayList<() -> Unit>()

    /**
     * Scoped to this fragment. drawByTrigger posts the target content into it before drawing an
     * OriginalPhraseExplanationView.
     */
    private val phraseCheckVm: PhraseCheckViewModel by viewModels()
    /**
     * Activity-scoped. onClickTeacherComment posts the tapped comment here just before showing
     * TeacherCommentModalFragment.
     */
    private val teacherCommentVm: TeacherCommentViewModel by activityViewModels()
    /**
     * Receives view.appliedFinalResult for each recognition result applied in
     * setAudioRecognitionResult, so it must be assigned before that call runs.
     */
    lateinit var gradingResultApplyDiagnostics: GradingResultApplyDiagnostics
    /**
     * Shared with the activity. It supplies focused index, font size, audio speed, task mode,
     * recognition progress, pronounce threshold and pronunciation feedback, and it also receives
     * this page's font size.
     */
    val parentVm: ContentsExplanationViewModel by activityViewModels()
    /**
     * Activity-scoped study-top state, read only by initStudyTime to choose the study-time
     * identifier.
     */
    private val studyTopVm: StudyTopViewModel by activityViewModels()


    data class OnClickCategoryExp(val nameCategory: String)

    /**
     * Host-side contract. This page does not implement it; it only forwards to whichever parent
     * fragment or activity does, as found in onAttach.
     */
    interface OnContentsExplanationPageViewInteractionListener {
        fun onClickDownload(content: ContentsStatusViewModel)
        fun onClickEditMyWord(content: ContentsStatusViewModel)
        fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?)
        fun onClickGoContents()
        fun onClickRecognitionList(word: WordTextWithTime)
        fun fetchSuggests(text: String)
        fun fetchAudioRecognitionResult(id_record: String, id_test: String, num_part: Int, num_question: Int)
        fun loadURL()
        fun onFinishExplanationPurchase(overview: BooksContentsOverViewResponse)
        fun hideOrShowHeader()
        fun showEditMemo(memo: MemoViewModel, content: ContentsStatusViewModel)
        fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?)
        fun doToolBar(isShow: Boolean)
        fun onClickPhrase(phrase_num: Int)
        fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>)
        fun onChangeMovieShowStatus(isHidden: Boolean)
        fun onChangeUseYourSound(useYourSound: Boolean)
        fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun showFontSizeButton(fontSizeClass: String)
    }

    /**
     * Forwards the status chosen by the child view unchanged.
     */
    override fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        mListener?.onUpdateContent(content, status)
    }

    /**
     * Single-argument variant for child views; it reuses the content's own acquire_status as the
     * status.
     */
    override fun onUpdateContent(content: ContentsStatusViewModel) {
        mListener?.onUpdateContent(content, content.acquire_status)
    }

    companion object {
        /**
         * Only the pager position and the page count go into the arguments. For example,
         * newInstance(2, 5) later shows the label "3 / 5" on phrase composition pages. The trigger
         * is attached separately through setTrigger.
         */
        fun newInstance(pagerIndex: Int, pagerTotalPage: Int): ContentsExplanationPageFragment {
            val fragment = ContentsExplanationPageFragment()
            val args = Bundle()
            args.putInt(ARG_PAGER_INDEX, pagerIndex)
            args.putInt(ARG_PAGER_TOTAL_PAGE, pagerTotalPage)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_PAGER_INDEX = "ARG_PAGER_INDEX"
        private const val ARG_PAGER_TOTAL_PAGE = "ARG_PAGER_TOTAL_PAGE"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated root. The explanation content is built later by
        // onViewCreated's coroutine, not here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The coroutine is tied to the view lifecycle, so destroying the view during the delay or
        // the memo lookup cancels the draw.
        viewLifecycleOwner.lifecycleScope.launch {
            // getInt returns 0 for a missing key, while a null Bundle gives null and disables the
            // delay.
            val pagerIndex = arguments?.getInt(ARG_PAGER_INDEX)
            val currentIndex = parentVm.focusedIndex.value
            // Pages that are not currently focused draw a little later
            if (pagerIndex != currentIndex && pagerIndex != null && currentIndex != null) {
                // For example, page index 3 while focusedIndex is 1 waits 500 ms. The focused
                // page, and any page whose index is unknown, draws at once.
                delay(500)
            }
            // The fragment may have been removed during the delay, and drawing after that would
            // need a context it no longer has.
            if (!isAdded) return@launch
            // Memos must be in trigger.memoMap before drawByTrigger runs, because the phrase and
            // word views read them from there.
            loadMemoMap()
            drawByTrigger()
        }

        // distinctUntilChanged drops repeated equal values. Progress is applied only while an
        // AudioRecognitionReviewView is drawn; otherwise the cast yields null and the value is
        // ignored.
        parentVm.audioRecognitionProgress.distinctUntilChanged().observe(viewLifecycleOwner) {
            LogUtils.TAG(this)
            getExplanationView<AudioRecognitionReviewView>()?.setProgress(it)
        }

        // Same pattern for playback speed on the pronounce view. The initial speed is read
        // separately inside drawByTrigger.
        parentVm.audioSpeed.distinctUntilChanged().observe(viewLifecycleOwner) {
            getExplanationView<PronounceExplanationView>()?.setAudioSpeed(it)
        }

        // Converts the shared FontSizeClass to its stored string name and routes it through
        // setFontSizeClass, which may defer the change until a view exists. drawByTrigger posts
        // the trigger's own size into this same LiveData.
        parentVm.fontSize.distinctUntilChanged().observe(viewLifecycleOwner) {
            setFontSizeClass(it.toStoredName())
        }

        // There is no distinctUntilChanged here, so every post reapplies the click state.
        // drawByTrigger also applies the current value, because this observer may fire before any
        // view is drawn.
        parentVm.isTask.observe(viewLifecycleOwner) {
            applyIsTask(it)
        }

        // Study time starts only when the trigger has at least one content.
        mTrigger?.contents?.firstOrNull()?.let { content ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The book id comes from the overview when present; otherwise it is derived from
                // the first content's id_test on the IO dispatcher.
                val idBook = withContext(Dispatchers.IO) {
                    mTrigger?.overview?.id_book ?: CommonUtils.createIdBookFromIdTest(content.id_test)
                }
                // Skips the start if the fragment has gone, or if the WebView fallback was entered
                // in the meantime, since that path pauses study time.
                if (!isAdded || isWebViewFallbackActive) return@launch
                initStudyTime(idBook)
            }
        }

        // Runs synchronously here, so whether feedback is observed depends on mTrigger as it
        // stands at this moment.
        setupPronunciationFeedbackObservers()
    }

    override fun onDestroyView() {
        // Dropping the view reference and the queued actions keeps later runOrDefer calls away
        // from a destroyed view. The next drawByTrigger fills both again.
        currentExplanationView = null
        pendingActions.clear()
        super.onDestroyView()
    }

    /**
     * Only stores the trigger. Nothing is redrawn until onViewCreated's coroutine, reloadContent
     * or reloadMemo calls drawByTrigger.
     */
    fun setTrigger(trigger: ContentsExplanationPageTrigger) {
        mTrigger = trigger
    }

    /**
     * The single custom view currently in explanationViewContainer. It is null when the page drew
     * a child fragment, returned early, or has not drawn yet, and runOrDefer uses it to decide
     * between running and queueing.
     */
    internal var currentExplanationView: View? = null

    /**
     * Adds the view so it fills the container and records it as current. drawByTrigger clears the
     * container first, so at most one such view is present.
     */
    private fun addExplanationView(view: View) {
        binding.explanationViewContainer.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        )
        currentExplanationView = view
    }

    /**
     * Task mode turns off required-status toggling: isTask true sets the flag to false on
     * whichever of the eight listed view types is drawn. Any other view, or null, is left
     * untouched.
     */
    private fun applyIsTask(isTask: Boolean) {
        when (val view = currentExplanationView) {
            is OriginalPhraseExplanationView -> view.isClickableRequiredStatus = !isTask
            is WordExplanationView -> view.isClickableRequiredStatus = !isTask
            is ReadingContainerView -> view.isClickableRequiredStatus = !isTask
            is AudioRecognitionReviewView -> view.setClickableRequiredStatus(!isTask)
            is PronounceExplanationView -> view.setClickableRequiredStatus(!isTask)
            is ContentsMarkSheetExplanationView -> view.isClickableRequiredStatus = !isTask
            is KeyBoardInputExplanationView -> view.isClickableRequiredStatus = !isTask
            is PickUpMarkSheetContentsView -> view.isClickableRequiredStatus = !isTask
        }
    }

    /**
     * Returns the current view cast to T, or null when no view is drawn or it is a different type.
     * This turns every typed call into a no-op on pages showing other views.
     */
    private inline fun <reified T : View> getExplanationView(): T? = currentExplanationView as? T

    /**
     * Rebuilds the page from scratch on each call. It returns early when detached, in WebView
     * fallback, or when the trigger, the context or either pager argument is missing.
     */
    private fun drawByTrigger() {
        if (!isAdded || isWebViewFallbackActive) return
        val trigger = mTrigger ?: return
        val ctx = context ?: return
        val pagerIndex = arguments?.getInt(ARG_PAGER_INDEX) ?: return
        val pagerLength = arguments?.getInt(ARG_PAGER_TOTAL_PAGE) ?: return

        val memoMap = trigger.memoMap
        // Requires a non-empty contents list, because first() throws on an empty one. Only the
        // first content decides the layout, while some views receive the whole list.
        val targetContent = trigger.contents.first()
        // A PhraseComposition content that carries a pronounceResult is shown as PRONOUNCE, so a
        // recorded phrase composition opens the pronunciation review instead of the phrase view.
        val contentsTestType = targetContent.getContentsTestType().let {
            if (it == ContentsTestType.PhraseComposition && targetContent.pronounceResult != null) ContentsTestType.PRONOUNCE else it
        }

        // Resets the paging label and removes any previous custom view before choosing a branch,
        // so a redraw never stacks views. A fragment in the child slot is replaced by a later
        // fragment branch, not removed here.
        binding.contentsExplanationPagingLbl.visibility = View.GONE
        binding.explanationViewContainer.removeAllViews()
        currentExplanationView = null

        // Non-question items and directions always render as images: is_question 0 or is_direction
        // 1 gives IMAGEONLY, whatever the derived type was.
        val explanationType = if (targetContent.detail.is_question == 0 || targetContent.detail.is_direction == 1) {
            ContentsTestType.IMAGEONLY
        } else {
            contentsTestType
        }

        // Pushes the trigger's font size into the shared view model. The fontSize observer then
        // hands it to setFontSizeClass.
        parentVm.postFontSize(FontSizeClass.get(trigger.fontSizeClass))

        // Each branch either adds one custom view through addExplanationView or replaces a child
        // fragment in fragmentContentsExplanationPage. Fragment branches leave
        // currentExplanationView null, so deferred view actions find nothing to act on.
        when {
            explanationType == ContentsTestType.PhraseComposition ||
                explanationType == ContentsTestType.WORDTEST ||
                explanationType == ContentsTestType.WORD_PHRASE ||
                explanationType == ContentsTestType.READING_ASSORT -> {
                // Word-style content with at least one word meaning uses the phrase view;
                // otherwise the word view is drawn.
                if (targetContent.detail.word_meaning_list.isNotEmpty()) {
                    phraseCheckVm.content.postValue(targetContent)
                    val explanationView = OriginalPhraseExplanationView(ctx)
                    addExplanationView(explanationView)
                    val memo = memoMap[targetContent.replacedUniqueId]
                    explanationView.drawOriginalPhraseExplanation(
                        content = targetContent,
                        memo = memo,
                        isMyWord = trigger.isMyWord,
                        listener = this,
                        headerListener = mHeaderListener,
                        fragmentManager = childFragmentManager,
                    )
                } else {
                    val explanationView = WordExplanationView(ctx)
                    addExplanationView(explanationView)
                    // Memos are looked up by replacedUniqueId, the same key loadMemoMap writes.
                    val memo = memoMap[targetContent.replacedUniqueId]
                    // The last argument is false only for phrase composition content.
                    explanationView.drawContent(
                        this,
                        mTextViewListener,
                        targetContent,
                        trigger.isMyWord,
                        mHeaderListener,
                        memo,
                        trigger.allowShowAnswer,
                        trigger.fromRecommend,
                        explanationType != ContentsTestType.PhraseComposition,
                    )
                    // The "n / total" label appears only for phrase composition. The label adds
                    // one to pagerIndex, so index 0 of 4 reads "1 / 4".
                    binding.contentsExplanationPagingLbl.visibility =
                        if (explanationType == ContentsTestType.PhraseComposition) View.VISIBLE else View.GONE
                    binding.contentsExplanationPagingLbl.text = "${pagerIndex + 1} / $pagerLength"
                }
            }
            explanationType == ContentsTestType.IMAGEONLY ||
                explanationType == ContentsTestType.SIMPLE_MOVIE ||
                explanationType == ContentsTestType.OTHER -> {
                // 画像
                val explanationView = ContentsImageExplanationView(ctx)
                addExplanationView(explanationView)
                // The image view is drawn with a software layer instead of a hardware one.
                explanationView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                explanationView.drawContent(this, targetContent)
            }
            explanationType == ContentsTestType.SCRIPT_READING ||
                explanationType == ContentsTestType.DICTATION ||
                explanationType == ContentsTestType.SHADOWING ||
                explanationType == ContentsTestType.SCRIPT_AFTER_LISTENING -> {
                // テキスト/音声
                if (!isWebViewAvailable(WebViewScreen.EXPLANATION_READING)) return
                // Reached only when the reading WebView is available. Otherwise the method has
                // already returned, leaving the container empty and pendingActions still queued.
                val explanationView = ReadingContainerView(ctx)
                addExplanationView(explanationView)
                explanationView.setExplanationListener(this)
                // The book id uses the content at trigger.index, not the first content, and falls
                // back to a value derived from that content's id_test.
                val idBook = trigger.overview?.id_book
                    ?: CommonUtils.createIdBookFromIdTest(trigger.contents[trigger.index].id_test)
                // Falls back to the question image when the explanation image name is empty.
                val imageSource = targetContent.detail.image_file_name.ifEmpty {
                    targetContent.detail.question_image_name
                }
                explanationView.hasContextMenuSheet = true
                explanationView.drawReadingContainerView(
                    activity = requireParentFragment().requireActivity(),
                    listener = this,
                    id_book = idBook,
                    content = targetContent,
                    file_name = imageSource,
                    fontSizeClass = trigger.fontSizeClass,
                    fromExplanation = true,
                    headerListener = mHeaderListener,
                    focusedWord = trigger.focusedWord,
                    focusParagraph = parentVm.focusedPhrase.value,
                )
                // The top margin is applied only after drawing.
                explanationView.setTopMargin(trigger.topMargin)
            }
            explanationType == ContentsTestType.KEYBOARDINPUT -> {
                val explanationView = KeyBoardInputExplanationView(ctx)
                addExplanationView(explanationView)
                explanationView.drawContentView(
                    contents = trigger.contents,
                    index = trigger.index,
                    listener = this,
                    allowShowAnswer = trigger.allowShowAnswer,
                )
            }
            explanationType == ContentsTestType.MARKSHEET ||
                explanationType == ContentsTestType.GROUPEDMARKSHEET -> {
                val explanationView = ContentsMarkSheetExplanationView(ctx)
                addExplanationView(explanationView)
                explanationView.drawContentView(
                    contents = trigger.contents,
                    index = trigger.index,
                    textViewListener = mTextViewListener,
                    listener = this,
                    allowShowAnswer = trigger.allowShowAnswer,
                )
            }
            explanationType == ContentsTestType.READING_AND_INPUT -> {
                // Free-writing content shows the correction result fragment and asks the host to
                // hide its toolbar. Other content uses the pick-up mark sheet view, which first
                // needs its WebView check to pass.
                if (targetContent.detail.is_free_writing) {
                    val fragment = FreeWritingCorrectionResultFragment.newInstance(targetContent)
                    childFragmentManager.beginTransaction().replace(binding.fragmentContentsExplanationPage.id, fragment).commit()
                    mListener?.doToolBar(false)
                } else {
                    if (!isWebViewAvailable(WebViewScreen.PICKUP_MARKSHEET_EXPLANATION)) return
                    val explanationView = PickUpMarkSheetContentsView(ctx)
                    addExplanationView(explanationView)
                    explanationView.drawContent(
                        activity = requireParentFragment().requireActivity(),
                        contents = trigger.contents,
                        isExplanationMode = true,
                        listener = this,
                        explanationListener = this,
                        fontSizeClass = trigger.fontSizeClass,
                        textViewListener = mTextViewListener,
                        allowShowAnswer = trigger.allowShowAnswer,
                    )
                }
            }
            explanationType == ContentsTestType.SPEAKING -> {
                // Computed before the WebView check, from trigger.index, as in the reading branch.
                val idBook = trigger.overview?.id_book
                    ?: CommonUtils.createIdBookFromIdTest(trigger.contents[trigger.index].id_test)
                if (!isWebViewAvailable(WebViewScreen.AUDIO_RECOGNITION_REVIEW)) return
                val explanationView = AudioRecognitionReviewView(ctx)
                addExplanationView(explanationView)
                explanationView.drawContentView(
                    activity = requireParentFragment().requireActivity(),
                    listener = this,
                    id_book = idBook,
                    content = targetContent,
                    fontSizeClass = trigger.fontSizeClass,
                    headerListener = mHeaderListener,
                    focusedWord = trigger.focusedWord,
                )
                explanationView.setTopMargin(trigger.topMargin)
                // Connects the review view to the hosts: seeks, suggestion fetches and sound-mode
                // changes go to mListener, while the recognition use case comes from
                // mPronounceListener.
                explanationView.mListener = object : AudioRecognitionReviewViewListener {
                    override fun seekSoundByWord(word: WordTextWithTime) {
                        mListener?.onClickRecognitionList(word)
                    }

                    override fun fetchSuggests(text: String) {
                        mListener?.fetchSuggests(text)
                    }

                    override fun needAudioRecognitionUseCase(): AudioRecognitionUseCase? {
                        return mPronounceListener?.needAudioRecognitionUseCase()
                    }

                    override fun onChangeUseYourSound(useYourSound: Boolean) {
                        mListener?.onChangeUseYourSound(useYourSound)
                    }
                }
                // Seeds the view with the stored free answer, marked unanswered, when
                // trigger.index is in range. getOrNull skips this for an out-of-range index.
                val myTargetContent = trigger.contents.getOrNull(trigger.index)
                if (myTargetContent != null) {
                    explanationView.setTemporarySentence(myTargetContent.detail.free_answer, AcquiredStatusType.UNANSWERED)
                }
                // Asks the host for the recognition result. It arrives later through
                // setAudioRecognitionResult, which may be deferred.
                mListener?.fetchAudioRecognitionResult(targetContent.id_record, targetContent.id_test, targetContent.num_part, targetContent.num_question)
            }
            explanationType == ContentsTestType.PRONOUNCE -> {
                // Re-reads the raw type, so a phrase composition promoted to PRONOUNCE hides the
                // question and shows the paging label.
                val searchedType = targetContent.getContentsTestType()
                val explanationView = PronounceExplanationView(ctx)
                addExplanationView(explanationView)
                val useCase = mPronounceListener?.needAudioRecognitionUseCase()
                // Threshold and speed fall back to 80 and AudioSpeed.default when the shared
                // LiveData has no value yet. Later speed changes arrive through the audioSpeed
                // observer.
                val threshold = parentVm.pronounceCorrectThreshold.value ?: 80
                val speed = parentVm.audioSpeed.value ?: AudioSpeed.default
                explanationView.drawContent(
                    content = targetContent,
                    useCase = useCase,
                    correctThreshold = threshold,
                    audioSpeed = speed,
                    headerListener = mHeaderListener,
                    questionVisibility = searchedType != ContentsTestType.PhraseComposition,
                )
                explanationView.setListener(DrawByTriggerListener())
                binding.contentsExplanationPagingLbl.visibility =
                    if (searchedType != ContentsTestType.PhraseComposition) View.GONE else View.VISIBLE
                binding.contentsExplanationPagingLbl.text = "${pagerIndex + 1} / $pagerLength"
            }
            explanationType == ContentsTestType.SORT_CHOICES -> {
                val explanationView = SortChoiceExplanationView(ctx)
                addExplanationView(explanationView)
                explanationView.drawContent(
                    listener = this,
                    contents = trigger.contents,
                    textViewListener = mTextViewListener,
                    allowShowAnswer = trigger.allowShowAnswer,
                    headerListener = mHeaderListener,
                )
            }
            explanationType == ContentsTestType.SpeechChoice -> {
                val fragment = SingleExplanationSpeechChoiceFragment.newInstance(targetContent)
                childFragmentManager.beginTransaction().replace(binding.fragmentContentsExplanationPage.id, fragment).commit()
            }
            explanationType == ContentsTestType.SVLChoice -> {
                val fragment = SingleExplanationSvlChoiceFragment.newInstance(targetContent)
                childFragmentManager.beginTransaction().replace(binding.fragmentContentsExplanationPage.id, fragment).commit()
            }
            explanationType == ContentsTestType.Writing -> {
                val fragment = WritingExplanationFragment.newInstance(targetContent)
                // Sets this page as the writing fragment's reading listener, so its callbacks
                // reach the same forwarding methods as the reading view's.
                fragment.mReadingInteractionListener = this
                childFragmentManager.beginTransaction().replace(binding.fragmentContentsExplanationPage.id, fragment).commit()
            }
            explanationType == ContentsTestType.PhraseMovie -> {
                val fragment = VideoWithPhraseExplanationFragment.newInstance(targetContent)
                childFragmentManager.beginTransaction().replace(binding.fragmentContentsExplanationPage.id, fragment).commit()
            }
            else -> Unit
        }
        // Reapplies task mode to the newly drawn view, because the isTask observer may have fired
        // while no view existed.
        parentVm.isTask.value?.let { applyIsTask(it) }
        // Replays queued actions in the order they were queued. Each one looks up its target view
        // again, so actions meant for another view type do nothing. The early returns above skip
        // this replay.
        val iterator = pendingActions.iterator()
        while (iterator.hasNext()) {
            iterator.next().invoke()
        }
        // Clearing after the loop empties the queue even when no view was added.
        pendingActions.clear()
    }


    /**
     * Picks the study-time id. Recommended tasks and review-only mode use the literal
     * "explanation"; otherwise it is the first non-null of parentVm.idStudyTime, the study-top
     * book id and the passed idBook. For example, with no recommend task, no idStudyTime and a
     * study-top book id "B", "B" is used. Timing then starts with the task's id_task, if any, and
     * resumes.
     */
    private fun initStudyTime(idBook: String) {
        val currentTask = studyTopVm.task.value
        val isModeReviewOnly = studyTopVm.isModeReviewOnly.value

        val studyTime = if (currentTask?.task_info?.is_recommend_task == true || isModeReviewOnly == true) {
            "explanation"
        } else {
            parentVm.idStudyTime ?: studyTopVm.idBook.value ?: idBook
        }
        presenter.initStudyTime(studyTime, currentTask?.task_info?.id_task)
        presenter.resumeStudyTime()
    }

    fun resetVideo() {
        // Deferred until a view exists, and it acts only on a ReadingContainerView.
        runOrDefer { getExplanationView<ReadingContainerView>()?.resetVideo() }
    }

    fun loadingVideoIfNeed(content: ContentsStatusViewModel, needHideMovie: Boolean) {
        // Same deferral and target as resetVideo; the content and hide flag are passed through
        // unchanged.
        runOrDefer { getExplanationView<ReadingContainerView>()?.loadingVideoIfNeed(content, needHideMovie) }
    }

    /**
     * Child views report the end of a text selection here, which lets the pager swipe again.
     */
    override fun onEndSelection() {
        LogUtils.TAG(this)
        mIsTouchEnable = true
    }

    /**
     * Blocks pager swipes for as long as the child view's text selection lasts.
     */
    override fun onStartSelection() {
        LogUtils.TAG(this)
        mIsTouchEnable = false
    }

    /**
     * EventBus handlers run on the main thread, and only while registered between onResume and
     * onPause. These two turn TextView action-mode events into this page's selection events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeFinished(event: TextViewActionModeEvent.OnActionModeFinished) {
        if (isWebViewFallbackActive) return
        EventBus.getDefault().post(OnSelectionFinished())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeStarted(event: TextViewActionModeEvent.OnActionModeStarted) {
        if (isWebViewFallbackActive) return
        // Plain TextView selections carry no highlight style, so style is null.
        EventBus.getDefault().post(OnSelectionChanged(event.selectedText, event.selectedSentence, null))
    }

    override fun onAnswerChanged(content: ContentsStatusViewModel) {}

    override fun onUpdateHeight(height: Int, position: Int) {}
    /**
     * Posts the tapped comment into the activity-scoped view model, then shows the modal as a
     * bottom sheet on the parent fragment manager.
     */
    override fun onClickTeacherComment(comment: WordEdit) {
        teacherCommentVm.teacherComment.postValue(comment)
        val fragment = TeacherCommentModalFragment.newInstance()
        fragment.showAsBottomSheet(parentFragmentManager, this)
    }

    /**
     * Selection events posted on the default EventBus. OnSelectionChanged carries the selected
     * text, its sentence when known, and any existing highlight style.
     */
    class OnSelectionFinished
    class OnSelectionChanged(val selectedText: String, val selectedSentence: String?, val style: HighlightStyleType?)
    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {}
    override fun onClickEditMyWord(content: ContentsStatusViewModel) {
        mListener?.onClickEditMyWord(content)
    }

    /**
     * Shown on the child fragment manager, unlike the teacher comment modal.
     */
    override fun onClickCategoryExp(nameCategory: String) {
        val fragment = CategoryExplanationSheetFragment.newInstance(nameCategory)
        fragment.showAsBottomSheet(childFragmentManager, this)
    }

    /**
     * Each listener is taken from the parent fragment if there is one, otherwise from the
     * activity. A host that implements none of them leaves the field null. The text-selection
     * listener comes instead from the attaching Context.
     */
    override fun onAttach(context: Context) {
        LogUtils.TAG(this)
        super.onAttach(context)
        (parentFragment ?: activity)?.let { fragment ->
            if (fragment is OnContentsExplanationPageViewInteractionListener) mListener =
                fragment
            if (fragment is ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener) mHeaderListener =
                fragment
            if (fragment is PronounceTextView.PronounceTextViewInteractionListener) mPronounceListener =
                fragment
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) mTextViewListener =
            context
    }

    override fun onClickDictWord(word_links: List<DictWordLink>) {}

    override fun onClickPhrase(phraseNum: Int) {
        mListener?.onClickPhrase(phraseNum)
    }

    override fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?) {
        mListener?.showReferencePopup(ref_test_id, num_part, num_question, focusedWord)
    }

    fun setSuggests(suggests: List<GrammarSuggest>) {
        // Deferred grammar suggestions for the speaking review view; with any other view they are
        // dropped.
        runOrDefer {
            val view: AudioRecognitionReviewView? = getExplanationView()
            view?.setSuggests(suggests)
        }
    }

    fun setTemporarySentence(sentence: String, acquiredStatus: AcquiredStatusType) {
        runOrDefer { getExplanationView<AudioRecognitionReviewView>()?.setTemporarySentence(sentence, acquiredStatus) }
    }

    fun onChangePosition(start: Int, end: Int, current: Int, startRange: Int, endRange: Int) {
        // Forwards playback positions to the speaking review view, queued while no view exists.
        runOrDefer { getExplanationView<AudioRecognitionReviewView>()?.onChangePosition(start, end, current, startRange, endRange) }
    }

    override fun setHighlightMarker(marker: HighlightMarkerStatus, onMarkerApplied: (() -> Unit)?) {
        // onMarkerApplied is handed only to the reading view, so with any other view it is never
        // invoked.
        runOrDefer { getExplanationView<ReadingContainerView>()?.setHighlightMarker(marker, onMarkerApplied) }
    }

    /**
     * Clears the selection on whichever surface holds it: the reading view, the word view, or the
     * phrase video child fragment.
     */
    override fun deselectText() {
        if (currentExplanationView is ReadingContainerView) {
            (currentExplanationView as ReadingContainerView).clearTextSelection()
        }
        if (currentExplanationView is WordExplanationView) {
            (currentExplanationView as WordExplanationView).clearSelection()
        }
        val fragment = childFragmentManager.findFragmentById(binding.fragmentContentsExplanationPage.id)
        if (fragment is VideoWithPhraseExplanationFragment) {
            fragment.clearSelection()
        }
    }

    fun focusPhrasePosition(position: Int) {
        runOrDefer { getExplanationView<ReadingContainerView>()?.focusPhrasePosition(position) }
    }

    fun hideTextSelectionMenu() {
        // Acts only when the child slot holds the phrase video fragment, and it is not deferred.
        val fragment = childFragmentManager.findFragmentById(binding.fragmentContentsExplanationPage.id)
        (fragment as? VideoWithPhraseExplanationFragment)?.hideTextSelectionMenu()
    }

    override fun showMyWord(word: String) {
        // Does nothing without a trigger. The phrase is left null and the first content is passed.
        mTrigger?.let {
            mListener?.startMyWordEdit(word, null, it.contents.first())
        }
    }

    override fun onClickGrade() {}
    override fun onClickView() {}
    override fun playSound(sound_link: String) {}

    override fun startMyDict(word: String) {
        // startMyDict and showMyDict behave the same: both open the dictionary popup with the
        // first content, or null.
        val content = mTrigger?.contents?.firstOrNull()
        PopupUtils.showMyDict(requireContext(), word, content)
    }

    override fun showMyDict(word: String) {
        val content = mTrigger?.contents?.firstOrNull()
        PopupUtils.showMyDict(requireContext(), word, content)
    }

    override fun isPagingEnable(ev: MotionEvent?): Boolean {
        // The pager asks this before swiping, and it returns false while a selection is active.
        LogUtils.TAG(this)
        return mIsTouchEnable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeStarted(event: ActionModeEvent.OnActionModeStarted) {
        if (isWebViewFallbackActive) return
        // Only the reading view reports selections for this event. Its callback posts
        // OnSelectionChanged with the highlight style found for the selection, while other views
        // post nothing.
        getExplanationView<ReadingContainerView>()?.getSelectedTextWithPhraseAndHighlightInfo { selectedText, selectedSentence, style ->
            EventBus.getDefault().post(OnSelectionChanged(selectedText, selectedSentence, style?.style))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeFinished(event: ActionModeEvent.OnActionModeFinished) {
        if (isWebViewFallbackActive) return
        EventBus.getDefault().post(OnSelectionFinished())
    }

    override fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?) {
        // Uses the content supplied by the child view when given, otherwise the trigger's first
        // content.
        mListener?.startMyWordEdit(word, phrase, content ?: mTrigger?.contents?.firstOrNull())
    }

    private fun setupPronunciationFeedbackObservers() {
        // Feedback is observed only when the first content has a non-empty recorded sound file
        // name. The feedback map is keyed by uniqueId, so entries for other contents are ignored.
        val content = mTrigger?.contents?.firstOrNull() ?: return
        val soundFileName = content.pronounceResult?.sound_file_name
        if (soundFileName.isNullOrEmpty()) return

        val uniqueContentId = content.uniqueId
        parentVm.pronunciationFeedbacks.observe(viewLifecycleOwner) { feedbacks ->
            feedbacks?.get(uniqueContentId)?.let { feedback ->
                updatePronunciationFeedback(feedback)
            }
        }

        // Only true shows the loading state. A false post does nothing here, leaving a later
        // feedback or error post to replace the loading display.
        parentVm.pronunciationFeedbackLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showPronunciationFeedbackLoading()
            }
        }

        // A non-null error shows the error state with a retry that asks the shared view model to
        // fetch again.
        parentVm.pronunciationFeedbackError.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                showPronunciationFeedbackError(
                    onRetry = { parentVm.retryPronunciationFeedback() }
                )
            }
        }
    }

    private fun showPronunciationFeedbackLoading() {
        runOrDefer { getExplanationView<PronounceExplanationView>()?.showPronunciationFeedbackLoading() }
    }

    internal fun updatePronunciationFeedback(feedback: PronunciationFeedback?, onRetry: (() -> Unit)? = null) {
        // A null feedback is passed through as is, and onRetry defaults to null.
        runOrDefer { getExplanationView<PronounceExplanationView>()?.showPronunciationFeedback(feedback, onRetry) }
    }

    private fun showPronunciationFeedbackError(onRetry: (() -> Unit)? = null) {
        runOrDefer { getExplanationView<PronounceExplanationView>()?.showPronunciationFeedbackError(onRetry) }
    }

    fun setAudioRecognitionResult(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        // Applies the result only to a speaking review view, then reports what the view actually
        // applied to the diagnostics. For other pages neither the update nor the diagnostic
        // happens.
        runOrDefer {
            val view = getExplanationView<AudioRecognitionReviewView>() ?: return@runOrDefer
            view.updateAudioRecognitionResult(res)
            gradingResultApplyDiagnostics.onResultApplied(view.appliedFinalResult(res))
        }
    }

    fun updateContent(content: ContentsStatusViewModel) {
        // Passes the header listener so the reading view can redraw its header for the new
        // content.
        runOrDefer { getExplanationView<ReadingContainerView>()?.updateContent(content, mHeaderListener) }
    }

    fun setFontSizeClass(fontSizeClass: String) {
        // Targets both the reading and pick-up views; at most one matches, since only one view is
        // current.
        runOrDefer {
            getExplanationView<ReadingContainerView>()?.setFontSize(fontSizeClass)
            getExplanationView<PickUpMarkSheetContentsView>()?.setFontSize(fontSizeClass)
        }
    }

    // Runs the action now if an explanation view is shown, otherwise queues it until drawByTrigger
    private inline fun runOrDefer(crossinline action: () -> Unit) {
        // The check happens at call time. An action queued before drawByTrigger runs at its end,
        // even if the view drawn then is of another type. On child-fragment pages the field stays
        // null, so calls queue until the next redraw or onDestroyView.
        if (currentExplanationView != null) {
            action()
        } else {
            pendingActions.add { action() }
        }
    }

    fun setSpeakingSwitchButtonVisible(visible: Boolean) {
        // Shows or hides the speaking review view's mode button, deferred like the other view
        // calls.
        runOrDefer { getExplanationView<AudioRecognitionReviewView>()?.setChangeModeButtonVisible(visible) }
    }

    override fun onClickDownload(content: ContentsStatusViewModel) {
        mListener?.onClickDownload(content)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the unlock fragment found under its simple class name as tag. If none is
        // attached, only super handles the result.
        val fragment = childFragmentManager.findFragmentByTag(
            UnlockContentsFragment::class.java.simpleName)
        if (fragment is UnlockContentsFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onChangeMovieShowStatus(isHidden: Boolean) {
        mListener?.onChangeMovieShowStatus(isHidden)
    }

    /**
     * The first failure turns on fallback mode, unregisters from EventBus if registered, pauses
     * study time and shows the unavailable dialog. Later calls return false at once without
     * repeating this.
     */
    private fun isWebViewAvailable(screen: WebViewScreen): Boolean {
        if (isWebViewFallbackActive) return false
        if (WebViewProviderGuard.isAvailable(requireContext(), screen)) return true

        isWebViewFallbackActive = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter.pauseStudyTime()
        WebViewUnavailableDialogFragment.showIfNeededForVisiblePage(this)
        return false
    }

    override fun onResume() {
        super.onResume()
        // In fallback mode the page only shows the dialog again, staying unregistered with timing
        // paused. Otherwise it subscribes to EventBus and resumes study time.
        if (isWebViewFallbackActive) {
            WebViewUnavailableDialogFragment.showIfNeededForVisiblePage(this)
            return
        }
        EventBus.getDefault().register(this)
        presenter.resumeStudyTime()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume. It is skipped in fallback mode because isWebViewAvailable already
        // unregistered and paused.
        if (isWebViewFallbackActive) return
        EventBus.getDefault().unregister(this)
        presenter.pauseStudyTime()
    }

    override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {
        mListener?.onRemoveHighlight(id_test, num_part, num_question, page, rangy_list)
    }

    override fun onClickEditMemo(memo: MemoViewModel, content: ContentsStatusViewModel) {
        mListener?.showEditMemo(memo, content)
    }

    /**
     * Suspends on presenter.findMemo for each content in order and stores only the memos found,
     * keyed by replacedUniqueId. Existing entries for contents without a memo are kept.
     */
    private suspend fun loadMemoMap() {
        val trigger = mTrigger ?: return
        trigger.contents.forEach { content ->
            presenter.findMemo(content.id_test, content.num_part, content.num_question)?.let { memo ->
                trigger.memoMap[content.replacedUniqueId] = memo
            }
        }
    }

    override fun reloadMemo(memo: MemoViewModel) {
        // Stores the memo under its generateUniqueKey value, then redraws the whole page,
        // discarding the current view and its state.
        mTrigger?.memoMap?.put(memo.generateUniqueKey(), memo)
        drawByTrigger()
    }

    fun reloadContent() {
        LogUtils.TAG(this)
        // Full redraw from the current trigger; it does nothing if the trigger is null or the
        // fallback is active.
        drawByTrigger()
    }

    fun showAlert(message: String) {
        // Shows a plain alert with an OK button from this fragment.
        AlertDialogFragment.Builder(this)
            .message(message)
            .positive(R.string.ok)
            .show()
    }

}
