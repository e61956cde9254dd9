/*
 * Shows the speaking scenario text for the focused content and hides it while recording runs.
 * Everything is driven by the activity-shared AudioRecognitionViewModel: the font size class sets
 * the text size, the focused content sets the text, and the recording state toggles visibility.
 * The same recording state is posted over EventBus so the parent AudioRecognition2Fragment hides
 * its audio bar exactly when the text is hidden.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentAudioRecognition2SpeechBinding
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SpeechFragment: Hilt_SpeechFragment() {
    companion object {
        fun newInstance() = SpeechFragment()
    }
    private val audioRecognitionVm by activityViewModels<AudioRecognitionViewModel>()

    private val binding by lazy {
        FragmentAudioRecognition2SpeechBinding
            .inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The class's sp value is applied in scaled pixels, so it follows the user's system font
        // scale.
        audioRecognitionVm.fontSizeClass.observe(viewLifecycleOwner) {
            binding.audioRecognitionReviewSpeakingScenario.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, it.sp
            )
        }
        // Each newly focused content replaces the text outright; nothing from the earlier content
        // is kept.
        audioRecognitionVm.focusedContent.observe(
            viewLifecycleOwner
        ) { research ->
            research.detail.free_answer.let {
                binding.audioRecognitionReviewSpeakingScenario.apply {
                    text = it
                    // Set to the last character index of the answer, so a 10-character answer
                    // gives 9.
                    rollingHeadIndex = it.lastIndex
                }
            }
        }
        // Only Started hides the text. Every other state, Paused and Stopped included, shows it
        // again along with the audio bar. INVISIBLE keeps the text's layout space, so the
        // surrounding views do not shift.
        audioRecognitionVm.recordingState.observe(viewLifecycleOwner) {
            when(it){
                RecordingState.Started -> {
                    binding.audioRecognitionReviewSpeakingScenario.visibility = View.INVISIBLE
                    EventBus.getDefault().apply {
                        post(
                            AudioRecognition2Fragment.Event.ChangeAudioBarVisibility(
                                false
                            )
                        )
                    }
                }
                else -> {
                    binding.audioRecognitionReviewSpeakingScenario.visibility = View.VISIBLE
                    EventBus.getDefault().apply {
                        post(
                            AudioRecognition2Fragment.Event.ChangeAudioBarVisibility(
                                true
                            )
                        )
                    }
                }
            }
        }
        // Nothing in this fragment disables the play button again, so it stays enabled for this
        // step.
        EventBus.getDefault().apply {
            post(
                AudioRecognition2Fragment.Event.ChangePlayButtonEnabled(
                    true
                )
            )
        }
    }
}
