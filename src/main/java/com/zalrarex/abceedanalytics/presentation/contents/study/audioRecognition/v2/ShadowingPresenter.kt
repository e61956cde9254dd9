/*
 * Keeps two playback positions, one for teaching and one for shadowing (the karaoke fields), and
 * swaps them as recording starts, pauses and stops. changeAudioPositionMs tracks the live
 * position. changeRecordingState stores that position in the slot of the mode being left, then
 * sends the slot of the mode being entered through the Output set by inject.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ShadowingPresenter @Inject constructor() {
    interface Output {
        fun pauseAudio()
        fun resumeAudio()
        fun changeViewMode(mode: ShadowingFragment.ViewMode, audioPositionMs: Long)
    }

    private val disposables = CompositeDisposable()
    private var output: Output? = null

    private var teachingAudioPositionMs: Long = 0
    private var karaokeAudioPositionMs: Long = 0

    /**
     * Negative values are ignored, so -1 keeps the last non-negative position.
     */
    private var audioPositionMs: Long = 0
        get() = field
        set(value) {
            if (value < 0) return

            field = value
        }

    /**
     * After disposal the CompositeDisposable disposes anything added to it straight away.
     */
    fun endPresentation() {
        disposables.dispose()
    }

    fun changeAudioPositionMs(position: Long) {
        audioPositionMs = position
    }

    /**
     * Worked example: at 12000 ms in Teaching, Started saves teaching=12000, moves to karaoke=0
     * and resumes. Pausing at 5000 then saves karaoke=5000 and returns to 12000, and a new Started
     * resumes at 5000. Stopped instead resets karaoke to 0, so the next shadowing run starts from
     * the beginning.
     */
    fun changeRecordingState(state: RecordingState) {
        when(state){
            RecordingState.Paused -> {
                karaokeAudioPositionMs = audioPositionMs
                audioPositionMs = teachingAudioPositionMs
                output?.changeViewMode(
                    ShadowingFragment.ViewMode.Teaching,
                    audioPositionMs = teachingAudioPositionMs
                )
            }
            RecordingState.Started -> {
                teachingAudioPositionMs = audioPositionMs
                audioPositionMs = karaokeAudioPositionMs
                output?.changeViewMode(
                    ShadowingFragment.ViewMode.Shadowing,
                    audioPositionMs = karaokeAudioPositionMs
                )
                output?.resumeAudio()
            }
            RecordingState.Stopped -> {
                karaokeAudioPositionMs = 0
                audioPositionMs = teachingAudioPositionMs
                output?.changeViewMode(
                    ShadowingFragment.ViewMode.Teaching,
                    audioPositionMs = teachingAudioPositionMs
                )
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Until this is called, every output call in changeRecordingState is skipped.
     */
    fun inject(output: Output) {
        this.output = output
    }
}
