/*
 * Collects speech recognition results for one recording. Finished sentences go into
 * completedSentences and their alternative transcripts into alternative, and the two lists are
 * read by index, so sentence i pairs with alternative list i. Interim results are not stored and
 * only go to viewListener. The copy and merge methods collapse everything into one sentence with
 * one alternative list. The index pairing holds only if callers append one alternative list per
 * finished sentence, in the same order.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel

/** モデル */
data class RecognizedResultModel(

    /** 録音中の文章 */
    var completedSentences: MutableList<CompletedSentenceData> = mutableListOf(),

    var alternative: MutableList<MutableList<SpeechRecognitionAlternativeModel>> = mutableListOf()
) {

    /** リスナー */
    var viewListener: RecognizedResultViewListener? = null

    /** 文章作成後に随時認識結果をセットします */
    fun setRealTimeSpeechResultFromGoogle(
        text: String,
        words: List<WordTextWithTime>,
        alts: List<SpeechRecognitionAlternativeModel>
    ) {
        // Nothing is stored here, so with no listener set this call has no effect.
        viewListener?.updateRealtimeSentence(text, words, alts)
    }


    /** 録音が終わったら認識結果を保存します */
    @Synchronized fun addFinishedSentenceFromGoogle(
        text: String,
        words: List<WordTextWithTime>,
        confidence: Float
    ) {
        // 録音中の文章に追記し、認識中をリセット
        completedSentences.add(CompletedSentenceData(
            text = text,
            words = words,
            confidence = confidence
        ))
        // Sends an empty text and empty lists so the view clears the in-progress sentence now that
        // it has been finalized.
        viewListener?.updateRealtimeSentence("", emptyList(), emptyList())
    }

    /**
     * This is separate from addFinishedSentenceFromGoogle, so callers must keep this list's
     * positions matched to completedSentences.
     */
    fun appendOtherAlternative(alternative:MutableList<SpeechRecognitionAlternativeModel>){
        this.alternative.add(alternative)
    }

    /** 現在録音している文章をリセットします */
    @Synchronized fun clearall() {
        // This assigns new lists instead of clearing the old ones, so lists already handed out
        // keep their contents.
        completedSentences = ArrayList()
        alternative = ArrayList()
    }

    fun isEmpty(): Boolean {
        return completedSentences.isEmpty()
    }

    /** 音声録音完了時に呼び出すことができるインスタンスを作成 */
    @Synchronized fun convertToStoredAudioRecognizedSentence(
        correctSentence: String? = null,
        recordTimes: List<Double>? = null
    ): List<RecognizedSentenceAndExpectation> {
        val sentences: MutableList<RecognizedSentenceAndExpectation> = mutableListOf()
        // recordTime takes recordTimes[idx], then the first word's startTime, then 0.0. For
        // example, with recordTimes = [1.5] and two sentences, the second sentence falls back to
        // its own first word.
        completedSentences.forEachIndexed { idx, it ->
            sentences.add(RecognizedSentenceAndExpectation(
                sentence = it,
                recordTime = recordTimes?.getOrNull(idx) ?: it.words.getOrNull(0)?.startTime ?: 0.0,
                expectedCorrectSentence = correctSentence,
                alternatives = alternative.getOrNull(idx) ?: mutableListOf()
            ))
        }
        return sentences
    }

    @Synchronized fun copyAllFinishedSentenceFromGoogle(
        completedSentences: List<CompletedSentenceData>,
        confidence:Float,
        alts: List<List<SpeechRecognitionAlternativeModel>>,
    ) {

        var text = ""
        val words:MutableList<WordTextWithTime> = ArrayList()
        val altList:MutableList<SpeechRecognitionAlternativeModel> = ArrayList()

        alts.forEach {
            altList.addAll(it)
        }

        completedSentences.toList().forEach {
            // A space is added only after non-empty accumulated text, so a leading empty sentence
            // adds no leading space.
            if(text.isNotEmpty()) {
                text += " "
            }
            text += it.text
            words.addAll(it.words)
        }

        val newSentence = CompletedSentenceData(
            text = text,
            words = words,
            confidence = confidence,
        )

        // Both lists are cleared in place rather than reassigned, unlike clearall and
        // mergeFinishedSentenceFromGoogle.
        this.completedSentences.clear()
        this.completedSentences.add(newSentence)

        this.alternative.clear()
        this.alternative.add(altList)

    }

    /**
     * Appends a new result to the first stored sentence, or to an empty one if none exists. Any
     * further stored sentences and alternative lists are dropped. Alternatives merge by position
     * and their confidence is reset to 1f. For example, stored ["hello", "hallo"] plus new
     * ["world"] gives ["hello world"].
     */
    @Synchronized fun mergeFinishedSentenceFromGoogle(
        text: String,
        words: List<WordTextWithTime>,
        confidence:Float,
        alts: List<SpeechRecognitionAlternativeModel>,
    ) {
        // 録音中の文章を参照、(なければ作成)
        val sentenceInMemory = completedSentences.firstOrNull() ?: CompletedSentenceData(
            text = "",
            confidence = confidence,
            words = emptyList()
        )

        // 文章をつなげて新しく作る
        var sentenceText = sentenceInMemory.text
        // Skips the separator when nothing is stored yet, so the merged text has no leading space.
        if (sentenceText.isNotEmpty()) {
            sentenceText += " "
        }
        sentenceText += text
        val sentenceWordTextWithTimes = mutableListOf<WordTextWithTime>()
        sentenceWordTextWithTimes.addAll(sentenceInMemory.words)
        sentenceWordTextWithTimes.addAll(words)

        // Alternative も順にテキストをつなげる
        val altInMemory = alternative.firstOrNull() ?: mutableListOf()
        val newAlt = mutableListOf<SpeechRecognitionAlternativeModel>()
        alts.forEachIndexed { index, alt ->
            var transcript = altInMemory.getOrNull(index)?.transcript ?: ""
            if(transcript.isNotEmpty()){
                transcript += " "
            }
            transcript+= alt.transcript
            newAlt.add(SpeechRecognitionAlternativeModel(transcript,1f))
        }

        // 保存したデータは上書き
        completedSentences = mutableListOf(CompletedSentenceData(
            text = sentenceText,
            words = sentenceWordTextWithTimes,
            confidence = confidence
        ))
        alternative = mutableListOf(newAlt)
    }

}
