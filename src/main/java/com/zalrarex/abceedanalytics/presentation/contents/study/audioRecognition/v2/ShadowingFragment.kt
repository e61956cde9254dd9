/*
 * Hosts the shadowing step of the audio recognition screen and turns the presenter's decisions
 * into EventBus events that the parent AudioRecognition2Fragment handles for playback. The
 * activity-shared AudioRecognitionViewModel feeds the live playback position and the recording
 * state into ShadowingPresenter, which keeps the positions and calls back through the Output
 * object given to it in onViewCreated. The presenter reaches that Output through a nullable
 * reference, so it is injected before any observer is attached, or early state changes would be
 * dropped. On entry the audio bar and play button are switched on, and on destroy the volume goes
 * back to full.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentAudioRecognition2ShwdowingBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShadowingFragment: Hilt_ShadowingFragment() {
    companion object {
        fun newInstance() = ShadowingFragment()
    }

    /**
     * Teaching plays at full volume with the play button and audio bar shown; Shadowing plays at
     * 0.3 volume with both turned off.
     */
    enum class ViewMode {
        Teaching, Shadowing
    }
    @Inject
    lateinit var presenter: ShadowingPresenter
    /**
     * Scoped to the activity, so this is the same instance that SpeechFragment and other fragments
     * of that activity observe.
     */
    private val audioRecognitionVm by activityViewModels<AudioRecognitionViewModel>()

    /**
     * Inflated without a parent on first access, which happens when onCreateView returns its root.
     */
    private val binding by lazy {
        FragmentAudioRecognition2ShwdowingBinding
            .inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()

        // Leaving while in Shadowing mode would otherwise keep the parent's playback at 0.3
        // volume.
        EventBus.getDefault().apply {
            post(
                AudioRecognition2Fragment.Event.ChangePlayVolume(
                    1.0f
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.inject(
            object: ShadowingPresenter.Output {
                override fun resumeAudio() {
                    EventBus.getDefault().apply {
                        post(
                            AudioRecognition2Fragment.Event.ResumeAudio()
                        )
                    }
                }

                override fun pauseAudio() {
                    EventBus.getDefault().apply {
                        post(
                            AudioRecognition2Fragment.Event.PauseAudio()
                        )
                    }
                }

                // The audio is paused before it seeks, so in Teaching mode it waits at the
                // restored position until the user presses play. Only the presenter's Started
                // branch follows up with resumeAudio. For example, Shadowing posts a disabled
                // button, volume 0.3 and a hidden bar, while Teaching posts an enabled button,
                // volume 1.0 and a shown bar.
                override fun changeViewMode(mode: ViewMode, audioPositionMs: Long) {
                    EventBus.getDefault().apply {
                        post(
                            AudioRecognition2Fragment.Event.PauseAudio()
                        )
                        post(
                            AudioRecognition2Fragment.Event.AudioSeekPosition(
                                audioPositionMs.toInt()
                            )
                        )
                        post(
                            AudioRecognition2Fragment.Event.ChangePlayButtonEnabled(
                                mode == ViewMode.Teaching
                            )
                        )
                        post(
                            AudioRecognition2Fragment.Event.ChangePlayVolume(
                                if (mode == ViewMode.Teaching) 1.0f else 0.3f
                            )
                        )
                        post(
                            AudioRecognition2Fragment.Event.ChangeAudioBarVisibility(
                                mode == ViewMode.Teaching
                            )
                        )
                    }
                }
            }
        )

        // Each position update is stored in the presenter, so that a later mode switch can save
        // where the audio stood.
        audioRecognitionVm.audioPositionMs.observe(viewLifecycleOwner) {
            presenter.changeAudioPositionMs(position = it)
        }
        // Re-deliver the recording state whenever the focused content changes as well
        LiveDataTransformations.combineLatest(
            audioRecognitionVm.recordingState,
            audioRecognitionVm.focusedContent
        ) { recordingState, _ -> recordingState }.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                presenter.changeRecordingState(it)
            }
        // This is the starting state before any recording event. It matches Teaching mode, apart
        // from volume, which is left as the parent has it.
        EventBus.getDefault().apply {
            post(
                AudioRecognition2Fragment.Event.ChangeAudioBarVisibility(
                    true
                )
            )
            post(
                AudioRecognition2Fragment.Event.ChangePlayButtonEnabled(
                    true
                )
            )
        }
    }
}
