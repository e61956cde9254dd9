/*
 * Holds the recognized sentences for one prompt and turns them into a score.
 * setRecognizedSentences stores the list, runs each sentence's correction and then hands each one
 * a pronunciation dictionary built from every word they contain. getWordAccuracy scores those
 * sentences. isCorrect compares that score with a threshold. When accuracy or isPronounceCorrect
 * is already set, that value is returned and no scoring is done.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase

class AudioRecognitionViewData (
    val description: String,
    val correctSentence: String?,
    // One sentence can have different models
    var sentences: MutableList<RecognizedSentenceAndExpectation> = mutableListOf(),
    var accuracy: Double? = null,
    var isPronounceCorrect: Boolean? = null,
) {
    /**
     * A null list gives an empty list. Otherwise words keep their order, and only those whose
     * position appears in targetIndices are kept.
     */
    fun filterWordsByIndices(words: List<WordComponent>?, targetIndices: List<Int>): List<WordComponent> {
        if (words == null) return mutableListOf()
        return words
            .filterIndexed { index, _ -> targetIndices.contains(index) }
            .toMutableList()
    }
    /**
     * Each sentence receives the map built so far and returns the updated map, so words from all
     * sentences are collected into one key set.
     */
    fun getAllWords(): MutableMap<String, Boolean> {
        var result: MutableMap<String, Boolean> = hashMapOf()
        sentences.forEach { s ->
            result = s.getAllWords(result).toMutableMap()
        }
        return result
    }
    fun getWordAccuracy(isDictation: Boolean = false, targetIndices: List<Int> = listOf(), nonScorableWordList: List<String>?): Double {
        // A stored accuracy always takes precedence over the computed score.
        accuracy?.let { return it }
        var correctWordCount = 0
        var text1Length = 0
        var maxAlfaSentence = 0.0F
        sentences.forEach { s ->
            var sentence = s

            // When indices are given, the sentence is rebuilt so that both the main correction
            // model and every alternative model contain only the words at those positions.
            if (targetIndices.isNotEmpty()) {
                val words = filterWordsByIndices(sentence.correctionModel?.words, targetIndices)
                val alternativeModels = sentence.alternativeModels.map { a ->
                    CorrectionModel(words = filterWordsByIndices(a.words, targetIndices).toMutableList())
                }.toMutableList()
                sentence = RecognizedSentenceAndExpectation(
                    sentence.sentence,
                    sentence.recordTime,
                    correctionModel = CorrectionModel(words.toMutableList()),
                    alternativeModels = alternativeModels
                )
            }

            // Entries in the first list count 4 per unit of their second value, and entries in the
            // second list count 3. For a full sentence of length 10 (40 units), first entries
            // totalling 8 (32) and second entries totalling 1 (3), the shortfall is 5.
            val correctWords = sentence.getColoredWordRanges(isDictation, nonScorableWordList)
            var correctLetterCount = 0
            correctWords.first.forEach {
                correctLetterCount += it.second * 4
            }
            correctWords.second.forEach {
                correctLetterCount += it.second * 3
            }
            val lengthCount = sentence.getFullSentence(true).length * 4
            // The shortfall is floored at zero, so weighted counts above the sentence length add
            // nothing.
            var errorCount = lengthCount - correctLetterCount
            if (errorCount < 0) {
                errorCount = 0
            }
            correctWordCount += errorCount
            text1Length += lengthCount
            maxAlfaSentence = maxOf(maxAlfaSentence, sentence.sentence.confidence)
        }

        // maxOf(1, ...) avoids dividing by zero when no sentence has any length. Continuing the
        // example, 5/40 gives 0.125.
        var percent = (correctWordCount.toDouble() / maxOf(1, text1Length))
        if (text1Length > 0) {
            var defaultValue = 0.8
            // With 0.125 (not above 0.9) the floor is 0.8. A best confidence of 0.95 gives a
            // factor of 0.96, so the result is 0.12. The factor is capped at 1.0.
            if (percent > 0.9) {
                defaultValue = 0.9
            }
            val alfa = maxOf(defaultValue, maxAlfaSentence.toDouble() + 0.01)
            percent *= minOf(1.0, alfa)
        } else {
            percent = 0.0
        }
        return percent
    }
    fun isCorrect(correctThreshold: Int = 80, isDictation: Boolean, nonScorableWordList: List<String>): Boolean {
        isPronounceCorrect?.let { return it }
        // The score is truncated to a whole percent, so 0.799 becomes 79 and fails the default
        // threshold of 80.
        return (this.getWordAccuracy(isDictation = isDictation, nonScorableWordList = nonScorableWordList) * 100).toInt() >= correctThreshold
    }
    /**
     * Only sentences at indices past the end of this list are appended. Existing positions are
     * kept as they are, and the count of appended items is returned.
     */
    fun margeNewSentence(sameObject: AudioRecognitionViewData): Int {
        var newElementCount = 0
        sameObject.sentences.forEachIndexed { index, item ->
            run {
                if (this.sentences.getOrNull(index) == null) {
                    this.sentences.add(item)
                    newElementCount += 1
                }
            }
        }
        return newElementCount
    }
    fun setRecognizedSentences(sentences: MutableList<RecognizedSentenceAndExpectation>, useCase: AudioRecognitionUseCase?) {
        this.sentences = sentences

        // Correction runs before the words are collected, so the dictionary is built from the
        // corrected words. A null useCase gives every sentence an empty dictionary.
        sentences.forEach {
            it.correct()
        }
        val words = getAllWords()
        val dict = useCase?.getPronounceDict(words.keys.toList()) ?: emptyMap()
        sentences.forEach {
            it.setPronounceDict(dict)
        }
    }
}
