/*
 * Runs a timed multiple-choice study screen. It turns the shared study contents, focused index and
 * test setting into presenter calls, and renders the questions, answer buttons and results that
 * the activity-scoped speech-choice view model publishes. In onViewCreated the presenter gets an
 * Output callback object before any observer is registered. Presenter navigation and status
 * updates then reach the host activity through mBaseListener. Time spent on each question comes
 * from a stopwatch tied to the view lifecycle and is added to the focused content before moving
 * on. The on-screen countdown pauses and resumes with the fragment and stops when the view is
 * destroyed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSvlChoiceBinding
import com.zalrarex.abceedanalytics.databinding.ItemSvlChoiceSelectionRowBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentPresenter
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceViewModel
import com.zalrarex.abceedanalytics.ui.Haptic
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils.SelectableLabelUtilsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SvlChoiceFragment : Hilt_SvlChoiceFragment(), IContentsStudyChildView {
    /**
     * Passed in through the arguments bundle and converted by name to
     * SpeechChoiceFragment.StudyMode with valueOf. Both enums must keep identical constant names,
     * or valueOf throws IllegalArgumentException.
     */
    enum class StudyMode {
        Normal,
        ConfirmTest,
    }

    /**
     * Created lazily once and kept for the fragment object's whole life, so onCreateView returns
     * the same root view each time the fragment's view is recreated.
     */
    private val binding: FragmentSvlChoiceBinding by lazy {
        FragmentSvlChoiceBinding.inflate(layoutInflater)
    }
    /**
     * Activity-scoped and shared with sibling fragments, so state left by an earlier screen
     * survives until reset() is called in onViewCreated.
     */
    private val vm: SpeechChoiceViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated before presenter.inject, because the Output callbacks read it when
     * moving to another question.
     */
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch
    /**
     * Set in onAttach only when the host context implements the interface and cleared in onDetach;
     * while it is null, every navigation call made through it is skipped.
     */
    private var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    /**
     * Set in onAttach from the host context when it implements the listener; while it is null,
     * paragraph text views are not made selectable.
     */
    var mTextViewListener: SelectableLabelUtilsListener? = null

    @Inject
    lateinit var presenter: SpeechChoiceFragmentPresenter
    private val idToConsumedSec: MutableMap<String, Long> = mutableMapOf()
    /**
     * Last content emitted by focusedContent; the paragraph observer passes it to
     * SelectableLabelUtils.setSelectable.
     */
    var content: ContentsStatusViewModel? = null
    /**
     * Built on first use with requireContext(), so it must not be touched before the fragment is
     * attached; it is bound to the fragment's own lifecycle, not the view's.
     */
    internal val sePlayer: SePlayer by lazy {
        SePlayer(
            requireContext(),
            this.lifecycle,
        )
    }

    override fun hideOrShowHeader(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }
        if (context is SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Stops the countdown and ends the presentation. The next onViewCreated injects the presenter
     * again and starts a new presentation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.svlChoiceTimer.stopTimer()
        presenter.endPresentation()
    }

    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
    }

    override fun onPause() {
        super.onPause()
        binding.svlChoiceTimer.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        binding.svlChoiceTimer.resumeTimer()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)
        // Falls back to Normal when there are no arguments or the stored value is not a StudyMode.
        val studyMode = arguments?.getSerializable(PARAM_STUDY_MODE) as? StudyMode ?: StudyMode.Normal
        // Clears the shared view model before the presenter is wired and the observers attach, so
        // values from a previous screen are not rendered.
        vm.reset()
        presenter.inject(
            object : SpeechChoiceFragmentPresenter.Output {
                override fun showSingleExplanation(
                    contentList: List<ContentsStatusViewModel>,
                    currentIndex: Int,
                ) {
                    mBaseListener?.showSingleExplanation(contentList, currentIndex)
                }

                override fun goNextQuestion(
                    contentList: List<ContentsStatusViewModel>,
                    nextIndex: Int,
                ) {
                    // Returns early when nothing is focused, so no time is recorded and no
                    // navigation happens.
                    var content = vm.focusedContent.value ?: return
                    // Adds the elapsed seconds to the content, then resets the stopwatch so the
                    // next question is timed from zero.
                    content.updateConsumeTime(resumingStopWatch.getConsumedSec())
                    resumingStopWatch.reset()
                    mBaseListener?.goNextIndex(contentList, nextIndex)
                }

                override fun goNextConfirmTest() {
                    var content = vm.focusedContent.value ?: return
                    content.updateConsumeTime(resumingStopWatch.getConsumedSec())
                    resumingStopWatch.reset()
                    // If the host supplies another confirm-test content, the contents are replaced
                    // with that single item focused at index 0, which feeds the combined observer
                    // below. The return skips moveToNextConfirmTestType, which runs only when the
                    // host returns null or there is no listener.
                    mBaseListener
                        ?.getNextConfirmContent(true)
                        ?.let {
                            studyContentsVm.postContents(listOf(it))
                            studyContentsVm.postFocusedIndex(0)
                            return
                        }

                    mBaseListener?.moveToNextConfirmTestType()
                }

                override fun updateContentAcquiredStatus(
                    content: ContentsStatusViewModel,
                    status: AcquiredStatusType,
                ) {
                    this@SvlChoiceFragment.updateContentAcquiredStatus(content, status)
                }
            },
            vm,
            studyContentsVm,
        )

        // Merges the contents, index and setting into one triple. distinctUntilChanged stops
        // startPresentation from running again when a source re-emits a value equal to the last
        // triple.
        LiveDataTransformations
            .combineLatest(
                studyContentsVm.contents,
                studyContentsVm.focusedIndex,
                studyContentsVm.testSetting,
            ) { contents: List<ContentsStatusViewModel>, index: Int, testSetting: ContentsTestSetting ->
                Triple(contents, index, testSetting)
            }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (contents, index, testSetting) ->
                presenter.startPresentation(
                    contents,
                    index,
                    testSetting,
                    SpeechChoiceFragment.StudyMode.valueOf(studyMode.toString()),
                )
            }

        // Converts the 0–100 setting to the player's 0.0–1.0 scale, so 50 becomes 0.5; sounds are
        // muted whenever soundPlayable is false.
        studyContentsVm.testSetting
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { setting ->
                sePlayer.volume = setting.soundEffectVolume.toFloat() / 100
                sePlayer.isMuted = !setting.soundPlayable
            }

        // Each new focused content restarts the countdown from its detail.time_limit and hides the
        // previous question's answer status.
        vm.focusedContent.observe(viewLifecycleOwner) { content ->
            this@SvlChoiceFragment.content = content
            binding.svlChoiceTimer.stopTimer()
            binding.svlChoiceTimer.startTimer(content.detail.time_limit.toDouble(), 0L) {
                // strict_time_limitがtrueの場合のみタイムアウト処理をする
                if (content.detail.strict_time_limit) {
                    presenter.timeLimitTimerTimeout()
                }
            }
            binding.svlChoiceAnswerStatus.apply {
                correct = false
                visibility = View.GONE
            }
            binding.svlChoiceQuestionNumberLbl.text =
                when (studyMode) {
                    StudyMode.Normal -> "Q.${content.num_question}"
                    // In confirm-test mode the label shows the host's progress text, which is null
                    // when there is no listener.
                    StudyMode.ConfirmTest -> mBaseListener?.getProgressText()
                }
        }
        vm.paragraphViewItemList
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { paragraphList ->
                binding.svlChoiceParagraphList.items = paragraphList!!
                // Makes each spell text view selectable against the content focused at that
                // moment. Without a text-view listener, that view is skipped through
                // return@forEachSpellTextView.
                binding.svlChoiceParagraphList.forEachSpellTextView {
                    SelectableLabelUtils.setSelectable(
                        textView = it,
                        textViewListener = mTextViewListener ?: return@forEachSpellTextView,
                        content = content,
                        context = requireContext(),
                    )
                }
            }

        LiveDataTransformations
            .combineLatest(
                vm.focusedParagraphIndex,
                vm.answerChoiceList,
            ) { paragraphIndex: Int, answerChoiceList: List<String> ->
                paragraphIndex to answerChoiceList
            }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (paragraphIndex, answerChoiceList) ->
                binding.svlChoiceAnswerSelectionList.apply {
                    // Clears the old rows first; without this, every emission would append another
                    // full set of buttons.
                    removeAllViews()
                    answerChoiceList.forEach { answerChoice ->
                        generateSelectionButton(answerChoice).apply {
                            root.setOnClickListener {
                                // Each click reports the paragraphIndex captured when the row was
                                // built, so a later index change needs this rebuild to take
                                // effect.
                                presenter.answer(paragraphIndex, answerChoice)
                            }
                            addItemView(root)
                        }
                    }
                    // The back button goes into the extra-view area after the choice rows, and it
                    // calls backwardAnswer instead of answer.
                    generateBackButton().apply {
                        root.setOnClickListener {
                            presenter.backwardAnswer()
                        }
                        addExtraView(root)
                    }
                    requestLayout()
                }
            }

        vm.gradeEnabled
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                // Grading and choosing are mutually exclusive: when grading is enabled, the choice
                // rows are disabled, and the reverse.
                binding.svlChoiceGradeFab.isEnabled = it
                binding.svlChoiceAnswerSelectionList.isItemViewEnabled = !it
            }

        // A rejected input triggers both a haptic reject and the reject sound; an accepted one
        // only plays the approval sound.
        vm.inputResult.observe(viewLifecycleOwner) { success ->
            if (!success) {
                view.performHapticFeedback(Haptic.REJECT)
            }
            sePlayer.play(
                if (success) {
                    SePlayer.Track.InputApproval
                } else {
                    SePlayer.Track.InputReject
                },
            )
        }

        vm.gradeResult.observe(viewLifecycleOwner) { success ->
            binding.svlChoiceAnswerStatus.apply {
                // Shows the correct or incorrect badge; the focusedContent observer hides it again
                // for the next question.
                correct = success
                visibility = View.VISIBLE
            }
            sePlayer.play(
                if (success) {
                    SePlayer.Track.Correct
                } else {
                    SePlayer.Track.Incorrect
                },
            )
        }
        // Any emission shows the default error dialog; the emitted value itself is ignored.
        vm.error.observe(viewLifecycleOwner) {
            AlertDialogFragment
                .Builder(this)
                .defaultError()
                .show()
        }

        // Added once for each view creation; it only forwards the close request to the host.
        binding.svlChoiceHeader.addButton(HeaderButtonType.CLOSE) {
            mBaseListener?.onClickClose()
        }
        // Recomputes the setting items whenever the focused content or confirm-test flag changes.
        // When the list is empty, the setting button is removed and the observer returns.
        // Otherwise the click handler captures this emission's content and item list.
        LiveDataTransformations.combineLatest(vm.focusedContent, studyContentsVm.isConfirmTest).observe(viewLifecycleOwner) { (content, isConfirmTest) ->
            val settingItemList =
                ContentsStudySettingActivity.makeSettingItemList(
                    testType = content.getContentsTestType(),
                    isConfirmTest = isConfirmTest,
                    isEiken = content.detail.is_eiken,
                    isQuiz = false,

                )
            if (settingItemList.isEmpty()) {
                binding.svlChoiceHeader.clearButton(HeaderButtonType.SETTING)
                return@observe
            }
            binding.svlChoiceHeader.addButton(HeaderButtonType.SETTING) {
                mBaseListener?.showStudyContentsSetting(
                    content.getContentsTestType(),
                    settingItemList,
                )
            }
        }

        binding.svlChoiceGradeFab.setOnClickListener {
            presenter.gradeQuestion()
        }
    }

    override fun reloadMemo() {
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
    }

    private fun updateContentAcquiredStatus(
        content: ContentsStatusViewModel,
        status: AcquiredStatusType,
    ) {
        // Forwards to the host with fixed flags false and true.
        mBaseListener?.updateContentsStatusAndHistory(content, status, false, true)
    }

    /**
     * Reuses the selection row layout, then sets its own font, size, text colour and background
     * tint for the button.
     */
    private fun generateBackButton(): ItemSvlChoiceSelectionRowBinding =
        generateSelectionButton(getString(R.string.show_before_answer)).apply {
            svlChoiceSelectionBtn.apply {
                typeface = ResourcesCompat.getFont(context, R.font.rounded_m_plus_1p_bold)
                // Uses COMPLEX_UNIT_PX because getDimension already returns pixels; passing that
                // value as sp would scale it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_16))
                setTextColor(ResourcesCompat.getColor(resources, R.color.text_point, null))
                backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.button_secondary, null)
            }
        }

    private fun generateSelectionButton(text: String): ItemSvlChoiceSelectionRowBinding =
        ItemSvlChoiceSelectionRowBinding.inflate(layoutInflater).apply {
            svlChoiceSelectionBtn.text = text
        }

    companion object {
        private const val PARAM_STUDY_MODE = "PARAM_STUDY_MODE"

        /**
         * Stores the mode in the arguments bundle, which the framework restores when it recreates
         * the fragment, so the mode survives recreation.
         */
        @JvmStatic
        fun newInstance(studyMode: StudyMode = StudyMode.Normal): SvlChoiceFragment =
            SvlChoiceFragment().apply {
                val args = Bundle()
                args.putSerializable(PARAM_STUDY_MODE, studyMode)
                arguments = args
            }
    }
}
