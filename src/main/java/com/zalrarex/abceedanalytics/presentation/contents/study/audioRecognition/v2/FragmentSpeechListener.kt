/*
 * Forwards speech recognition events to AudioRecognition2Fragment. A cancellation stops recording
 * and reports a failed recording, and meter updates drive the recorder panel's level. Work that
 * touches the fragment's views is posted to the activity's UI thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel

class FragmentSpeechListener internal constructor(
    private val fragment: AudioRecognition2Fragment,
) : SpeechAgent.SpeechRecognitionListener {

    override fun onCancelSpeech() {
        // Pausing runs on the calling thread first; the failure handling is posted afterwards and
        // is skipped when the fragment has no activity.
        fragment.presenter.pauseRecording()
        fragment.activity?.runOnUiThread { fragment.terminateFailedRecording() }
    }

    override fun onUpdateMeter(decibel: Double) {
        fragment.activity?.runOnUiThread {
            // Visibility is checked inside the posted block, because the fragment may have been
            // hidden between the callback and the UI-thread run.
            if(fragment.isVisible) {
                // Divides by 13 and truncates toward zero, e.g. 40.0 gives 3 and 12.9 gives 0.
                fragment.binding.recorderPanel.meterValue = (decibel / 13).toInt()
            }
        }
    }

    override fun period(
        sentence: String,
        words: List<SpeechAnalysisWordInfo>,
        confidence: Float,
        alternative: List<SpeechRecognitionAlternativeModel>,
    ) {
    }

    override fun realtimeStreamingSentence(
        text: String,
        words: List<SpeechAnalysisWordInfo>,
        alternative: List<SpeechRecognitionAlternativeModel>,
    ) {
    }
}
