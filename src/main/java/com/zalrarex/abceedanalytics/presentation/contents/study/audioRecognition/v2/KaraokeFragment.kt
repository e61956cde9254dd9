/*
 * Shows a speaking scenario as rolling karaoke text and links the shared audio-recognition state
 * to a presenter. Values from AudioRecognitionViewModel go to KaraokePresenter: focused content,
 * recording state, speed and position. The presenter's Output callbacks become
 * AudioRecognition2Fragment.Event posts on the EventBus, and the scenario and progress observed
 * from KaraokeViewModel drive the text view. A follow scroller lives between onViewCreated and
 * onDestroyView, and a gate fed with the recording state decides whether progress updates scroll
 * it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentKaraokeBinding
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KaraokeFragment: Hilt_KaraokeFragment() {

    companion object {
        fun newInstance() = KaraokeFragment()
    }

    /**
     * Picks the audio controls: Teaching shows the audio bar, enables play and uses volume 1,
     * while Karaoke hides the bar, disables play and lowers volume to 0.3.
     */
    enum class ViewMode {
        Teaching,
        Karaoke
    }

    /**
     * Both view models are activity-scoped, so this fragment reads and writes the same instances
     * as its sibling fragments.
     */
    private val audioRecognitionVm: AudioRecognitionViewModel by activityViewModels()
    private val vm: KaraokeViewModel by activityViewModels()

    @Inject
    lateinit var presenter: KaraokePresenter

    /**
     * Inflated once with the fragment's own layoutInflater, so the inflater and container passed
     * to onCreateView are not used.
     */
    private val binding by lazy {
        FragmentKaraokeBinding.inflate(layoutInflater)
    }

    /** WHY: 録音中のみ自動追従を有効にするゲートの状態保持 */
    private val followGate = RollingTextFollowGate()

    /**
     * Non-null only while the view exists, which is why every use goes through a safe call.
     */
    private var followScroller: RollingTextFollowScroller? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.endPresentation()

        // Restores full volume so the 0.3 level set in Karaoke mode does not outlast this
        // fragment.
        EventBus.getDefault().post(AudioRecognition2Fragment.Event.ChangePlayVolume(1f))
    }

    override fun onDestroyView() {
        // Stops the presenter, then releases the gate and detaches the scroller before super tears
        // the view down.
        presenter.endPresentation()
        followGate.release()
        followScroller?.detach()
        followScroller = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // WHY: 録音中のみ自動追従を行うため、Stateとリスナを有効化する
        followScroller = RollingTextFollowScroller(
            scrollView = binding.root,
            textView = binding.audioRecognitionReviewSpeakingScenario
        ).also { it.attach() }
        // Seeds the gate with the current recording state, which may still be null, before any
        // observer delivers a value.
        followGate.sync(audioRecognitionVm.recordingState.value)

        // Must come before the observers below, since each of them calls into the presenter.
        presenter.inject(vm, object: KaraokePresenter.Output {

            override fun changeViewMode(mode: KaraokeFragment.ViewMode, audioPositionMs: Long) {
                EventBus.getDefault().apply {
                    // Pauses first so the seek below lands on a stopped player; the Long position
                    // is narrowed to Int.
                    post(AudioRecognition2Fragment.Event.PauseAudio())
                    post(AudioRecognition2Fragment.Event.ChangeAudioBarVisibility(mode == ViewMode.Teaching))
                    post(AudioRecognition2Fragment.Event.AudioSeekPosition(audioPositionMs.toInt()))
                    post(AudioRecognition2Fragment.Event.ChangePlayButtonEnabled(mode == ViewMode.Teaching))
                    post(AudioRecognition2Fragment.Event.ChangePlayVolume(
                        if (mode == ViewMode.Teaching) {
                            1f
                        } else {
                            0.3f
                        }
                    ))
                }
            }

            override fun pauseAudio() {
                EventBus.getDefault().post(AudioRecognition2Fragment.Event.PauseAudio())
            }

            override fun resumeAudio() {
                EventBus.getDefault().post(AudioRecognition2Fragment.Event.ResumeAudio())
            }
        })

        // Each new focused content item is handed to the presenter.
        audioRecognitionVm.focusedContent.observe(viewLifecycleOwner) { model ->
            presenter.changeFocusedContent(model)
        }

        audioRecognitionVm.fontSizeClass.observe(viewLifecycleOwner) { fsc ->
            // WHY: 共有ViewModelのSP値に追従してKaraoke字幕のフォントサイズを更新する
            binding.audioRecognitionReviewSpeakingScenario.setTextSize(
                android.util.TypedValue.COMPLEX_UNIT_SP,
                fsc.sp
            )
        }

        // Focused content only triggers a re-emit. distinctUntilChanged drops repeats of the same
        // recording state and content pair, so the presenter sees each change once.
        LiveDataTransformations.combineLatest(
            audioRecognitionVm.recordingState,
            audioRecognitionVm.focusedContent
        ) { recordingState, content -> recordingState to content }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (recordingState, _) ->
                presenter.changeRecordingState(recordingState)
            }

        // Converted to Double because the presenter's method takes a Double.
        audioRecognitionVm.audioSpeedRate.observe(viewLifecycleOwner) { audioSpeedRate ->
            presenter.changeAudioSpeedRate(audioSpeedRate.toDouble())
        }

        audioRecognitionVm.audioPositionMs.observe(viewLifecycleOwner) { positionMs ->
            presenter.changeAudioPositionMs(positionMs)
        }

        vm.speakingScenario.observe(viewLifecycleOwner) { speakingScenario ->
            binding.audioRecognitionReviewSpeakingScenario.run {
                // The head index starts at the last index of the new text until a progress value
                // replaces it.
                setText(speakingScenario)
                rollingHeadIndex = speakingScenario.lastIndex
            }
            // WHY: シナリオ再設定時に自動追従の状態をリセットする
            followScroller?.reset()
        }

        audioRecognitionVm.recordingState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { recordingState ->
                // WHY: 録音中のみ自動追従を有効にするため、状態をゲートに同期する
                followGate.sync(recordingState)
                // Stopping recording clears the scroller's follow state, so the next take starts
                // fresh.
                if (recordingState == RecordingState.Stopped) {
                    followScroller?.reset()
                }
            }

        vm.speakingScenarioProgress.observe(viewLifecycleOwner) { progress ->
            binding.audioRecognitionReviewSpeakingScenario.rollingHeadIndex = progress
            followGate.follow(progress, followScroller)
        }

        // Shows the bar and enables play, matching Teaching mode, until the presenter picks a
        // mode.
        EventBus.getDefault().post(AudioRecognition2Fragment.Event.ChangeAudioBarVisibility(true))
        EventBus.getDefault().post(AudioRecognition2Fragment.Event.ChangePlayButtonEnabled(true))
    }

}
