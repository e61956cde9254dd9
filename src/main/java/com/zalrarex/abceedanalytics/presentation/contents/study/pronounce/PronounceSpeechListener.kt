/*
 * Receives SpeechAgent recognition callbacks and drives a PronounceFragment: it plays the
 * recording cue, moves the overlapping test into the recording state, stops the recorder panel on
 * cancel, stores finished and real-time results in the fragment's recognizedResultModel, and feeds
 * the loudness meter. UI work is posted through the activity's runOnUiThread and is skipped when
 * the fragment has no activity. Finished results are kept only when the panel is recording and
 * enough time has passed since the fragment's recordStartTime.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import org.greenrobot.eventbus.EventBus
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.presentation.contents.study.OnSoundListener
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.RecordingStatusType
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.Date

class PronounceSpeechListener(private val fragment: PronounceFragment) : SpeechAgent.SpeechRecognitionListener {
    /**
     * Errors are only logged; the recording state is left unchanged.
     */
    override fun onError(t: Throwable) {
        logWarn(t, false)
    }

    override fun onRecordingStarted() {
        fragment.activity?.runOnUiThread {
            // Any pronounce sound still playing is asked to stop before the recording cue plays.
            EventBus.getDefault().post(PronounceFragment.StopPronounceSound())
            fragment.mBaseListener?.playEffect(R.raw.speech_to_text_32, object : OnSoundListener {
                override fun onCanceled(what: OnSoundListener.SoundListenerCancelKind) {
                    // When the cue is skipped because sound effects are switched off, overlapping
                    // mode still calls playCorrectSound and marks recording started, as after a
                    // normal finish; other cancel kinds do nothing.
                    if (what == OnSoundListener.SoundListenerCancelKind.SOUND_SE_SWITCH_OFF && fragment.selectedType == PronounceTestType.OVERLAPPING) {
                        fragment.playCorrectSound(0.3f)
                        fragment.vm.postRecordingState(OverlappingPresenter.RecordingState.Started)
                    }
                }

                override fun onPlayFinished() {
                    if (fragment.selectedType == PronounceTestType.OVERLAPPING) {
                        fragment.playCorrectSound(0.3f)
                        fragment.vm.postRecordingState(OverlappingPresenter.RecordingState.Started)
                    }
                }
            })
        }
    }

    override fun onCancelSpeech() {
        fragment.activity?.runOnUiThread {
            fragment.binding.recorderPanel.changeRecordingStatus(RecordingStatusType.STOP)
        }
    }

    override fun onSpeechTerminated(
        sentence: String,
        words: List<SpeechAnalysisWordInfo>,
        confidence: Float,
        alternative: List<SpeechRecognitionAlternativeModel>
    ) {
        val now = Date().time
        // Elapsed milliseconds since the recording started; for example, a result arriving 1500 ms
        // after the start is dropped, while one arriving after 2500 ms is kept.
        val diff = now - fragment.recordStartTime
        // Results are only taken while recording and more than two seconds after it started
        if (fragment.binding.recorderPanel.recordingStatus == RecordingStatusType.RECORDING && diff > 2000) {
            // The result model is updated on the calling thread; only the auto-grading stop is
            // posted to the UI thread.
            fragment.recognizedResultModel.addFinishedSentenceFromGoogle(sentence, words.map {
                WordTextWithTime(it)
            }, confidence)
            fragment.recognizedResultModel.appendOtherAlternative(alternative.toMutableList())
            fragment.activity?.runOnUiThread {
                // A null isAutoGrading value counts as off, so the recorder keeps running.
                val isAutoGrading = fragment.vm.isAutoGrading.value ?: false
                if (isAutoGrading)
                    fragment.binding.recorderPanel.stop()
            }
        }
    }

    /**
     * Intermediate period results are ignored.
     */
    override fun period(
        sentence: String,
        words: List<SpeechAnalysisWordInfo>,
        confidence: Float,
        alternative: List<SpeechRecognitionAlternativeModel>
    ) {
    }

    override fun realtimeStreamingSentence(
        text: String,
        words: List<SpeechAnalysisWordInfo>,
        alternative: List<SpeechRecognitionAlternativeModel>
    ) {
        fragment.activity?.runOnUiThread {
            fragment.recognizedResultModel.setRealTimeSpeechResultFromGoogle(
                text,
                words.map { WordTextWithTime(it) },
                alternative
            )
        }
    }

    override fun onUpdateMeter(decibel: Double) {
        fragment.activity?.runOnUiThread {
            if (fragment.isVisible)
                // Decibels are divided by 13 and truncated, so 40.0 gives 3; no update is made
                // while the fragment is not visible.
                fragment.binding.recorderPanel.meterValue = (decibel / 13).toInt()
        }
    }
}
