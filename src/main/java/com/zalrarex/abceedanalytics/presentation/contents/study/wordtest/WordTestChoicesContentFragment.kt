/*
 * Shows one multiple-choice word test question and its answer feedback. The fragment reads the
 * focused content, candidate list, test type and settings from three activity-scoped view models.
 * It redraws the prompt and the choices when these change, and passes choice taps, timeouts and
 * type changes to the injected presenter. Answer results arrive through vm.answerResultType and
 * the presenter's Output callback, and become result images, sound effects and EventBus actions.
 * onViewCreated calls presenter.inject before registering any observer, so the presenter is set up
 * before any observer can call it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWordTestChoicesContentBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.AnimatedChoiceVerticalView
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.extension.awaitResumedOrCancel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WordTestChoicesContentFragment : Hilt_WordTestChoicesContentFragment() {
    /**
     * Event payloads this fragment posts on the default EventBus: to play a sample sound, to move
     * to the next content with an acquired status, and to report the uneasy flag.
     */
    class Action {
        data class PlaySampleSound(
            val content: ContentsStatusViewModel,
            val soundFileName: String
        )

        data class MoveNext(
            val status: AcquiredStatusType,
            val content: ContentsStatusViewModel
        )

        data class ChangeIsUnEasy(val isUnEasy: Boolean)
    }

    companion object {
        fun newInstance(): WordTestChoicesContentFragment {
            return WordTestChoicesContentFragment()
        }
    }

    @Inject
    lateinit var presenter: WordTestChoicesContentFragmentPresenter

    /**
     * All three view models are activity-scoped, so this fragment shares their state with the rest
     * of the word test screen.
     */
    private val vm by activityViewModels<WordTestChoicesContentViewModel>()
    private val wordTestVm by activityViewModels<WordTestViewModel>()
    private val studyContentsVm by activityViewModels<StudyContentsViewModel>()

    /**
     * Inflated once per fragment instance, and the same root is returned from every onCreateView
     * call.
     */
    private val binding by lazy { FragmentWordTestChoicesContentBinding.inflate(layoutInflater) }

    /**
     * Created on first use and tied to the fragment lifecycle, not the view lifecycle; the
     * testSetting observer sets its volume and mute state.
     */
    private val sePlayer by lazy { SePlayer(requireContext(), lifecycle) }

    /**
     * Cached from vm.answerResultType; the choice and unknown click handlers ignore taps once this
     * is true.
     */
    private var isAnswered = false

    /**
     * Cached copies of settings read later by showAnswerState, which runs outside the observers
     * that supply them.
     */
    private var allowShowAnswer = false
    private var soundPlayable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.inject(
            vm = vm,
            wordTestVm = wordTestVm,
            output = object : WordTestChoicesContentFragmentPresenter.Output {
                override fun moveNext(
                    status: AcquiredStatusType,
                    content: ContentsStatusViewModel
                ) {
                    // Reading viewLifecycleOwner with no view throws, so a callback that arrives
                    // after the view is destroyed is dropped here.
                    if (this@WordTestChoicesContentFragment.view == null) return

                    // The post waits in the view lifecycle scope until awaitResumedOrCancel
                    // returns, so the coroutine is cancelled together with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewLifecycleOwner.lifecycle.awaitResumedOrCancel()
                        EventBus.getDefault().post(Action.MoveNext(status, content))
                    }
                }
            }
        )
        // Volume is a 0–100 setting scaled to a float, e.g. 50 becomes 0.5; the mute flag is the
        // inverse of soundPlayable.
        studyContentsVm.testSetting.observe(viewLifecycleOwner) { setting ->
            sePlayer.volume = setting.soundEffectVolume / 100.toFloat()
            sePlayer.isMuted = !(setting.soundPlayable)
        }
        // The Triple is compared by equality, so an emission equal to the previous one does not
        // redraw the sound icon.
        val nowContent = LiveDataTransformations.combineLatest(
            wordTestVm.focusedContent,
            studyContentsVm.testSetting.map { it.readAloudPlayable },
            wordTestVm.showingWordTestType
        ) { content, readAloudPlayable, testType ->
            Triple(content, readAloudPlayable, testType)
        }
            .distinctUntilChanged()

        // When the icon is hidden the old click listener stays attached, but a GONE view receives
        // no taps; updateSoundButton also sets this icon's visibility.
        nowContent.observe(viewLifecycleOwner) { (content, readAloudPlayable, wordTestType) ->
            if (readAloudPlayable) {
                binding.ivSound.visibility = View.VISIBLE
                binding.ivSound.setOnClickListener {
                    playSampleSound(wordTestType, content)
                }
            } else {
                binding.ivSound.visibility = View.GONE
            }
        }

        // The six sources are paired as two Triples, and distinctUntilChanged drops an update only
        // when all six values are equal to the previous ones.
        LiveDataTransformations.combineLatest(
            LiveDataTransformations.combineLatest(
                wordTestVm.focusedContent,
                wordTestVm.focusedCandidateList,
                wordTestVm.showingWordTestType
            ) { content, candidateList, type ->
                Triple(content, candidateList, type)
            },
            LiveDataTransformations.combineLatest(
                studyContentsVm.testSetting.map { it.readAloudPlayable },
                wordTestVm.isQuiz(),
                wordTestVm.showingInputType
            ) { readAloudPlayable, isQuiz, inputType ->
                Triple(readAloudPlayable, isQuiz, inputType)
            }
        ) { focused, setting ->
            Pair(focused, setting)
        }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (focusedInfo, testSet) ->
                val (content, candidates, questionType) = focusedInfo
                val (readAloudPlayable, isQuiz, inputType) = testSet
                // This fragment only handles the choices input mode; any other input type leaves
                // the view and the presenter untouched.
                if (inputType != WordTestViewModel.ShowingInputType.Choices) return@observe
                // startPresentation gets the new content before the view redraws it.
                presenter.startPresentation(isQuiz, content, candidates)
                drawNowContent(content, questionType, candidates, readAloudPlayable)
            }
        wordTestVm.allowShowAnswer.observe(viewLifecycleOwner) { allow: Boolean ->
            allowShowAnswer = allow
        }
        wordTestVm.showingWordTestType.observe(viewLifecycleOwner) {
            presenter.changeShowingWordTestType()
        }

        studyContentsVm.testSetting
            .map { it.soundPlayable }
            .observe(viewLifecycleOwner) { sound ->
                soundPlayable = sound
            }

        // A null timed-out value means no timeout and is skipped.
        wordTestVm.timedOut.observe(viewLifecycleOwner) { content ->
            if (content != null) {
                presenter.timerTimedOut(content)
            }
        }

        // Each result updates the isAnswered gate before the result is drawn.
        vm.answerResultType.observe(viewLifecycleOwner) { answerResult
            ->
            isAnswered = answerResult.isAnswered()
            showAnswerState(answerResult)
        }
        binding.ivQuestion.setOnClickListener {
            // Toggle the current selection
            val isSelect = !binding.ivQuestion.isSelected
            setIsUnEasy(isSelect)
        }

        // The listeners are rebound for each distinct focused content, so every tap answers the
        // content that is shown now; the unknown view sends index -1 rather than a choice
        // position.
        wordTestVm.focusedContent
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { content ->
                binding.animatedChoiceView.setListenr(object :
                    AnimatedChoiceVerticalView.OnChoiceVerticalViewInteractionListener {
                    override fun onSelectChoice(index: Int) {
                        if (!isAnswered) {
                            presenter.answer(index, content)
                        }
                    }
                })

                binding.unKnownView.setOnClickListener {
                    if (!isAnswered) {
                        presenter.answer(-1, content)
                    }
                }
            }
    }

    /**
     * Resets the unknown view colors and the uneasy flag, then fills the prompt for the test type
     * and redraws the choices.
     */
    private fun drawNowContent(
        content: ContentsStatusViewModel,
        wordTestType: WordTestType,
        candidateList: List<BooksContentsQuestion>,
        readAloudPlayable: Boolean
    ) {
        // The color lookups below need a context, so drawing stops if the fragment is detached.
        context ?: return
        binding.unKnownView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.study_test_content_choices_unknown_background
            )
        )
        binding.unKnownView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.study_test_content_choices_unknown_text
            )
        )
        updateSoundButton(content, wordTestType, readAloudPlayable)
        // Each new content starts not uneasy, and that reset is also posted as a ChangeIsUnEasy
        // event.
        setIsUnEasy(false)

        // Only PHRASE yields a hint (the second value of getWordTestTextStringBuilder) for the
        // choice list; every other type yields null.
        val phraseHint = when (wordTestType) {
            WordTestType.PHRASE -> {
                val oldTensionArrayList =
                    content.getWordTestTextStringBuilder(requireContext())
                binding.mainTextView.text = oldTensionArrayList.first
                binding.subTextView.visibility = View.VISIBLE
                binding.subTextView.text = content.detail.paragraph_ja
                binding.ivCenterSound.visibility = View.GONE
                oldTensionArrayList.second
            }
            WordTestType.EN_TO_JA -> {
                binding.mainTextView.text = content.detail.word
                binding.subTextView.visibility = View.GONE
                binding.subTextView.text = ""
                binding.ivCenterSound.visibility = View.GONE
                null
            }
            WordTestType.JA_TO_EN -> {
                binding.mainTextView.text = content.detail.word_ja
                binding.subTextView.visibility = View.VISIBLE
                binding.subTextView.text = ""
                binding.ivCenterSound.visibility = View.GONE
                null
            }
            WordTestType.EN_TO_EN -> {
                binding.mainTextView.text = content.detail.word_en
                binding.subTextView.visibility = View.VISIBLE
                binding.subTextView.text = ""
                binding.ivCenterSound.visibility = View.GONE
                null
            }
            // The sound-only prompt shows no text and shows the center sound icon instead.
            WordTestType.SOUND_TO_JA -> {
                binding.mainTextView.text = ""
                binding.subTextView.visibility = View.GONE
                binding.subTextView.text = ""
                binding.ivCenterSound.visibility = View.VISIBLE
                null
            }
            else -> null
        }

        drawAnswerByOptionView(
            candidateList = candidateList,
            content = content,
            wordTestType = wordTestType,
            phraseHint = phraseHint
        )
        binding.ivCenterResult.visibility = View.GONE
    }

    /**
     * Builds the choice labels in candidate order and redraws the choice view from a cleared
     * state.
     */
    private fun drawAnswerByOptionView(
        candidateList: List<BooksContentsQuestion>,
        content: ContentsStatusViewModel,
        wordTestType: WordTestType,
        phraseHint: String?,
    ) {
        val choices = mutableListOf<String>()
        when (wordTestType) {
            WordTestType.EN_TO_JA, WordTestType.SOUND_TO_JA -> {
                choices.addAll(candidateList.map { it.word_ja })
            }
            // A non-empty choice_word_list from the content is used as given. Otherwise each
            // candidate's word is used, except that the candidate whose word equals the content's
            // word is shown as the hint: candidates a, b, c with content word b and hint h give a,
            // h, c.
            WordTestType.PHRASE -> {
                val list = content.detail.choice_word_list
                if (list.isNullOrEmpty()) {
                    val list = candidateList.map {
                        if (it.word == content.detail.word && phraseHint != null) {
                            phraseHint
                        } else {
                            it.word
                        }
                    }
                    choices.addAll(list)
                } else {
                    choices.addAll(list)
                }
            }
            WordTestType.JA_TO_EN, WordTestType.EN_TO_EN -> {
                val list = content.detail.choice_word_list
                if (list.isNullOrEmpty()) {
                    val list = candidateList.map { it.word }
                    choices.addAll(list)
                } else {
                    choices.addAll(list)
                }
            }
            else -> {}
        }
        binding.animatedChoiceView.clearState()
        binding.animatedChoiceView.drawCandidates(choices)
    }

    /**
     * Only posts a request; the sound itself is played by whoever handles the event.
     */
    private fun playSampleSound(wordTestType: WordTestType, content: ContentsStatusViewModel) {
        when (wordTestType) {
            WordTestType.PHRASE -> {
                // PHRASE content plays the word sound only when it has no paragraph; otherwise
                // nothing is posted.
                if (content.detail.paragraph.isEmpty()) {
                    EventBus.getDefault().post(
                        Action.PlaySampleSound(
                            content,
                            content.detail.word_sound_file_name
                        )
                    )
                }
            }
            WordTestType.EN_TO_JA, WordTestType.SOUND_TO_JA -> {
                EventBus.getDefault().post(
                    Action.PlaySampleSound(
                        content,
                        content.detail.word_sound_file_name
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Keeps the icon's selected state and the posted event in step; the question icon toggles it
     * and each new content resets it.
     */
    private fun setIsUnEasy(isUnEasy: Boolean) {
        binding.ivQuestion.isSelected = isUnEasy
        EventBus.getDefault().post(Action.ChangeIsUnEasy(isUnEasy))
    }

    /**
     * Before an answer the result image is hidden. After an answer with allowShowAnswer false,
     * nothing is changed.
     */
    private fun showAnswerState(answerResult: WordTestChoicesContentViewModel.AnswerResult) {
        if (!answerResult.isAnswered()) {
            binding.ivCenterResult.visibility = View.GONE
            return
        }
        if (allowShowAnswer) {
            binding.animatedChoiceView.showAnswerState(
                answerResult.truthAnswerIndex,
                answerResult.answerIndex
            )
            val isCorrected = answerResult.isCorrected()
            binding.ivCenterResult.visibility = View.VISIBLE
            binding.ivCenterResult.setImageResource(
                if (isCorrected) R.drawable.ic_study_answer_center_result_correct else R.drawable.ic_study_answer_center_result_incorrect
            )
            // The effect is skipped when sounds are off, on top of the player's own mute flag.
            if (soundPlayable) {
                sePlayer.play(
                    if (isCorrected) SePlayer.Track.Correct else SePlayer.Track.Incorrect
                )
            }
        }
    }

    /**
     * When readAloudPlayable is true, only EN_TO_JA and SOUND_TO_JA show the button. It is
     * INVISIBLE, keeping its space, when both the paragraph and word sound file names are empty;
     * every other case uses GONE.
     */
    private fun updateSoundButton(
        content: ContentsStatusViewModel,
        wordTestType: WordTestType,
        readAloudPlayable: Boolean
    ) {
        if (readAloudPlayable) {
            when (wordTestType) {
                WordTestType.EN_TO_JA, WordTestType.SOUND_TO_JA -> {
                    if (content.detail.paragraph_sound_file_name.isEmpty() && content.detail.word_sound_file_name.isEmpty()) {
                        binding.ivSound.visibility = View.INVISIBLE
                    } else {
                        binding.ivSound.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding.ivSound.visibility = View.GONE
                }
            }
        } else {
            binding.ivSound.visibility = View.GONE
        }
    }
}
