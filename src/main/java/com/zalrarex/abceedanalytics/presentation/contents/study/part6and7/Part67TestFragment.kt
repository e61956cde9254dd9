/*
 * Runs one Part 6/7 timed test screen. It reads a trigger from the arguments, draws its contents,
 * starts a countdown sized to the number of contents, and passes the contents to the host listener
 * for results. A stopwatch tied to the view lifecycle counts seconds into a per-content map; when
 * grading, those totals are written back onto each content. Text-selection events arrive over
 * EventBus between onStart and onStop and drive a phrase-preview bottom sheet, which the
 * dictionary and add-word sheets temporarily replace. When the web view fallback is active, view
 * setup, timer control and EventBus registration are all skipped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.part6and7

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPart67TestBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ContentsPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnPart67ContentsViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is the listener for its own contents view. The host activity supplies up to three
 * listeners through onAttach.
 */
class Part67TestFragment : Fragment(),
    Part67ContentsPageFragment.OnPart67ContentsPageViewInteractionListener,
    OnPart67ContentsViewInteractionListener,
    IContentsStudyChildView {

    companion object {
        const val REQUEST_CODE_CONFIRM = 10001
        const val TRIGGER_KEY = "trigger"

        /**
         * The trigger is stored as a Serializable under TRIGGER_KEY, and onViewCreated casts it
         * back. A fragment built without these arguments leaves mTrigger unset, and its first read
         * throws UninitializedPropertyAccessException.
         */
        fun newInstance(trigger: StudyContentsBaseChildTrigger): Part67TestFragment =
            Part67TestFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putSerializable(TRIGGER_KEY, trigger)
                }
            }
    }

    private var _binding: FragmentPart67TestBinding? = null
    /**
     * Any read while _binding is null inflates and caches a new binding. So the first access, made
     * from onCreateView, creates the view that becomes the root.
     */
    private val binding: FragmentPart67TestBinding
        get() = _binding ?: FragmentPart67TestBinding.inflate(layoutInflater).also { _binding = it }

    /**
     * This is created in onViewCreated, so onUpdateContent and onClickGrade must not run before
     * the view exists.
     */
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch
    private val webViewState = WebViewAvailabilityState(WebViewScreen.PART67_TEST)
    private val phrasePreviewVm: PhrasePreviewViewSheetModel by activityViewModels()
    private val fontSizeSettingVm: FontSizeSettingSheetViewModel by activityViewModels()
    private val studyVm: StudyContentsViewModel by activityViewModels()

    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? =
        null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? =
        null
    /**
     * This is assigned from the arguments in onViewCreated. reloadSetting later replaces its
     * testSetting, so each limit comparison is made against the latest applied setting.
     */
    private lateinit var mTrigger: StudyContentsBaseChildTrigger

    // remember id to consumeSec
    private val idToConsumedSec = mutableMapOf<String, Long>()

    /**
     * The `return` in the if branch leaves the function before any assignment. A sheet that is
     * dragging, settling or expanded therefore keeps its state. Only a collapsed or otherwise idle
     * preview is hidden when the selection ends.
     */
    private fun hidePhrasePreviewOnSelectionFinished() {
        bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
        ) return else BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * This is cleared in onDestroyView so that a recreated view gets a behavior bound to its own
     * sheet container.
     */
    private var _bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView>? = null
    /**
     * The first read looks up the behavior of the preview container and registers exactly one
     * callback on it, then caches it. Later reads reuse that cached instance until the view is
     * destroyed.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView>
        get() = _bottomSheetBehavior ?: BottomSheetBehavior.from(binding.phrasePreviewSheetFragment).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // This is true only after DRAGGING. SETTLING is not handled by the when, so the
                // flag survives DRAGGING → SETTLING → HIDDEN. Hides that come from code without a
                // drag leave the text selection in place.
                var isDragging = false
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (isDragging)
                                // Swiping the preview away also drops the text selection it was
                                // showing.
                                binding.part67Contents.clearSelection()
                            isDragging = false
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isDragging = false
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            isDragging = false
                        }

                        BottomSheetBehavior.STATE_DRAGGING -> {
                            isDragging = true
                        }

                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            isDragging = false
                        }
                    }
                }
            })
        }.also { _bottomSheetBehavior = it }

    /**
     * This is null when the trigger has no contents. onClickFindMore then does nothing.
     */
    private val firstContent: ContentsStatusViewModel?
        get() = mTrigger.contents.firstOrNull()

    private var dictionarySheetFragment: DictionarySheetFragment? = null
    private var addMyWordSheetFragment: AddMyWordSheetFragment? = null

    /**
     * Each listener is kept only if the host implements that interface. Otherwise it stays null,
     * and every call through `?.` is a no-op.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
        if (context is OnExplanationChildViewInteractionListener) {
            mExplanationListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes. mTrigger and the consumed-seconds map
        // survive while the view is rebuilt.
        retainInstance = true
    }

    /**
     * The binding is only touched inside the lambda passed to webViewState. When the fallback view
     * is used instead, the binding may never be inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        webViewState.createView(this) { binding.root }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // In fallback mode, none of the setup below runs, including the timer and the bottom
        // sheet.
        if (webViewState.isFallbackActive) return
        val context = context ?: return

        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)

        // If arguments are missing, mTrigger stays uninitialized and the next line throws.
        arguments?.let {
            mTrigger = it.getSerializable(TRIGGER_KEY) as StudyContentsBaseChildTrigger
        }

        // With no contents, nothing after this point is drawn and no timer is started.
        val headerContent = mTrigger.contents.firstOrNull() ?: return

        // TYPE_NULL keeps the soft keyboard from opening for this field. hideOrShowHeader uses it
        // only as a focus target.
        binding.dummyEditText.inputType = InputType.TYPE_NULL

        // The shared view model is seeded from the trigger. The observer then calls
        // changeFontSize, which notifies the listener and redraws. distinctUntilChanged skips a
        // repost of the same size.
        fontSizeSettingVm.postFontSize(
            FontSizeClass.get(mTrigger.fontSizeClass)
        )
        fontSizeSettingVm.fontSize
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { fsc -> changeFontSize(fsc.toStoredName()) }

        // confirm dialog
        studyVm.isConfirmTest.observeOnce(viewLifecycleOwner) { isConfirmTest ->
            if (isConfirmTest) {
                // The timer starts in the dismiss listener rather than the OK button. Any way of
                // closing the dialog, including back or an outside tap, therefore starts it.
                // observeOnce means only the first isConfirmTest value decides this.
                AlertDialog.Builder(context)
                    .setMessage(headerContent.getContentsTestType().introText)
                    .setPositiveButton(R.string.lbl_ok) { _, _ -> /* nop. do it in onDismissListener */ }
                    .setOnDismissListener {
                        startTimer(
                            isConfirmTest = true,
                            testSetting = mTrigger.testSetting,
                            content = headerContent,
                            isQuizTask = mTrigger.isQuizTask,
                        )
                    }
                    .show()
            } else {
                // Without the confirmation dialog, the countdown starts as soon as the first value
                // arrives.
                startTimer(
                    isConfirmTest = false,
                    testSetting = mTrigger.testSetting,
                    content = headerContent,
                    isQuizTask = mTrigger.isQuizTask,
                )
            }
        }

        // The header's setting button is rebuilt whenever either contents or isConfirmTest
        // changes. An empty setting list removes the button instead of adding one that opens
        // nothing.
        LiveDataTransformations.combineLatest(studyVm.contents, studyVm.isConfirmTest)
            .observe(viewLifecycleOwner) { (contents, isConfirmTest) ->
                val firstContent = contents.firstOrNull() ?: return@observe
                val settingList = ContentsStudySettingActivity.makeSettingItemList(
                    testType = firstContent.getContentsTestType(),
                    isConfirmTest = isConfirmTest,
                    isEiken = firstContent.detail.is_eiken,
                    isQuiz = false
                )
                if (settingList.isEmpty()) {
                    binding.part67TestHeader.clearButton(HeaderButtonType.SETTING)
                } else {
                    binding.part67TestHeader.addButton(HeaderButtonType.SETTING) {
                        mListener?.showStudyContentsSetting(
                            testType = firstContent.getContentsTestType(),
                            settingItemList = settingList
                        )
                    }
                }
            }

        // The origin title is shown only for eiken content whose name_book is present and not
        // blank.
        headerContent.detail.takeIf { it.is_eiken }?.name_book?.takeIf { it.isNotBlank() }
            ?.let { rawTitle ->
                binding.part67Contents.setOriginText(rawTitle)
            }

        // This fragment is passed as the listener, so the contents view calls back into
        // onUpdateContent, onUpdateHeight and onClickGrade. The memo map is always empty here.
        binding.part67Contents.drawContent(
            activity = requireActivity(),
            fm = childFragmentManager,
            contents = mTrigger.contents,
            listener = this,
            fontSizeClass = mTrigger.fontSizeClass,
            memoMap = mapOf(),
        )

        binding.part67TestHeader.addButton(HeaderButtonType.CLOSE) {
            mListener?.onClickClose()
        }
        // The font-size button exists only for HTML content. Tapping it does nothing while the
        // font-size value is still null.
        if (binding.part67Contents.isHtml) {
            binding.part67TestHeader.addButton(HeaderButtonType.FONT_SIZE) {
                fontSizeSettingVm.fontSize.value?.let { fsc ->
                    FontSizeSettingSheetFragment.newInstance(fsc)
                        .showAsBottomSheet(childFragmentManager, this)
                }
            }
        }

        // Each new view starts with no selected sentence and a hidden sheet. This read of
        // bottomSheetBehavior also creates the behavior and registers its callback.
        phrasePreviewVm.postNeedMarkerControlPanel(false)
        phrasePreviewVm.postSelectedSentence("")
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The per-content limit is multiplied by the content count. For example, PART6 (not quiz,
     * confirm or eiken) with part6StudyTime 120 and 4 contents gives 480, passed as 480.0.
     * Unmatched test types give 0 per content.
     */
    private fun startTimer(
        isQuizTask: Boolean,
        isConfirmTest: Boolean,
        testSetting: ContentsTestSetting,
        content: ContentsStatusViewModel,
    ) {
        // Branches are checked in order. Quiz, confirm and eiken all use the first content's
        // time_limit, and only the remaining case reads the user's Part 6/7 settings.
        val oneTimeLimitSec = when {
            isQuizTask -> content.detail.time_limit
            isConfirmTest -> content.detail.time_limit
            content.detail.is_eiken -> content.detail.time_limit
            else -> when (content.getContentsTestType()) {
                ContentsTestType.PART7 -> testSetting.part7StudyTime
                ContentsTestType.PART6 -> testSetting.part6StudyTime
                else -> 0
            }
        }
        val timeLimitSec = oneTimeLimitSec * mTrigger.contents.size

        binding.timer.startTimer(timeLimitSec.toDouble(), 0L) { onTimeout() }

    }

    /**
     * Expiry ends the test only when the first content has strict_time_limit. Otherwise the timer
     * runs out and the user continues.
     */
    private fun onTimeout() {
        if (mTrigger.contents.firstOrNull()?.detail?.strict_time_limit == true) {
            mListener?.onClickGoResult(mTrigger.contents)
        }
    }

    /**
     * The selection is cleared and focus moved to the dummy field before toggling. The helper's
     * result is returned; fallback mode always returns false.
     */
    override fun hideOrShowHeader(): Boolean {
        if (webViewState.isFallbackActive) return false

        binding.part67Contents.clearSelection()
        binding.dummyEditText.requestFocus()
        return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(
            binding.part67TestHeader,
            binding.timer
        )
    }

    /**
     * The timer is stopped while the binding still exists. Both caches are then dropped so the
     * next view rebuilds them.
     */
    override fun onDestroyView() {
        if (!webViewState.isFallbackActive) {
            binding.timer.stopTimer()
        }
        super.onDestroyView()
        _binding = null
        _bottomSheetBehavior = null
    }

    override fun onStart() {
        super.onStart()
        if (webViewState.isFallbackActive) return
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (webViewState.isFallbackActive) return
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeStarted(e: ActionModeEvent.OnActionModeStarted) {
        // The selection is read asynchronously from the contents view. An already expanded preview
        // stays expanded; otherwise the sheet is collapsed to peek. A null sentence is posted as
        // an empty string.
        binding.part67Contents.getSelectedTextWithPhraseAndHighlightInfo { selectedText, selectedSentence, selectedPhraseWithHighlightInfo ->
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            phrasePreviewVm.postSelectedText(selectedText, true)
            phrasePreviewVm.postSelectedSentence(selectedSentence ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeFinished(e: ActionModeEvent.OnActionModeFinished) {
        hidePhrasePreviewOnSelectionFinished()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeStarted(e: TextViewActionModeEvent.OnActionModeStarted) {
        // This is the same flow for plain TextView selections, where the event itself carries the
        // text and sentence.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        phrasePreviewVm.postSelectedText(e.selectedText, true)
        phrasePreviewVm.postSelectedSentence(e.selectedSentence ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeFinished(e: TextViewActionModeEvent.OnActionModeFinished) {
        hidePhrasePreviewOnSelectionFinished()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        // The content is chosen by the focused question index. An index outside the list makes
        // getOrNull return null, and nothing opens. The preview is hidden while the add-word sheet
        // is shown; finishAddMyWord expands it again.
        mTrigger.contents.getOrNull(binding.part67Contents.getFocusedQuestionIndex())?.let { content ->
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(
                content,
                e.word,
                e.sentence,
                content.detail.name_book,
                false
            )
            addMyWordSheetFragment?.showAsBottomSheet(childFragmentManager, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(e: AddMyWordSheetFragment.FinishAddMyWord) {
        addMyWordSheetFragment?.dismiss()
        // This reopens the preview that onClickAddMyWordBtn hid.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(e: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        // The reference is kept so that onClickCloseDict can dismiss this sheet later.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dictionarySheetFragment = DictionarySheetFragment.newInstance(e.input)
        dictionarySheetFragment?.showAsBottomSheet(childFragmentManager, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: DictSearchResultsFragment.OnClickFindMore) {
        // The book id is derived from the first content's id_test. With no contents, the event is
        // ignored.
        firstContent?.let { content ->
            val idBook = CommonUtils.createIdBookFromIdTest(content.detail.id_test)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            dictionarySheetFragment =
                DictionarySheetFragment.newInstance(e.keyword, idBook, content.uniqueId)
            dictionarySheetFragment?.showAsBottomSheet(childFragmentManager, this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        dictionarySheetFragment?.dismiss()
        // This expands the preview that was hidden when the dictionary opened.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The seconds since the last reset are added to this content's total. For example, 40 stored
     * plus 25 measured gives 65. The stopwatch is then reset so the next interval starts from
     * zero.
     */
    override fun onUpdateContent(content: ContentsStatusViewModel) {
        val consumeTime = idToConsumedSec[content.uniqueId] ?: 0L
        idToConsumedSec[content.uniqueId] =
            consumeTime + resumingStopWatch.getConsumedSec().toLong()

        resumingStopWatch.reset()

        // `return` inside the inline forEachIndexed leaves onUpdateContent itself. The view
        // scrolls to the first unanswered content, where choiced_answer is 0, and
        // validateGradeButton runs only once every content is answered.
        mTrigger.contents.forEachIndexed { index, contentsStatusViewModel ->
            if (contentsStatusViewModel.choiced_answer == 0) {
                // The scroll is posted to run 100 ms later instead of inside this callback.
                Handler().postDelayed({
                    binding.part67Contents.scrollToIndex(index)
                }, 100)
                return
            }
        }

        binding.part67Contents.validateGradeButton()
    }

    override fun onUpdateHeight(height: Int, questionIndex: Int) {
        binding.part67Contents.setMaxHeight(height, questionIndex)
    }

    /**
     * Any unanswered content shows a dialog and returns before any time is recorded or the
     * stopwatch is paused.
     */
    override fun onClickGrade() {
        mTrigger.contents.forEach { contentsStatusViewModel ->
            if (contentsStatusViewModel.choiced_answer == 0) {
                AlertDialogFragment.Builder(this)
                    .message(R.string.st_msg_check_answer)
                    .positive(R.string.lbl_ok_got_it)
                    .show()
                return
            }
        }

        // Time since the last reset is credited to the first content only. For example, a map of
        // {A: 65} and a stopwatch reading of 10 gives A 75.
        mTrigger.contents.firstOrNull()?.let { firstContent ->
            val consumedSec = idToConsumedSec[firstContent.uniqueId] ?: 0L
            idToConsumedSec[firstContent.uniqueId] =
                consumedSec + resumingStopWatch.getConsumedSec().toLong()
        }

        // Every content receives its total as a Double. Contents absent from the map get 0.0.
        mTrigger.contents.forEach { content ->
            content.updateConsumeTime(idToConsumedSec[content.uniqueId]?.toDouble() ?: 0.0)
        }
        resumingStopWatch.pause()
        mListener?.onClickGoResult(mTrigger.contents)
    }

    override fun startMyDict(word: String) {
        // This may be null when there are no contents, and it is passed on as is.
        val content = mTrigger.contents.firstOrNull()
        PopupUtils.showMyDict(requireContext(), word, content)
    }

    override fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?) {
        // A null content returns without calling the listener. A null phrase is sent as an empty
        // string.
        mListener?.startMyWordEdit(word, phrase ?: "", content ?: return)
    }

    override fun onClickView() {
        binding.part67Contents.clearSelection()
    }

    override fun reloadMemo() { /* none */
    }

    /**
     * Only the limit whose part changed is applied. If both Part 6 and Part 7 changed, the when
     * applies Part 6 alone. For example, 3 contents with part6StudyTime going from 100 to 120 sets
     * 360. The timer resumes only if it had timed out and the new time is larger.
     */
    override fun reloadSetting(testSetting: ContentsTestSetting) {
        if (webViewState.isFallbackActive) return
        val testCount = mTrigger.contents.size
        val isPart6SettingChanged =
            testSetting.part6StudyTime != mTrigger.testSetting.part6StudyTime
        when {
            // part6の制限時間が変更された
            isPart6SettingChanged -> {
                binding.timer.setTimedOutSeconds((testSetting.part6StudyTime * testCount).toDouble())
                if (
                    binding.timer.wasTimedOut &&
                    testSetting.part6StudyTime > mTrigger.testSetting.part6StudyTime
                ) {
                    binding.timer.resumeTimer()
                }
            }
            // part7の制限時間が変更された
            testSetting.part7StudyTime != mTrigger.testSetting.part7StudyTime -> {
                binding.timer.setTimedOutSeconds((testSetting.part7StudyTime * testCount).toDouble())
                if (
                    binding.timer.wasTimedOut &&
                    testSetting.part7StudyTime > mTrigger.testSetting.part7StudyTime
                ) {
                    binding.timer.resumeTimer()
                }
            }

            // 他の設定の変更は無視
            else -> {}
        }
        // This is stored so the next reloadSetting compares against it. startTimer is not called
        // again.
        mTrigger.testSetting = testSetting
    }

    /**
     * The listener is notified before the contents view applies the new size.
     */
    fun changeFontSize(fontSizeClass: String) {
        mListener?.setFontSizeClass(fontSizeClass)
        binding.part67Contents.changeFontSize(fontSizeClass)
    }
}
