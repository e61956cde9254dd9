/*
 * Hosts a ViewPager of explanation pages built from a ContentsExplanationTrigger, with one page
 * per group head of the trigger's contents, and keeps a shared audio bar, header, phrase-preview
 * sheet and dialogs in step with the page shown. drawByTrigger derives mShowContents,
 * mGroupedContentsInfo, mQuestionList and mFocusIndex and posts them to the activity-scoped view
 * model. setupPager then builds a new adapter, and onFocusPage runs the per-page work: browsing
 * history, header, audio bar and URL loading. Work is sent to ContentsExplanationPresenter, which
 * answers through the Output methods and the onSuccess and onError functions. Page fragments call
 * back through the listener interfaces, selection and sheet events arrive over EventBus between
 * onStart and onStop, and an audio-player listener, when set, supplies the audio and takes over
 * several header actions.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentContentsExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarSuggest
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.RichAudioBarTrigger
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.GroupedContentsInfo
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.OnAudioPlayerFragmentChildInteractionListener
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEventListener
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageAdapter
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125.Part125ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.unlock.UnlockExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.ContextMenuFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceTextView
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pages through the explanations of a list of contents. Contents sharing a grouping key share one
 * page; the host hands the list in through [setTrigger] before or after the fragment is shown.
 */
@AndroidEntryPoint
class ContentsExplanationFragment : Hilt_ContentsExplanationFragment(),
    ContentsExplanationPresenter.Output,
    ContentsExplanationPageAdapter.AdapterInteractionListener,
    ContentsExplanationPageFragment.OnContentsExplanationPageViewInteractionListener,
    Part125ExplanationPageFragment.Part125ExplanationPageListener,
    UnlockExplanationPageFragment.UnlockExplanationPageListener,
    ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener,
    StudyTimeHeaderView.StudyTimeHeaderViewInteractionListener,
    PronounceTextView.PronounceTextViewInteractionListener,
    TextViewActionModeEventListener,
    RichAudioBarFragment.AudioBarInteractionListener,
    DownloadablePresenter.CallBack {

    companion object {
        private const val ARG_SHOW_GUIDE_SET_LIST_HIGHLIGHT = "ARG_SHOW_GUIDE_SET_LIST_HIGHLIGHT"

        /**
         * The flag goes into the arguments so that it survives recreation;
         * showGuideSetListHighlight reads it back.
         */
        fun newInstance(showGuideSetListHighlight: Boolean = false): ContentsExplanationFragment =
            ContentsExplanationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_GUIDE_SET_LIST_HIGHLIGHT, showGuideSetListHighlight)
                }
            }
    }

    /**
     * Host activity callbacks. The host is the activity, also when this fragment sits inside the
     * audio player.
     */
    interface OnContentsExplanationFragmentInteractionListener {
        /**
         * Called after the presenter reports a status update, with the primary keys it returned.
         */
        fun onUpdateContent(primary_keys: List<String>, status: AcquiredStatusType)
        /**
         * Receives the trigger's reservedContents when the go-question button is tapped.
         */
        fun onClickGoQuestion(contents: List<ContentsStatusViewModel>)
        fun onClickGoContentFromPage()
        /**
         * Only used when the host implements this interface; otherwise the fragment opens its own
         * subscription popup.
         */
        fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?)
        fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?)
        /**
         * Defaults to doing nothing; it is called right after onUpdateContent.
         */
        fun onContentUpdated() {}
    }

    /**
     * Set by the audio player through [setListenerFromAudioPlayer]: the pages then play the
     * album's audios instead of the contents' own sound files.
     */
    interface OnContentsExplanationFragmentAudioInteractionListener {
        /**
         * Passed to the audio bar as its extra bundle; null is replaced by an empty Bundle.
         */
        fun getAudioBundles(): Bundle?
        fun getContentAudio(cVM: ContentsStatusViewModel): AudioModel?
        fun getContentAudios(content: MutableList<ContentsStatusViewModel>): List<AudioModel>
        /**
         * Told the focused content each time the pager is rebuilt.
         */
        fun onFocusContent(content: ContentsStatusViewModel)
        fun onFocusAudio(audioModel: AudioModel, playingStatusType: PlayingStatusType)
        /**
         * Called instead of fetching the signed URLs again when an album audio fails to load.
         */
        fun reloadAudioUrl(audio: AudioModel)
        /**
         * Takes over the header toggle, so the fragment's own bar is left alone.
         */
        fun hideOrShowHeader()
        fun onChangeShuffleFromExplanation(useShuffle: Boolean)
    }

    @Inject
    lateinit var mPresenter: ContentsExplanationPresenter

    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    @Inject
    lateinit var consecutiveLearningManager: ConsecutiveLearningManager

    @Inject
    lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore

    @Inject
    lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase

    /**
     * Inflated once per fragment instance, not per view, so onCreateView returns the same root
     * each time.
     */
    val binding by lazy { FragmentContentsExplanationBinding.inflate(layoutInflater) }
    /**
     * Shared by every fragment of the activity, so the lists, index, font size and speaking state
     * posted here are visible to them.
     */
    val vm: ContentsExplanationViewModel by activityViewModels()
    private val phrasePreviewVm: PhrasePreviewViewSheetModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the two activity view models above.
     */
    private val consecutiveLearningViewModel: ConsecutiveLearningViewModel by viewModels()

    /**
     * Stored as given; [setTrigger] also redraws a fragment that is already shown.
     */
    var trigger: ContentsExplanationTrigger? = null
        /**
         * The setter is renamed on the JVM because its signature would otherwise clash with
         * setTrigger(ContentsExplanationTrigger), which also redraws the view.
         */
        @JvmName("assignTrigger") set

    /** Every content of the trigger. */
    var mShowContents: List<ContentsStatusViewModel> = listOf()

    /** One content per page: the head of each group. */
    var mQuestionList: List<ContentsStatusViewModel> = listOf()

    /** The page shown, an index into [mQuestionList]. */
    var mFocusIndex: Int = 0

    /**
     * Set only by drawByTrigger; loadURL checks isInitialized, while contentsOfPage and
     * onSuccessFindContentsQuestionsUrl expect it to be set already.
     */
    lateinit var mGroupedContentsInfo: GroupedContentsInfo

    /**
     * Taken from the trigger and replaced by reloadPageAndStatus; null counts as purchased in
     * setupPager and lets canUseExplanation return true.
     */
    private var mOverview: BooksContentsOverViewResponse? = null
    /**
     * Replaced by a new adapter on every setupPager call.
     */
    private var mAdapter: ContentsExplanationPageAdapter? = null
    /**
     * Created on the first page that has audio and then reused for later pages.
     */
    private var mAudioBar: RichAudioBarFragment? = null
    private var mListener: OnContentsExplanationFragmentInteractionListener? = null
    private var mAudioListener: OnContentsExplanationFragmentAudioInteractionListener? = null
    /**
     * Set only when the parent fragment implements the interface.
     */
    private var mChildListener: OnAudioPlayerFragmentChildInteractionListener? = null
    /**
     * Kept so that finishTutorial can end the tip from any path.
     */
    private var spotlight: Spotlight? = null
    private var addMyWordSheetFragment: AddMyWordSheetFragment? = null
    private var dictionarySheetFragment: DictionarySheetFragment? = null

    /** The adapter and page last handled by onFocusPage, so a page is set up once. */
    private var mNotifiedPage: Pair<ContentsExplanationPageAdapter?, Int>? = null

    /** Contents whose signed URLs were fetched again after an audio failed to load. */
    private val mReloadedAssetKeys = mutableSetOf<String>()
    /**
     * Makes the consecutive-learning view attach once per fragment instance, although setupHeader
     * runs on each drawByTrigger.
     */
    private var isConsecutiveLearningAttached = false

    /** Browsing histories per id_test, keyed by the history primary key. */
    private val mBrowsingHistories = mutableMapOf<String, MutableMap<String, Boolean>>()

    /**
     * False when there are no arguments or no flag.
     */
    private val showGuideSetListHighlight: Boolean
        get() = arguments?.getBoolean(ARG_SHOW_GUIDE_SET_LIST_HIGHLIGHT) == true

    /**
     * True when the audio player has set its listener or when the trigger itself says it came from
     * audio.
     */
    private val isFromAudioPlayer: Boolean
        get() = mAudioListener != null || trigger?.fromAudio == true

    /**
     * Null when mQuestionList is empty or mFocusIndex is outside it.
     */
    private val focusedContent: ContentsStatusViewModel?
        get() = mQuestionList.getOrNull(mFocusIndex)

    /**
     * BottomSheetBehavior.from throws unless phrasePreviewFrame carries a BottomSheetBehavior in
     * its CoordinatorLayout params; the state callback is added once, at first access.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView> by lazy {
        BottomSheetBehavior.from(binding.phrasePreviewFrame).apply {
            addBottomSheetCallback(BottomSheetStateCallback(this@ContentsExplanationFragment))
        }
    }

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires;
     * only RESULT_OK with a MemoViewModel extra reloads the focused page's memo.
     */
    private val memoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        (result.data?.getSerializableExtra(NewAddMemoActivity.INTENT_MEMO) as? MemoViewModel)?.let {
            reloadMemos(it)
        }
    }

    /**
     * Runs whatever the result code is and reads the bookmark state from the presenter again, so
     * the header icon matches the stored state.
     */
    private val bookmarkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        focusedContent?.let { binding.part125TestHeader.setBookMark(mPresenter.isContentBookMarked(it)) }
    }

    //region LIFE CYCLE
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host listener is kept only when the activity implements it; otherwise purchase and
        // go-question taps have no receiver.
        if (context is OnContentsExplanationFragmentInteractionListener) {
            mListener = context
        }
        (parentFragment as? OnAudioPlayerFragmentChildInteractionListener)?.let { mChildListener = it }
    }

    override fun onDetach() {
        super.onDetach()
        // Both references are dropped so that the detached fragment holds no activity or parent.
        mListener = null
        mChildListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be bound to the shared view model and to this output before any view
        // callback reaches it.
        mPresenter.inject(vm, this)
        mDownloadablePresenter.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation button and the header close button run the same
        // BackPressAction.
        binding.contentsExplanationToolbar.setNavigationOnClickListener { BackPressAction(this).invoke() }
        // Page swipes reach onFocusPage here; setupPager also calls it directly, and mNotifiedPage
        // keeps the work from running twice for one page.
        binding.contentsExplanationViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onFocusPage(position)
            }
        })

        // The preview sheet's content is placed once per view; the sheet starts hidden and is
        // shown by a text selection.
        childFragmentManager.beginTransaction()
            .replace(binding.phrasePreviewFrame.id, PhrasePreviewSheetFragment.newInstance())
            .commit()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Seeds the shared view model with the stored font size before any page is drawn.
        vm.postFontSize(FontSizeClass.get(mPresenter.getFontSizeClass()))
        // Both coroutines run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { mPresenter.loadAudioSpeed() }
        viewLifecycleOwner.lifecycleScope.launch { collectRetryPronunciationFeedback() }

        // Draws at once when setTrigger was called before the view existed; otherwise this waits
        // for setTrigger.
        drawByTrigger()
    }

    override fun onStart() {
        super.onStart()
        // The @Subscribe handlers below only receive events while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        // The resumed flag is set here and cleared first thing in onPause.
        mPresenter.audioRecognitionStore.commitIsViewResumed(true)
    }

    override fun onPause() {
        super.onPause()
        mPresenter.audioRecognitionStore.commitIsViewResumed(false)
        mPresenter.onPause()
        // Leaving the screen pauses the shared audio bar.
        mAudioBar?.pauseAudio()
    }

    override fun onDestroyView() {
        // The tutorial overlay is finished before the view goes away.
        finishTutorial()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
    }
    //endregion

    //region HOST API
    fun setTrigger(trigger: ContentsExplanationTrigger) {
        // Before the view exists the trigger is only stored, and onViewCreated draws it.
        this.trigger = trigger
        if (view != null) drawByTrigger()
    }

    fun setListenerFromAudioPlayer(listener: OnContentsExplanationFragmentAudioInteractionListener) {
        mAudioListener = listener
    }

    fun reloadMemos(memo: MemoViewModel) {
        // Only the focused page reloads its memo.
        mAdapter?.getRegisteredFragment(mFocusIndex)?.reloadMemo(memo)
    }

    /**
     * The overview is written into the trigger as well, so a later drawByTrigger keeps it; the
     * pager is rebuilt from the current mQuestionList and mFocusIndex without regrouping.
     */
    fun reloadPageAndStatus(overview: BooksContentsOverViewResponse) {
        mOverview = overview
        trigger?.overview = overview
        trigger?.let { setupPager(it) }
    }

    override fun onFinishExplanationPurchase(overview: BooksContentsOverViewResponse) {
        reloadPageAndStatus(overview)
    }

    fun updateAssetUrl(audios: List<AudioModel>) {
        mAudioBar?.updateAssetUrl(audios)
    }

    fun onClickPlay(id_audio: Long) {
        mAudioBar?.flipPlayingStatus(id_audio)
    }

    /**
     * Opens the size picker at [fontSizeClass]; the choice comes back as OnChangeFontSize.
     */
    fun setFontSize(fontSizeClass: String) {
        FontSizeSettingSheetFragment.newInstance(FontSizeClass.get(fontSizeClass))
            .showAsBottomSheet(childFragmentManager, this)
    }

    fun setAutoExplanation(isAutoExplanation: Boolean) {
        mAudioBar?.setAutoExplanation(isAutoExplanation)
    }

    fun pauseAudio() {
        mAudioBar?.pauseAudio()
    }

    fun stopAudio() {
        mAudioBar?.stopAudio()
    }

    fun detachAudio() {
        // Only acts while the fragment is added.
        if (isAdded) mAudioBar?.detachAudio()
    }

    fun dispose() {
        mAudioBar?.dispose()
    }

    fun resetAllVideo() {
        val adapter = mAdapter ?: return
        // Pages with no registered v1 fragment are skipped.
        for (index in 0 until adapter.count) {
            adapter.getRegisteredV1ExplanationPageFragment(index)?.resetVideo()
        }
    }

    fun finishTutorial() {
        spotlight?.finish()
        spotlight = null
    }

    /**
     * Called on a fragment about to be replaced: its audio stops and its view is hidden at once.
     */
    fun hidePage() {
        // The sheet is touched only while a view exists; reaching the lazy behaviour would
        // otherwise inflate the binding.
        stopAudio()
        finishTutorial()
        if (view != null) bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        view?.visibility = View.GONE
    }
    //endregion

    //region DRAW
    private fun drawByTrigger() {
        // Needs both a trigger and a view; whichever of setTrigger and onViewCreated comes second
        // does the drawing.
        val trigger = trigger ?: return
        if (view == null) return
        mShowContents = trigger.contents
        mOverview = trigger.overview
        mGroupedContentsInfo = mPresenter.createGroupedContent(trigger.contents, trigger.focusIndex)
        mQuestionList = mGroupedContentsInfo.groupedHeadContentsList
        // The index is clamped to the list: a focused group of 5 with 3 pages gives 2, and an
        // empty list gives 0 because maxOf(0, -1) is 0.
        mFocusIndex = mGroupedContentsInfo.focusedGroupIndex.coerceIn(0, maxOf(0, mQuestionList.size - 1))

        // Posted before the pager is built, so observers of the shared view model see the new
        // lists first.
        vm.postContentList(mQuestionList)
        vm.postFocusedIndex(mFocusIndex)
        vm.postGroupedContentsInfo(mGroupedContentsInfo)
        vm.postIsTask(trigger.taskDetail != null)

        setupHeader(trigger)
        // The bottom area with the go-question button shows only when there are reserved contents.
        binding.bottomArea.isVisible = trigger.reservedContents.isNotEmpty()
        binding.buttonGoQuestion.isSelected = showGuideSetListHighlight
        binding.buttonGoQuestion.setOnClickListener { mListener?.onClickGoQuestion(trigger.reservedContents) }

        setupPager(trigger)
        // Feedback is requested for every content of the trigger, not only for the group heads.
        mPresenter.fetchPronunciationFeedbacks(mShowContents)
    }

    private fun setupHeader(trigger: ContentsExplanationTrigger) {
        // The header is hidden whenever the fragment runs in the audio player, whatever the
        // trigger says.
        val showHeader = trigger.isHeaderShown && !isFromAudioPlayer
        binding.contentsExplanationBarLayout.isVisible = showHeader
        if (!showHeader) return
        val buttons = mutableListOf(HeaderButtonType.BOOKMARK, HeaderButtonType.MY_MEMO, HeaderButtonType.CLOSE)
        // The my-word button goes first unless the trigger is in my-word mode, giving MY_WORD,
        // BOOKMARK, MY_MEMO, CLOSE.
        if (!trigger.isMyWord) buttons.add(0, HeaderButtonType.MY_WORD)
        // The book name of the overview is used when it is present and not empty; otherwise the
        // first content's name is used, and the title is null for an empty list.
        val title = mOverview?.name_book?.takeIf { it.isNotEmpty() } ?: trigger.contents.firstOrNull()?.detail?.name_book
        binding.part125TestHeader.setupHeader(buttons, this, title)
        // Consecutive learning is attached on the first shown header only.
        if (isConsecutiveLearningAttached) return
        isConsecutiveLearningAttached = true
        consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
        consecutiveLearningManager.attachToFragment(binding.part125TestHeader.consecutiveLearningView, this, consecutiveLearningViewModel)
    }

    private fun setupPager(trigger: ContentsExplanationTrigger) {
        val view = view ?: return
        // With no overview the adapter is told the book is purchased.
        val adapter = ContentsExplanationPageAdapter(
            childFragmentManager,
            trigger.isHeaderShown,
            mQuestionList,
            mFocusIndex,
            mOverview?.isPurchased() ?: true,
            mOverview,
            trigger.needGoContents,
            mGroupedContentsInfo,
            mPresenter.getFontSizeClass(),
            trigger.isMyWord,
            this,
            trigger.fromRecommend,
            trigger.allowShowAnswer,
            isFromAudioPlayer,
            focusedWord = trigger.focusedWord,
        )
        mAdapter = adapter
        binding.contentsExplanationViewPager.adapter = adapter
        // The initial page is set before the per-page work below.
        binding.contentsExplanationViewPager.currentItem = mFocusIndex
        // Posted, so the runnable runs on the main thread after the current layout pass.
        view.post(OffscreenPageLimitRunnable(view, this))
        focusedContent?.let { mAudioListener?.onFocusContent(it) }
        // Called directly so the initial page is set up even if setting currentItem fires no page
        // selection; mNotifiedPage stops a second run if it does.
        onFocusPage(mFocusIndex)
    }

    private fun onFocusPage(position: Int) {
        // The same adapter and position seen again does nothing.
        if (mNotifiedPage == (mAdapter to position)) return
        mNotifiedPage = mAdapter to position
        mFocusIndex = position
        vm.postFocusedIndex(position)
        // The index is posted even when there is no content at that position; the rest needs a
        // content.
        val content = focusedContent ?: return
        // Computed once and handed both to the presenter and to the audio player parent.
        val canUse = canUseExplanation(content)
        phrasePreviewVm.content = content
        mPresenter.onPageChanged(content, canUse)
        mPresenter.setLastUsedContent(content)
        mChildListener?.onChangePage(content, canUse)
        saveBrowsingHistory(content)
        refreshHeader(content)
        // The audio bar is set up after history and header, and loadURL then fetches any files the
        // pages around this one still lack.
        setupAudioBar(content)
        loadURL()
    }

    private fun refreshHeader(content: ContentsStatusViewModel) {
        // The same condition that hides the header in setupHeader.
        if (trigger?.isHeaderShown != true || isFromAudioPlayer) return
        val header = binding.part125TestHeader
        header.setBookMark(mPresenter.isContentBookMarked(content))
        // The font size control is shown only for HTML contents.
        if (content.isHTMLUsed) header.showFontSize(mPresenter.getFontSizeClass()) else header.hideFontSize()
    }

    /**
     * A content whose grouping key is not in the map forms a page on its own.
     */
    private fun contentsOfPage(content: ContentsStatusViewModel): List<ContentsStatusViewModel> =
        mGroupedContentsInfo.groupedContentsMap[content.groupedKey]?.second ?: listOf(content)

    /**
     * The first visit to an id_test loads its saved histories on the IO dispatcher; after that, a
     * question is saved only when its key is not yet true, so returning to a question does not
     * save it again.
     */
    private fun saveBrowsingHistory(content: ContentsStatusViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (!mBrowsingHistories.containsKey(content.id_test)) {
                mBrowsingHistories.putAll(withContext(Dispatchers.IO) { fetchHistories(listOf(content.id_test)) })
            }
            val histories = mBrowsingHistories.getOrPut(content.id_test) { mutableMapOf() }
            val key = ContentsBrowsingHistory.generatePrimaryKey(content.id_test, content.num_part, content.num_question)
            if (histories[key] != true) {
                histories[key] = true
                mPresenter.setContentsBrowsingHistories(content)
            }
        }
    }

    override fun canUseExplanation(content: ContentsStatusViewModel): Boolean {
        val trigger = trigger
        // My-word mode and task mode open every explanation, before the freemium and purchase
        // checks.
        if (trigger?.isMyWord == true || trigger?.taskDetail != null) return true
        if (content.detail.is_freemium == true) return true
        // Contents with no overview come from the user's own records (bookmarks, memos, results).
        val overview = mOverview ?: return true
        // Without an application instance or user, the permission counts as missing.
        val hasPermission = ToeicApplication.getsInstance()?.userBasic?.featurePermission?.hasBookUnlimitedContent() == true
        return overview.canUseContent(hasPermission)
    }
    //endregion

    //region AUDIO
    private fun setupAudioBar(content: ContentsStatusViewModel) {
        // Which audios the bar gets depends on the case: none when the explanation is locked, the
        // album's audios when the audio player is the host, the chosen speaking sound for speaking
        // contents, and otherwise the dictation assets of every content on the page.
        val ctx = context ?: return
        val listener = mAudioListener
        val audios: List<AudioModel> = when {
            !canUseExplanation(content) -> emptyList()
            // The album's audios of every content, so that auto explanation can run through them.
            listener != null -> listener.getContentAudios(mShowContents.toMutableList())
                .filter { it.assetId.isNotEmpty() }
                .distinctBy { it.id }
            content.getContentsTestType() == ContentsTestType.SPEAKING -> speakingAudios(content, ctx)
            else -> contentsOfPage(content).flatMap { it.getDictationAssets(ctx) }
        }
        // With no audio the bar is paused and its container hidden, but the bar fragment itself is
        // kept for later pages.
        if (audios.isEmpty()) {
            mAudioBar?.pauseAudio()
            binding.audioBase.isVisible = false
            return
        }
        binding.audioBase.isVisible = true
        val screenType = if (listener != null) AudioScreenType.AUDIO else AudioScreenType.CONTENTS
        val extra = listener?.getAudioBundles() ?: Bundle()
        // The bar starts at the album audio of the first content on the page that has one, and
        // otherwise at the first audio in the list.
        val initAudio = contentsOfPage(content).firstNotNullOfOrNull { listener?.getContentAudio(it) } ?: audios.first()

        var bar = mAudioBar
        if (bar == null) {
            val hasAudio = Ref.BooleanRef().apply { element = true }
            val created = RichAudioBarFragment.newInstance(
                RichAudioBarTrigger(content.detail.paragraph_sound_file_list),
                mAudioListener != null,
            )
            // The flags and the tutorial action are applied in runOnCommit, once the new bar
            // fragment has been added.
            childFragmentManager.beginTransaction()
                .replace(binding.audioBase.id, created)
                .runOnCommit {
                    created.setCanAutoExplanation(mAudioListener != null)
                    created.setCanUseShuffle(mAudioListener != null)
                    created.afterViewMeasured(BottomBarTutorialAction(this, hasAudio, content))
                }
                .commit()
            // Stored at once, so the next page reuses this bar instead of adding another.
            mAudioBar = created
            bar = created
        } else {
            AutoNextSoundBarAction(this, content).invoke()
        }
        // Runs after the add transaction above has been executed.
        binding.audioBase.post {
            if (!isAdded) return@post
            // keepState is true only in the audio player, where the same album list is handed in
            // for every page.
            bar.setAudios(ctx, audios, screenType, extra, content.getDictationSoundPositions(), keepState = listener != null)
            bar.setInitAudioId(initAudio.id)
        }
    }

    /**
     * A speaking page plays either the model sound or the learner's recording, as the page's
     * switch chose.
     */
    private fun speakingAudios(content: ContentsStatusViewModel, ctx: Context): List<AudioModel> {
        // The model sound is loaded first because whether it exists decides the state.
        val correct = content.getDictationAssets(ctx)
        val state = resolveSpeakingUiState(
            isSpeaking = true,
            useYourSound = vm.useYourSound.value ?: true,
            yourSoundFile = vm.yourSoundFile.value ?: "",
            hasCorrectVoice = correct.isNotEmpty(),
        )
        // The focused v1 page shows or hides its switch as the resolved state decides.
        mAdapter?.getRegisteredV1ExplanationPageFragment(mFocusIndex)?.setSpeakingSwitchButtonVisible(state.isSwitchButtonVisible)
        return when (state.audioBarAction) {
            SpeakingAudioBarAction.LOAD_CORRECT -> correct
            SpeakingAudioBarAction.LOAD_YOUR_SOUND -> listOf(AudioModel(content.assetUniqueId, vm.yourSoundFile.value ?: ""))
            // Both CLEAR and a null action leave the bar with no audio.
            SpeakingAudioBarAction.CLEAR, null -> emptyList()
        }
    }

    /**
     * Waits until the bar's toggle button is ready, since the tip is anchored to it.
     */
    override fun startAudioBarTutorial() {
        val bar = mAudioBar ?: return
        bar.withToggleButtonReady { toggle ->
            val activity = activity ?: return@withToggleButtonReady
            // The study top slides the pane in (CommonUtils.showAnimation): the tip is placed once the pane stands still.
            (view?.parent as? View)?.takeIf { it.translationY != 0f }?.let { it.postOnAnimation(::startAudioBarTutorial); return@withToggleButtonReady }
            val tutorialView = SpotlightDecorateTextInstructorView(activity).apply {
                decorateText = getString(R.string.tutorial_tap_audio_bar)
                setOnClickListener {
                    mAudioBar?.toggleControlPanel()
                    // Tapping the tip opens the control panel, records the tutorial as done and
                    // moves the spotlight on.
                    mPresenter.audioBarTutorialFinished()
                    spotlight?.next()
                }
            }
            val target = Target.Builder().setInstructor(toggle, tutorialView).build()
            // Kept in the field so that finishTutorial, hidePage and onDestroyView can end it.
            spotlight = Spotlight.Builder(activity)
                .setTargets(listOf(target))
                .setBackgroundColorRes(R.color.tutorialBackground)
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2f))
                .build()
            spotlight?.start()
        }
    }

    override fun onErrorLoadingAsset(model: AudioModel) {
        val listener = mAudioListener
        // In the audio player the host reloads the album audio, and the fragment's own retry is
        // skipped.
        if (listener != null) {
            listener.reloadAudioUrl(model)
            return
        }
        val content = focusedContent ?: return
        // The signed URLs are fetched again once; a second failure is reported.
        if (mReloadedAssetKeys.add(content.assetUniqueId)) {
            mPresenter.findContentsQuestionsUrl(contentsOfPage(content))
        } else {
            AlertDialogFragment.Builder(this).message(R.string.file_download_error).positive(R.string.ok).show()
        }
    }

    override fun onFocusAudio(model: AudioModel, status: PlayingStatusType) {
        // Only the audio player receives audio focus changes.
        val listener = mAudioListener ?: return
        listener.onFocusAudio(model, status)
        // With auto explanation on, the page follows the album's audio.
        if (status != PlayingStatusType.PLAYING || mAudioBar?.isAutoExplanation() != true) return
        // Finds the first page whose group holds a content with the playing audio's id, or -1 when
        // none has it.
        val page = mQuestionList.indexOfFirst { head ->
            contentsOfPage(head).any { listener.getContentAudio(it)?.id == model.id }
        }
        // Moves the pager only when the page differs, so onFocusPage runs just for a real change.
        if (page >= 0 && page != mFocusIndex) binding.contentsExplanationViewPager.currentItem = page
    }

    override fun onChangePosition(start: Int, end: Int, current: Int, startRange: Int, endRange: Int) {
        // Positions go only to the focused v1 page.
        mAdapter?.getRegisteredV1ExplanationPageFragment(mFocusIndex)?.onChangePosition(start, end, current, startRange, endRange)
    }

    override fun onChangeDictationSoundPosition(ind: Int) {
        mAdapter?.getRegisteredV1ExplanationPageFragment(mFocusIndex)?.focusPhrasePosition(ind)
    }

    override fun onUpdateAcquireStatus(id: Long, newStatus: AcquiredStatusType) {
    }

    override fun onChangeShuffle(isShuffle: Boolean) {
        mAudioListener?.onChangeShuffleFromExplanation(isShuffle)
    }

    override fun onChangeAutoExplanation(isAutoExplanation: Boolean) {
    }

    override fun onChangeFileIndex(index: Int) {
        // Resets the bar's sound position for the new file index of the focused content.
        focusedContent?.let { mAudioBar?.resetSoundPositionIfChanged(it.getDictationSoundPositions(index)) }
    }

    override fun needAudioRecognitionUseCase(): AudioRecognitionUseCase = mPresenter.audioRecognitionUseCase
    //endregion

    //region PAGE CALLBACKS
    override fun onClickDownload(content: ContentsStatusViewModel) {
        // The download's outcome comes back through finishDownload or showDownloadErrorDialog.
        mDownloadablePresenter.downloadContentsPartIfRequired(content.id_test, content.part)
    }

    override fun onClickEditMyWord(content: ContentsStatusViewModel) {
        // Does nothing when no saved word matches the question number.
        val word = mPresenter.findWordByNumQuestion(content.num_question) ?: return
        PopupUtils.showMyWord(requireContext(), MyWordViewModel.createFromMyWord(word), isUpdate = true)
    }

    override fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?) {
        // The overview's book name is preferred over the content's own.
        val nameBook = mOverview?.name_book ?: content?.detail?.name_book
        val model = mPresenter.createWordViewModel(word, phrase, content, nameBook, trigger?.isMyWord == true)
        PopupUtils.showMyWord(requireContext(), model)
    }

    override fun onClickGoContents() {
        mListener?.onClickGoContentFromPage()
    }

    override fun onClickRecognitionList(word: WordTextWithTime) {
        // Recognition times are in seconds and the bar seeks in milliseconds: 1.25 s becomes 1250.
        mAudioBar?.seek((word.startTime * 1000).toInt())
    }

    override fun fetchSuggests(text: String) {
        mPresenter.fetchSuggest(text)
    }

    override fun fetchAudioRecognitionResult(id_record: String, id_test: String, num_part: Int, num_question: Int) {
        // A recording URL the presenter already knows is posted at once, before the fetch for the
        // full result.
        mPresenter.getRecognition(id_record)?.sound_url?.takeIf { it.isNotBlank() }?.let { vm.postYourSoundFile(it) }
        mPresenter.fetchAudioRecognitionResult(id_record, id_test, num_part, num_question)
    }

    /**
     * Fetches signed URLs for the contents near the shown page whose files are missing.
     */
    override fun loadURL() {
        // Needs the view and the grouping; before drawByTrigger there is nothing to load.
        if (view == null || !::mGroupedContentsInfo.isInitialized) return
        viewLifecycleOwner.lifecycleScope.launch {
            // The list is built on the IO dispatcher; the progress bar shown here is hidden by
            // onSuccessFindContentsQuestionsUrl or onErrorFindContentsQuestionsUrl.
            val needed = withContext(Dispatchers.IO) { needUrlContents() }
            if (needed.isNotEmpty()) {
                binding.progressBarLoading.isVisible = true
                mPresenter.findContentsQuestionsUrl(needed)
            }
        }
    }

    override fun hideOrShowHeader() {
        binding.dummyEditText.requestFocus()
        val listener = mAudioListener
        // In the audio player the parent toggles its own header.
        if (listener != null) {
            listener.hideOrShowHeader()
            return
        }
        // The bar is toggled only when the trigger asked for a header.
        if (trigger?.isHeaderShown != true) return
        binding.contentsExplanationBarLayout.isVisible = !binding.contentsExplanationBarLayout.isVisible
    }

    override fun showEditMemo(memo: MemoViewModel, content: ContentsStatusViewModel) {
        showMyMemo(memo, content)
    }

    fun showMyMemo(memo: MemoViewModel?, content: ContentsStatusViewModel) {
        // Audio pauses before the memo screen opens; the saved memo comes back through
        // memoLauncher.
        pauseAudio()
        memoLauncher.launch(NewAddMemoActivity.newIntent(requireContext(), content, memo))
    }

    override fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?) {
        mListener?.showReferencePopup(ref_test_id, num_part, num_question, focusedWord)
    }

    override fun doToolBar(isShow: Boolean) {
        // Ignored when the header is off or the fragment runs in the audio player.
        if (trigger?.isHeaderShown == true && !isFromAudioPlayer) {
            binding.contentsExplanationBarLayout.isVisible = isShow
        }
    }

    override fun onClickPhrase(phrase_num: Int) {
        mAudioBar?.seekToPosition(phrase_num)
    }

    override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {
        mPresenter.deleteHighlight(id_test, num_part, num_question, page, rangy_list)
    }

    /**
     * A video shown on the page would play over the audio bar, so the bar pauses.
     */
    override fun onChangeMovieShowStatus(isHidden: Boolean) {
        // Only showing the video pauses audio; hiding it does not resume.
        if (!isHidden) pauseAudio()
    }

    override fun onChangeUseYourSound(useYourSound: Boolean) {
        // The choice is stored in the shared view model first, so that speakingAudios reads it
        // when the bar is rebuilt.
        vm.useYourSound.value = useYourSound
        focusedContent?.let { setupAudioBar(it) }
    }

    override fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        mPresenter.tapUpdateContent(content, status)
    }

    override fun showFontSizeButton(fontSizeClass: String) {
        // The font size button appears only while the header bar is visible.
        if (binding.contentsExplanationBarLayout.isVisible) binding.part125TestHeader.showFontSize(fontSizeClass)
    }

    override fun onClickShowPurchase(fromScreenType: SubscriptionFromScreenType?) {
        val listener = mListener
        // The host decides when it listens; otherwise this fragment shows the subscription popup
        // itself.
        if (listener != null) listener.onClickShowPurchase(fromScreenType) else showSubscriptionPopup()
    }

    override fun onClickSendReport() {
        mPresenter.tapReport()
    }

    override fun onClickHistory(content: ContentsStatusViewModel) {
        mPresenter.tapHistory(content)
    }
    //endregion

    //region HEADER
    override fun onClickShowMyWord() {
        mPresenter.vocabsButtonTapped()
    }

    override fun onClickBookMark(is_bookmarked: Boolean) {
        val content = focusedContent ?: return
        // A marked content is unmarked at once; an unmarked one opens the add screen, and
        // bookmarkLauncher refreshes the icon when it returns.
        if (is_bookmarked) {
            mPresenter.deleteBookMark(listOf(content.replacedUniqueId))
        } else {
            pauseAudio()
            val intent = Intent(requireContext(), AddBookMarkActivity::class.java).putExtra(
                AddBookMarkActivity.INTENT_BOOKMARK_CONTENT,
                mPresenter.createBookMarkCategoryContentViewModel(requireContext(), content, trigger?.isMyWord == true),
            )
            bookmarkLauncher.launch(intent)
        }
    }

    override fun onClickMyDict() {
        PopupUtils.showMyDict(requireContext(), "", focusedContent)
    }

    override fun onClickSetting() {
    }

    override fun onClickEllipsis() {
        mPresenter.tapReport()
    }

    override fun onClickFontSize(fontSizeClass: String) {
        setFontSize(fontSizeClass)
    }

    override fun onClickClose() {
        BackPressAction(this).invoke()
    }

    override fun onClickMyMemo() {
        // Runs in the view's lifecycle scope, so it is cancelled if the view goes away.
        viewLifecycleOwner.lifecycleScope.launch { showHeaderMemo() }
    }
    //endregion

    //region PRESENTER OUTPUT
    override fun goHistory(content: ContentsStatusViewModel) {
        startActivity(ContentsQuestionHistoryActivity.newIntent(requireContext(), content))
    }

    override fun goReport() {
        val content = focusedContent
        // Reports are tied to the focused content when there is one.
        val intent = if (content != null) IssueReportActivity.newIntent(requireContext(), content) else IssueReportActivity.newIntent(requireContext())
        startActivity(intent)
    }

    override fun updateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        val overview = mOverview
        // Without an overview, the book id is derived from the content's test id and is_vocab
        // becomes 0; the trigger's sourceContents are used before the shown contents.
        mPresenter.updateContentsStatus(
            overview?.id_book?.takeIf { it.isNotEmpty() } ?: CommonUtils.createIdBookFromIdTest(content.id_test),
            overview?.is_vocab ?: 0,
            content,
            trigger?.sourceContents ?: mShowContents,
            status,
            trigger?.taskDetail,
        )
    }

    override fun showVocabListOrPurchasePopup(status: SubscriptionStatusResponse?) {
        val content = focusedContent ?: return
        // The batch add opens when the book is bought or the subscription is unlimited; otherwise
        // the presenter decides whether to offer a purchase.
        if (mOverview?.isPurchased() == true || status?.isUnlimitedValid == true) {
            pauseAudio()
            PopupUtils.showBatchAddToMyWord(context, FilterPresenter.Input(content))
        } else {
            mPresenter.showVocabsPurchasePopupIfNeed()
        }
    }

    override fun showVocabsPurchasePopup(status: SubscriptionStatusResponse?) {
        showSubscriptionPopup()
    }

    private fun showSubscriptionPopup() {
        // Audio pauses before the popup covers the page.
        pauseAudio()
        SubscriptionFragment.newInstance(Via(ContentsExplanationFragment::class.java, null)).show(childFragmentManager)
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this).message(message).positive(R.string.ok).show()
    }

    fun onSuccessFetchAudioRecognitionResult(res: FetchSyncResultOfLongRunningRecognizeResponse) {
        // A blank URL leaves the current recording in place.
        if (res.audioUrl.isNotBlank()) vm.postYourSoundFile(res.audioUrl)
        mAdapter?.getRegisteredV1ExplanationPageFragment(mFocusIndex)?.setAudioRecognitionResult(res)
    }

    fun onSuccessFetchSuggest(suggests: List<GrammarSuggest>) {
        mAdapter?.getRegisteredV1ExplanationPageFragment(mFocusIndex)?.setSuggests(suggests)
    }

    fun onSuccessDeleteBookMark(isSuccess: Boolean) {
        // A failed delete falls through to the same error dialog as a thrown error.
        if (isSuccess) binding.part125TestHeader.setBookMark(false) else onErrorDeleteBookMark()
    }

    fun onErrorDeleteBookMark() {
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * This completes both loadURL and the one-time retry from onErrorLoadingAsset: URLs are
     * updated, every registered page reloads and the focused page's audio bar is rebuilt.
     */
    fun onSuccessFindContentsQuestionsUrl(contents: List<ContentsStatusViewModel>, res: UserRecommendedQuestionResponse) {
        binding.progressBarLoading.isVisible = false
        // Without a context only the progress bar is hidden.
        val ctx = context ?: return
        mPresenter.updateFileUrls(contents, res.question_list ?: emptyList(), ctx, mGroupedContentsInfo.groupedContentsMap)
        reloadRegisteredPages()
        focusedContent?.let { setupAudioBar(it) }
    }

    fun onErrorFindContentsQuestionsUrl() {
        binding.progressBarLoading.isVisible = false
        AlertDialogFragment.Builder(this).message(R.string.file_download_error).positive(R.string.ok).show()
    }

    fun onSuccessUpdateContent(primaryKeys: List<String>, status: AcquiredStatusType) {
        mListener?.onUpdateContent(primaryKeys, status)
        // onContentUpdated follows onUpdateContent, then the focused v1 page redraws its status.
        mListener?.onContentUpdated()
        focusedContent?.let { mAdapter?.getRegisteredV1ExplanationPageFragment(mFocusIndex)?.updateContent(it) }
    }

    private fun reloadRegisteredPages() {
        val adapter = mAdapter ?: return
        for (index in 0 until adapter.count) {
            adapter.getRegisteredV1ExplanationPageFragment(index)?.reloadContent()
        }
    }
    //endregion

    //region DOWNLOAD
    override fun finishDownload(soundExists: Boolean) {
        // Like the URL success path, every registered page is reloaded and the focused audio bar
        // rebuilt.
        binding.progressBarLoading.isVisible = false
        reloadRegisteredPages()
        focusedContent?.let { setupAudioBar(it) }
    }

    override fun progressDownload(progress: Float) {
    }

    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        binding.progressBarLoading.isVisible = false
        // The progress bar is hidden in any case, but the dialog is shown only while resumed.
        if (!isResumed) return
        AlertDialogFragment.Builder(this).message(R.string.file_download_error).positive(R.string.ok).show()
    }

    override fun showDownloadingDialog() {
        binding.progressBarLoading.isVisible = true
    }

    override fun showUnZippingDialog() {
    }
    //endregion

    //region TEXT SELECTION
    private fun showPhrasePreview(text: String, sentence: String?, marker: HighlightMarkerStatus?) {
        // An expanded sheet stays expanded; from any other state the sheet comes up collapsed.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The marker panel shows only when the selection carries a highlight style.
        phrasePreviewVm.postNeedMarkerControlPanel(marker != null)
        marker?.let { phrasePreviewVm.postHighlightedMarker(it) }
        phrasePreviewVm.postSelectedText(text, true)
        phrasePreviewVm.postSelectedSentence(sentence ?: "")
    }

    /**
     * A sheet the user is moving or has opened stays; a collapsed one goes away with the selection.
     */
    private fun hidePhrasePreviewOnSelectionFinished() {
        // Dragging, settling and expanded sheets stay.
        val state = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_DRAGGING ||
            state == BottomSheetBehavior.STATE_SETTLING ||
            state == BottomSheetBehavior.STATE_EXPANDED
        ) return
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun hideTextSelectionMenu() {
        mAdapter?.getRegisteredV1ExplanationPageFragment(mFocusIndex)?.hideTextSelectionMenu()
    }

    fun deselectText() {
        mAdapter?.getRegisteredFragment(mFocusIndex)?.deselectText()
    }

    override fun onActionModeStarted(selectedText: String, selectedSentence: String?) {
        showPhrasePreview(selectedText, selectedSentence, null)
    }

    override fun onActionModeFinished() {
        hidePhrasePreviewOnSelectionFinished()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectionChanged(e: ContentsExplanationPageFragment.OnSelectionChanged) {
        // A selection without a style opens the preview without the marker panel.
        showPhrasePreview(e.selectedText, e.selectedSentence, e.style?.let { HighlightMarkerStatus.fromHighlightStyle(it) })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectionFinished(e: ContentsExplanationPageFragment.OnSelectionFinished) {
        hidePhrasePreviewOnSelectionFinished()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickHighlightMarker(e: ContextMenuFragment.OnClickHighlightMarker) {
        // After the marker is applied, the panel is turned off and the sheet hidden.
        mAdapter?.getRegisteredFragment(mFocusIndex)?.setHighlightMarker(e.marker) {
            phrasePreviewVm.postNeedMarkerControlPanel(false)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        val content = focusedContent ?: return
        // The preview is hidden while the add sheet is open; finishAddMyWord dismisses that sheet
        // and expands the preview again.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val nameBook = mOverview?.name_book ?: content.detail.name_book
        addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(
            mPresenter.createWordViewModel(e.word, e.sentence, content, nameBook, trigger?.isMyWord == true)
        ).also { it.showAsBottomSheet(childFragmentManager, this) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(e: AddMyWordSheetFragment.FinishAddMyWord) {
        addMyWordSheetFragment?.dismiss()
        addMyWordSheetFragment = null
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(e: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // The dictionary sheet replaces the preview; onClickCloseDict dismisses it and expands the
        // preview again.
        dictionarySheetFragment = DictionarySheetFragment.newInstance(e.input)
            .also { it.showAsBottomSheet(childFragmentManager, this) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: PhrasePreviewSheetFragment.OnClickFindMore) {
        val content = focusedContent ?: return
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Unlike a dictionary result, this search is given the book id derived from the test id
        // and the content's id, and needs a focused content.
        dictionarySheetFragment = DictionarySheetFragment
            .newInstance(e.keyword, CommonUtils.createIdBookFromIdTest(content.id_test), content.uniqueId)
            .also { it.showAsBottomSheet(childFragmentManager, this) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        dictionarySheetFragment?.dismiss()
        dictionarySheetFragment = null
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFontSize(e: FontSizeSettingSheetFragment.Event.OnChangeFontSize) {
        // The stored name is saved by the presenter, given to the adapter for pages created later,
        // posted for pages already shown and set on the header while it is visible.
        val fontSize = FontSizeClass.get(e.textSize)
        mPresenter.setFontSizeClass(fontSize.toStoredName())
        mAdapter?.fontSizeClass = fontSize.toStoredName()
        vm.postFontSize(fontSize)
        if (binding.contentsExplanationBarLayout.isVisible) binding.part125TestHeader.fontSizeClass = fontSize.toStoredName()
    }
    //endregion
}
