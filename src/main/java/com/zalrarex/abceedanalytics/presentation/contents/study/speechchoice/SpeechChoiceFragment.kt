/*
 * Shows one speech-choice question, takes the learner's choice per paragraph, grades the answer
 * and plays sound effects. In onViewCreated the fragment resets its screen view model, gives the
 * presenter an Output callback plus both activity-scoped view models, and forwards each combined
 * change of contents, focused index and test setting to presenter.startPresentation. It then
 * renders SpeechChoiceViewModel's LiveData: the timer, the paragraph list, the choice buttons, the
 * grade button state and the result marks. Navigation and status updates go out through the host
 * activity's listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice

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
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.databinding.FragmentSpeechChoiceBinding
import com.zalrarex.abceedanalytics.databinding.ItemSpeechChoiceSelectionRowBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.ui.Haptic
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpeechChoiceFragment : Hilt_SpeechChoiceFragment(), IContentsStudyChildView {
    /**
     * Both view models are activity-scoped, so their state outlives this fragment and is shared
     * with the host and sibling fragments.
     */
    private val vm: SpeechChoiceViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    @Inject
    lateinit var presenter: SpeechChoiceFragmentPresenter

    /**
     * Inflated once on first access and kept for the fragment's lifetime, so onCreateView returns
     * this same root each time.
     */
    private val binding: FragmentSpeechChoiceBinding by lazy {
        FragmentSpeechChoiceBinding.inflate(layoutInflater)
    }
    /**
     * Bound to the fragment's lifecycle rather than the view's. Volume and mute are set by the
     * testSetting observer.
     */
    private val sePlayer: SePlayer by lazy { SePlayer(requireContext(), lifecycle) }

    /**
     * Assigned in onViewCreated. The Output callbacks read it, so they must not run before the
     * view exists.
     */
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch

    private var mBaseListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    /**
     * Each listener is kept only if the host activity implements it. Otherwise it stays null and
     * every ?. call on it does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mBaseListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Stops the countdown and ends the presenter's session together with the view, so no timeout
     * reaches a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.speechChoiceTimer.stopTimer()
        presenter.endPresentation()
    }

    override fun onDetach() {
        super.onDetach()
        mBaseListener = null
    }

    override fun onPause() {
        super.onPause()
        binding.speechChoiceTimer.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        binding.speechChoiceTimer.resumeTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)

        // Falls back to Normal when there are no arguments or the value is not a StudyMode.
        val studyMode = arguments?.getSerializable(PARAM_STUDY_MODE) as? StudyMode
            ?: StudyMode.Normal

        // The view model is shared at activity scope, so it is reset before anything observes it
        // and no answers from a previous question show up.
        vm.reset()

        presenter.inject(
            object : SpeechChoiceFragmentPresenter.Output {
                // Writes the seconds spent onto the focused content and restarts the stopwatch
                // before the host moves on. If focusedContent is null, neither the time nor the
                // navigation happens.
                override fun goNextQuestion(contentList: List<ContentsStatusViewModel>, nextIndex: Int) {
                    vm.focusedContent.value?.apply {
                        updateConsumeTime(resumingStopWatch.getConsumedSec())
                        resumingStopWatch.reset()

                        mBaseListener?.goNextIndex(
                            contents = contentList,
                            index = nextIndex
                        )
                    }
                }

                override fun goNextConfirmTest() {
                    vm.focusedContent.value?.apply {
                        updateConsumeTime(resumingStopWatch.getConsumedSec())
                        resumingStopWatch.reset()

                        // If the host supplies another confirm-test item, it becomes the only
                        // content and focus goes to 0. If the result is null, the trailing lambda
                        // is invoked immediately and the host moves to the next confirm-test type.
                        mBaseListener?.getNextConfirmContent(needNextDownload = true)?.let {
                            studyContentsVm.postContents(listOf(it))
                            // 次の設問に新しく遷移するので0にセットする
                            studyContentsVm.postFocusedIndex(0)
                        } ?: {
                            mBaseListener?.moveToNextConfirmTestType()
                        }()
                    }
                }

                override fun showSingleExplanation(contentList: List<ContentsStatusViewModel>, currentIndex: Int) {
                    mBaseListener?.showSingleExplanation(contentList, currentIndex)
                }

                override fun updateContentAcquiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
                    // The qualified this calls the fragment's private method. An unqualified call
                    // would recurse into this Output method.
                    this@SpeechChoiceFragment.updateContentAcquiredStatus(content, status)
                }
            },
            vm, studyContentsVm
        )

        studyContentsVm.run {
            // Emits a Triple whenever any of the three sources changes. distinctUntilChanged drops
            // emissions equal to the previous Triple, though startPresentation can still run more
            // than once.
            LiveDataTransformations.combineLatest(
                contents,
                focusedIndex,
                testSetting
            ) { contents, focusedIndex, testSetting ->
                Triple(contents, focusedIndex, testSetting)
            }.distinctUntilChanged()
        }.observe(viewLifecycleOwner) { (contents, focusedIndex, testSetting) ->
            // contentsとfocusedIndexの更新有無に関わらず2回以上呼ばれうる
            presenter.startPresentation(
                contentList = contents,
                focusedIndex = focusedIndex,
                setting = testSetting,
                studyMode = studyMode
            )
        }

        // The setting is a percentage, so a value of 80 becomes a volume of 0.8f. When sound is
        // not playable, the player is muted.
        studyContentsVm.testSetting.distinctUntilChanged().observe(viewLifecycleOwner) { testSetting ->
            sePlayer.volume = testSetting.soundEffectVolume / 100f
            sePlayer.isMuted = testSetting.soundPlayable.not()
        }

        // Keeps the content for the selectable-label setup in the paragraph observer.
        vm.focusedContent.observe(viewLifecycleOwner) { content = it

            binding.speechChoiceTimer.run {
                stopTimer()
                // Restarts the countdown with the question's time limit for every new focused
                // content. The presenter is told about the timeout only when strict_time_limit is
                // set.
                startTimer(it.detail.time_limit.toDouble(), 0L) {
                    if (it.detail.strict_time_limit) {
                        presenter.timeLimitTimerTimeout()
                    }
                }
            }

            // Hides any correct/incorrect mark left over from the previous question.
            binding.speechChoiceAnswerStatus.apply {
                correct = false
                visibility = View.GONE
            }

            // Normal mode shows the question number, for example "Q.3". Confirm-test mode shows
            // the host's progress text, which is null when no listener is attached.
            binding.speechChoiceQuestionNumberLbl.text = when (studyMode) {
                StudyMode.Normal -> {
                    "Q.${it.num_question}"
                }
                // 何問目かわかるようにprogressを書くようにする
                StudyMode.ConfirmTest -> {
                    mBaseListener?.getProgressText()
                }
            }
        }

        // After the items are replaced, every spell text view is made selectable with the current
        // content, and only when the host implements the label listener.
        vm.paragraphViewItemList.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.speechChoiceParagraphList.run {
                items = it
                forEachSpellTextView {
                    mTextViewListener?.let { listener ->
                            SelectableLabelUtils.setSelectable(it, listener, content, requireContext()) }
                }
            }
        }

        // Rebuilds the choice buttons whenever the focused paragraph or its choices change. Each
        // click handler captures the paragraph index that was current when it was built.
        LiveDataTransformations.combineLatest(
            vm.focusedParagraphIndex,
            vm.answerChoiceList
        ) { focusedParagraphIndex, answerChoiceList ->
            Pair(focusedParagraphIndex, answerChoiceList)
        }.distinctUntilChanged().observe(viewLifecycleOwner) { (focusedParagraphIndex, answerChoiceList) ->
            binding.speechChoiceAnswerSelectionList.run {
                // Clears the old buttons first so they don't pile up across paragraphs.
                removeAllViews()
                answerChoiceList.forEach { answer ->
                    addItemView(
                        generateSelectionButton(answer).root.apply {
                            setOnClickListener {
                                presenter.answer(
                                    paragraphIndex = focusedParagraphIndex,
                                    answer = answer
                                )
                            }
                        }
                    )
                }
                // The back button sits outside the item views and asks the presenter to undo the
                // last answer.
                addExtraView(
                    generateBackButton().root.apply {
                        setOnClickListener {
                            presenter.backwardAnswer()
                        }
                    }
                )
                requestLayout()
            }
        }

        // 連打制御
        vm.gradeEnabled.distinctUntilChanged().observe(viewLifecycleOwner) {
            // The grade button and the choice buttons are always in opposite enabled states, so
            // the learner can't keep answering once grading is available.
            binding.speechChoiceGradeFab.isEnabled = it
            // 他のボタンも連打されないようにする
            binding.speechChoiceAnswerSelectionList.isItemViewEnabled = !it
        }

        // 選択肢を選ぶ音声制御
        vm.inputResult.observe(viewLifecycleOwner) {
            // Only a rejected input also triggers haptic feedback. Both outcomes play a sound.
            if (!it) view.performHapticFeedback(Haptic.REJECT)
            sePlayer.play(
                track = if (it) SePlayer.Track.InputApproval else SePlayer.Track.InputReject
            )
        }

        // 正解、不正解音声制御、正誤マーク表示
        vm.gradeResult.observe(viewLifecycleOwner) {
            binding.speechChoiceAnswerStatus.apply {
                correct = it
                visibility = View.VISIBLE
            }

            sePlayer.play(
                track = if (it) SePlayer.Track.Correct else SePlayer.Track.Incorrect
            )
        }

        // エラー表示
        vm.error.observe(viewLifecycleOwner) {
            // Any error value shows the same generic error dialog; its content is not used.
            AlertDialogFragment.Builder(this)
                .defaultError()
                .show()
        }

        // Closing is handled entirely by the host.
        binding.speechChoiceHeader.addButton(HeaderButtonType.CLOSE) {
            mBaseListener?.onClickClose()
        }

        // The settings offered depend on the test type, whether this is a confirm test and the
        // eiken flag. An empty list removes the SETTING button instead of adding one.
        LiveDataTransformations.combineLatest(
            vm.focusedContent,
            studyContentsVm.isConfirmTest()
        ).observe(viewLifecycleOwner) { (content, isConfirmTest) ->
            // headerに設定ボタン追加
            val settingItemList = ContentsStudySettingActivity.makeSettingItemList(
                testType = content.getContentsTestType(),
                isConfirmTest = isConfirmTest,
                isEiken = content.detail.is_eiken,
                isQuiz = false
            )

            if (settingItemList.isEmpty()) {
                binding.speechChoiceHeader.clearButton(HeaderButtonType.SETTING)
                return@observe
            }

            binding.speechChoiceHeader.addButton(HeaderButtonType.SETTING) {
                mBaseListener?.showStudyContentsSetting(
                    testType = content.getContentsTestType(),
                    settingItemList = settingItemList
                )
            }
        }

        // Grading is started only by this button.
        binding.speechChoiceGradeFab.setOnClickListener { presenter.gradeQuestion() }
    }

    /**
     * Inflated without a parent; the selection list attaches it through addItemView or
     * addExtraView.
     */
    private fun generateSelectionButton(text: String): ItemSpeechChoiceSelectionRowBinding {
        return ItemSpeechChoiceSelectionRowBinding.inflate(layoutInflater).apply {
            speechChoiceSelectionBtn.text = text
        }
    }

    /**
     * Uses the choice-button layout, but the back_button string is drawn with the icon font as a
     * 24-size white glyph on an orange tint.
     */
    private fun generateBackButton(): ItemSpeechChoiceSelectionRowBinding {
        return generateSelectionButton(getString(R.string.back_button)).apply {
            speechChoiceSelectionBtn.apply {
                typeface = ResourcesCompat.getFont(context, R.font.beaver_icon)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.beaver_icon_size_24))
                setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.orange_origin, null)
            }
        }
    }

    /**
     * Always reports the status as a study result that is not marked as uneasy.
     */
    private fun updateContentAcquiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        mBaseListener?.updateContentsStatusAndHistory(
            content = content,
            status = status,
            isUnEasy = false,
            isStudy = true
        )
    }

    /**
     * Null until vm.focusedContent first emits.
     */
    var content: ContentsStatusViewModel? = null

    /**
     * Memo reloads are ignored by this screen.
     */
    override fun reloadMemo() {}

    /**
     * Setting changes reach this screen through the testSetting observers instead.
     */
    override fun reloadSetting(testSetting: ContentsTestSetting) {}

    /**
     * Always returns true.
     */
    override fun hideOrShowHeader() = true

    enum class StudyMode {
        Normal,
        ConfirmTest
    }

    companion object {
        private const val PARAM_STUDY_MODE = "PARAM_STUDY_MODE"

        /**
         * Stores the mode in the arguments so that a recreated fragment reads it again in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance(
            studyMode: StudyMode = StudyMode.Normal,
        ) =
            SpeechChoiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAM_STUDY_MODE, studyMode)
                }
            }
    }
}
