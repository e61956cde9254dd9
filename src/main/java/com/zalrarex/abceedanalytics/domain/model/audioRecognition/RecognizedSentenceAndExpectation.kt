/*
 * Wraps one finished sentence with its record time, its expected text and its alternative
 * transcripts. correct() builds a CorrectionModel for the sentence and one per alternative, all
 * checked against expectedCorrectSentence. The other methods read those models, so before
 * correct() they return empty results or the raw text. A data class copy keeps textId, and each
 * new instance without one gets a random UUID.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.UUID

/** 認識した音声文章を各プロジェクトに保存する時に用いるデータクラス <br>
 * 音声記録中の作成時に認識データがセットされました。
 * */
data class RecognizedSentenceAndExpectation(
    var sentence: CompletedSentenceData,
    val recordTime: Double,
    val expectedCorrectSentence: String? = null,
    var correctionModel: CorrectionModel? = null,
    val textId:String = UUID.randomUUID().toString(),
    val isEdited:Boolean = false,
    var alternatives: MutableList<SpeechRecognitionAlternativeModel> = mutableListOf(),
    var alternativeModels: MutableList<CorrectionModel> = mutableListOf()
) {
    /**
     * Resetting the list first keeps repeated calls from piling up models. Without an expected
     * sentence, correctionModel is set but never corrected and alternativeModels stays empty.
     */
    fun correct() {
        alternativeModels = mutableListOf()
        val correctionModel = CorrectionModel().also { it.setRecognizedSentenceAndExpectation(this) }
        expectedCorrectSentence?.let { expected ->
            correctionModel.correct(sentence.text, expected)

            alternatives .forEach {
                val alternativeModel = CorrectionModel()
                alternativeModel.setAlternativeSentence(it)
                alternativeModel.correct(it.transcript, expected)
                alternativeModels.add(alternativeModel)
            }
        }
        this.correctionModel = correctionModel
    }

    // 本文に含まれる単語からボキャブラリーを更新するためのもの
    fun getAllWords(wordDict: Map<String, Boolean>): Map<String, Boolean> {
        // Each dictionary key is stored compressed, but its flag is looked up under the compressed
        // key. So a flag carries over only when the compressed form is itself a key; otherwise it
        // becomes false.
        val result = HashMap<String, Boolean>()
        val wordList = correctionModel?.words ?: mutableListOf()
        wordDict.keys.forEach { word ->
            result[CommonUtils.compressText(word)] = wordDict[CommonUtils.compressText(word)] ?: false
        }
        wordList.forEach { word ->
            if (word.text.isNotEmpty()) {
                result[CommonUtils.compressText(word.text)] = true
            }
            if (word.wrong_text.isNotEmpty()) {
                result[CommonUtils.compressText(word.wrong_text)] = true
            }
            // Candidates are inserted as returned, without compressText.
            word.unconjugatedCandidates().forEach { result[it] = true }
        }
        return result
    }

    // 教師データが単語部分どこに含まれるか調査
    fun getColoredWordRanges(
        isDictation: Boolean = false, nonScorableWordList: List<String>? = null
        ): Pair<MutableList<Pair<Int, Int>>, MutableList<Pair<Int, Int>>> {
        // Returns a pair of empty lists until correct() has set correctionModel.
        return correctionModel?.getColoredWordRanges(alternativeModels, isDictation = isDictation, nonScorableWordList = nonScorableWordList?.toMutableList()) ?: Pair(mutableListOf(), mutableListOf())
    }

    fun getFullSentence(withOutSymbols: Boolean): String {
        if (withOutSymbols) {
            // Before correct() runs, this falls back to the raw recognized text.
            return correctionModel?.getFullSentence() ?: sentence.text
        } else {
            return sentence.text
        }
    }

    /**
     * correct() replaces every model, so this must be called afterwards or the dictionary is lost.
     */
    fun setPronounceDict(pronounceDict: Map<String, String>) {
        correctionModel?.setPronounceDict(pronounceDict)
        alternativeModels.forEach {
            it.setPronounceDict(pronounceDict)
        }
    }

    companion object {
        /**
         * Accepts hours 0 to 24 with an optional leading digit and minutes 00 to 59. For example,
         * "9:05" and "24:00" match but "25:00" does not.
         */
        const val TIME_FORMAT_PATTERN = "^([01]?[0-9]|2[0-4]):([0-5][0-9])$"
    }
}
