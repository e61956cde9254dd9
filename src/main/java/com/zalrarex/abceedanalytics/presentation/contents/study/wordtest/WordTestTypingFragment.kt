/*
 * Shows one typing-style word test question and grades the text the user types. It watches the
 * activity-shared test type, focused content and input mode. When the mode is Typing, it fills the
 * heading labels, clears the input and points the grade button at the presenter. The presenter
 * gets the fragment's own view model and an Output callback, and results come back through
 * vm.answerResult to drive focus, the mark image, the label and sound effects. Moving on and
 * marking a word as uneasy leave through the default EventBus as Action objects.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWordTestTypingBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.utils.extension.awaitResumedOrCancel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WordTestTypingFragment : Hilt_WordTestTypingFragment() {
    companion object {
        fun newInstance() =
            WordTestTypingFragment()

    }

    @Inject
    lateinit var presenter: WordTestTypingFragmentPresenter

    /**
     * Scoped to this fragment, while the two below are activity-scoped and shared with the
     * fragments around it.
     */
    private val vm: WordTestTypingViewModel by viewModels()
    private val wordTestVm: WordTestViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    /**
     * Inflated lazily once per fragment instance and handed out by onCreateView, so the same view
     * tree is returned if the view is recreated.
     */
    private val binding: FragmentWordTestTypingBinding by lazy {
        FragmentWordTestTypingBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Bound to the fragment lifecycle, not the view lifecycle.
     */
    private val sePlayer by lazy { SePlayer(requireContext(), lifecycle) }

    /**
     * Mirrors wordTestVm.allowShowAnswer and stays false until that LiveData emits, so results are
     * hidden until then.
     */
    private var allowShowAnswer = false
    /**
     * Mirrors the test setting and gates every sound effect in this fragment.
     */
    private var soundPlayable = true

    /**
     * Payloads posted on the default EventBus for subscribers outside this fragment.
     */
    class Action {
        data class MoveNext(
            val status: AcquiredStatusType,
            val content: ContentsStatusViewModel
        )

        data class ChangeIsUnEasy(
            val isUnEasy: Boolean
        )
    }

    /**
     * Keeps the button's selected state and the posted event in step.
     */
    private fun setIsUnEasy(isUnEasy: Boolean) {
        binding.questionBtn.isSelected = isUnEasy
        EventBus.getDefault().post(Action.ChangeIsUnEasy(isUnEasy))
    }

    /**
     * If the result is answered but showing answers is not allowed, nothing changes, so the views
     * keep whatever visibility they had before. The correct-answer label appears only for a wrong
     * answer.
     */
    private fun showAnswerState(answerResult: WordTestTypingViewModel.AnswerResult) {
        if (answerResult.isAnswered) {
            if (allowShowAnswer) {
                val isCorrect = answerResult.isCorrect
                binding.wordTestAnswerResultImg.visibility = View.VISIBLE
                binding.wordTestAnswerResultImg.setImageResource(if (isCorrect) R.drawable.vec_maru else R.drawable.vec_batsu)

                binding.wordTestAnswerResultLbl.visibility =
                    if (isCorrect) View.GONE else View.VISIBLE
                binding.wordTestAnswerResultLbl.text = "正解：${answerResult.truthAnswer}"

                if (soundPlayable) {
                    sePlayer.play(if (isCorrect) SePlayer.Track.Correct else SePlayer.Track.Incorrect)
                }
            }
        } else {
            // An unanswered result hides both the mark and the label.
            binding.wordTestAnswerResultImg.visibility = View.GONE

            binding.wordTestAnswerResultLbl.visibility = View.GONE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injected before the observers below are registered, since they call startPresentation,
        // answer and timerTimedOut on the presenter.
        presenter.inject(
            vm,
            object :
                WordTestTypingFragmentPresenter.Output {
                override fun moveNext(
                    status: AcquiredStatusType,
                    content: ContentsStatusViewModel
                ) {
                    // Post the event only once the view is resumed again
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewLifecycleOwner.lifecycle.awaitResumedOrCancel()
                        EventBus.getDefault().post(Action.MoveNext(status, content))
                    }
                }

            })

        // distinctUntilChanged stops an identical type, content and mode triple from re-running
        // the block, which would otherwise wipe text the user has already typed.
        val combined =
            LiveDataTransformations.combineLatest(
                wordTestVm.showingWordTestType,
                wordTestVm.focusedContent,
                wordTestVm.showingInputType
            ) { t, b, c ->
                return@combineLatest Triple(t, b, c)
            }.distinctUntilChanged()

        combined.observe(viewLifecycleOwner) {
            val showingWordTestType = it.first
            val focusedContent = it.second
            val showingInputType = it.third

            // Emissions for other input modes are ignored here.
            if (showingInputType == WordTestViewModel.ShowingInputType.Typing) {
                // Skipped while the fragment is detached and has no context.
                context?.let { ctx ->
                    presenter.startPresentation()
                    when (showingWordTestType) {
                        WordTestType.PHRASE -> {
                            // Only the first element of the returned pair is shown as the heading.
                            val answer = focusedContent.getWordTestTextStringBuilder(ctx)
                            val title = answer.first
                            val body = answer.second
                            binding.wordTestTypingHeadingLbl.text = title
                            binding.wordTestTypingHeadingSubLbl.visibility = View.VISIBLE
                            binding.wordTestTypingHeadingSubLbl.text =
                                focusedContent.detail.paragraph_ja

                        }
                        WordTestType.JA_TO_EN -> {
                            binding.wordTestTypingHeadingLbl.text = focusedContent.detail.word_ja
                            binding.wordTestTypingHeadingSubLbl.visibility = View.GONE
                        }
                        WordTestType.EN_TO_EN -> {
                            binding.wordTestTypingHeadingLbl.text = focusedContent.detail.word_en
                            binding.wordTestTypingHeadingSubLbl.visibility = View.GONE
                        }
                        else -> {}
                    }

                    // Resets the uneasy toggle for the new question without posting
                    // ChangeIsUnEasy.
                    binding.questionBtn.isSelected = false
                    // Clearing the text also disables the grade button through the TextWatcher
                    // below.
                    binding.wordTestTypingAnswerInput.setText("")

                    // Replaced on each emission, so grading captures the type and content of the
                    // question now shown.
                    binding.gradeBtn.setOnClickListener {
                        presenter.answer(
                            binding.wordTestTypingAnswerInput.text.toString(),
                            showingWordTestType,
                            focusedContent
                        )
                    }
                }
            }


        }


        wordTestVm.allowShowAnswer.observe(viewLifecycleOwner) { allowShowAnswer = it }

        // Every type change is reported to the presenter, separately from the combined observer
        // above.
        wordTestVm.showingWordTestType.observe(viewLifecycleOwner) {
            presenter.changeShowingWordTestType()
        }

        studyContentsVm.testSetting.observe(viewLifecycleOwner) {
            soundPlayable = it.soundPlayable

            // The setting is scaled by 0.002, so 500 gives 1.0 and 250 gives 0.5.
            val volume = it.soundEffectVolume * 0.002f
            sePlayer.volume = volume
        }

        // The emitted value is the content that timed out, and the current input is graded. A null
        // value or an unset test type skips grading.
        wordTestVm.timedOut.observe(viewLifecycleOwner) {
            val showingWordTestType = wordTestVm.showingWordTestType.value
                ?: return@observe
            val focusedContent = it
                ?: return@observe

            presenter.timerTimedOut(
                binding.wordTestTypingAnswerInput.text.toString(),
                showingWordTestType,
                focusedContent
            )
        }

        // Answering takes focus off the input, and a reset result gives it back for the next
        // attempt.
        vm.answerResult.observe(viewLifecycleOwner) { answerResult ->
            if (answerResult.isAnswered) {
                binding.wordTestTypingAnswerInput.clearFocus()
            } else {
                binding.wordTestTypingAnswerInput.requestFocus()
            }
            showAnswerState(answerResult)
        }

        // Key presses on the custom keyboard are routed to the answer field.
        binding.wordTestTypingKeyboard.inputTextView = binding.wordTestTypingAnswerInput
        binding.wordTestTypingKeyboard.setOnKeyListener { v, keyCode, event ->
            if (soundPlayable) {
                sePlayer.play(SePlayer.Track.InputApproval)
            }
            // Returning true marks the key event as consumed.
            true
        }

        binding.questionBtn.setOnClickListener {
            setIsUnEasy(!binding.questionBtn.isSelected)
        }

        binding.wordTestTypingAnswerInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(editable: Editable?) {
                // Grading is enabled only for non-blank text, so input of only spaces keeps the
                // button disabled.
                binding.gradeBtn.isEnabled = !(editable.isNullOrBlank())
            }
        })

    }
}
