/*
 * Holds one recognized word with a wrong_text alternative, edit flags and confidence, plus
 * pronunciation data looked up by compressed text. setPronounceDict builds pronunciations for both
 * texts and sets isExistsInDictionary from unconjugatedCandidates, so it must be called after text
 * and wrong_text are set, and again if either changes.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.utils.CommonUtils

data class WordComponent(
    var confidence: Float = 0.0f,
    var text: String = "",
    var wrong_text: String = "",
    var needRemove: Boolean = false,
    var needModify: Boolean = false,
    var needInsert: Boolean = false,
    var isColor: Boolean = false,
    var isDelete: Boolean = false,
    var wordId: String = "",
    var text_pronounce: WordPronounceComponent = WordPronounceComponent(),
    var wrong_text_pronounce: WordPronounceComponent = WordPronounceComponent(),
    var isExistsInDictionary: Boolean = false
) {

    fun setPronounceDict(pronounceDict: Map<String, String>) {
        // A word missing from the dictionary gets an empty pronunciation, which gives an empty
        // location map.
        text_pronounce = WordPronounceComponent.init(
            pronounce = pronounceDict[CommonUtils.compressText(text)] ?: "",
            word = text.lowercase()
        )
        wrong_text_pronounce = WordPronounceComponent.init(
            pronounce = pronounceDict[CommonUtils.compressText(wrong_text)] ?: "",
            word = wrong_text.lowercase()
        )
        // An empty dictionary counts every word as known
        isExistsInDictionary = if (pronounceDict.isEmpty()) true else unconjugatedCandidates()
            .any { it in pronounceDict }
    }

    /**
     * Each suffix is tested on the full compressed text on its own, so several can apply and
     * duplicates are kept: "loses" gives "loses", "lose", "los", and "making" gives "making",
     * "mak", "make".
     */
    fun unconjugatedCandidates(): List<String> {
        val raw = CommonUtils.compressText(text)
        val candidates = mutableListOf(raw)

        for (suffix in listOf("s", "es", "d", "ed", "ing")) {
            if (raw.endsWith(suffix)) {
                val stripped = raw.dropLast(suffix.length)
                candidates.add(stripped)
                if (suffix == "ing") candidates.add("${stripped}e")
            }

        }

        return candidates

    }
}
