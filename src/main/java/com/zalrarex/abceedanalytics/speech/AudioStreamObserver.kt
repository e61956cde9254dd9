/*
 * Turns Google Cloud Speech streaming responses into listener callbacks. Every result yields a
 * realtime sentence, and final results also yield a period. Text accumulates across the results of
 * one response until a final result resets it. The last non-final text is kept so that an error
 * can still deliver it as a period.
 */
package com.zalrarex.abceedanalytics.speech

import com.google.api.gax.rpc.ApiStreamObserver
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.cloud.speech.v1.WordInfo

class AudioStreamObserver: ApiStreamObserver<StreamingRecognizeResponse> {
    private var mListener: AudioStreamObserverListener? = null
    private var latestRecognizedResult: String? = null

    override fun onNext(value: StreamingRecognizeResponse) {
        // return the result to UI and the result can be final result or continuous but incomplete result
        if (value.hasError()) return
        // Responses that carry an error or only the end-of-utterance event produce no callbacks.
        if (value.speechEventType == StreamingRecognizeResponse.SpeechEventType.END_OF_SINGLE_UTTERANCE) return

        // Accumulates the transcripts of consecutive non-final results; for example, results
        // "hello" then " world" give the realtime text "hello world".
        var text = ""
        val wordsList = ArrayList<WordInfo>()
        for (result in value.resultsList) {
            // The first alternative supplies the transcript, words and confidence; later
            // alternatives only feed the alternatives list.
            val alternatives = result.getAlternatives(0) ?: return
            val txt = alternatives.transcript ?: return
            val words = alternatives.wordsList ?: return

            // collect up to two alternatives after the first one
            var i = 0
            val individualWordsAndPrecision = ArrayList<SpeechRecognitionAlternativeModel>()
            for (alternative in result.alternativesList) {
                if (i == 0) {
                    i++
                    continue
                }
                if  (alternative != null) {
                    individualWordsAndPrecision.add(SpeechRecognitionAlternativeModel(
                        alternative.transcript,
                        alternative.confidence))
                }

                if (individualWordsAndPrecision.size == 2) break
            }

            text += txt
            wordsList.addAll(words)
            val words2 = if (words.isNotEmpty()) {
                words.map(::SpeechAnalysisWordInfo)
            } else {
                // Without word details the accumulated text is split on spaces, and each word gets
                // zero for both numbers.
                text.split(" ").map { word -> SpeechAnalysisWordInfo(word, 0f, 0f) }
            }
            mListener?.realtimeStreamingSentence(text, words2,individualWordsAndPrecision)

            // A final result reports only its own transcript and words, then clears the
            // accumulated text, the word list and the pending text.
            if (result.isFinal) {
                latestRecognizedResult = null
                mListener?.period(alternatives.transcript,
                    words.map(::SpeechAnalysisWordInfo),
                    alternatives.confidence,individualWordsAndPrecision)
                wordsList.clear()
                text = ""
            } else {
                latestRecognizedResult = text
            }
        }
    }

    override fun onError(t: Throwable) {
        // Delivers an unfinished sentence as a period with confidence 1 and no words or
        // alternatives, then passes the error on.
        latestRecognizedResult?.let { recognized ->
            mListener?.period(recognized, emptyList(), 1f,emptyList())
        }
        mListener?.onError(t)
    }

    override fun onCompleted() {
        mListener?.onCompleted()
    }

    fun setup(listener: AudioStreamObserverListener) {
        mListener = listener
    }

    interface AudioStreamObserverListener {
        fun realtimeStreamingSentence(text: String, words: List<SpeechAnalysisWordInfo>,alternative:List<SpeechRecognitionAlternativeModel>)
        fun period(sentence: String, words: List<SpeechAnalysisWordInfo>, confidence: Float, alternative:List<SpeechRecognitionAlternativeModel>)
        fun onError(t: Throwable) {}
        fun onCompleted() {}
    }
}
