/*
 * Stores a pronunciation string and, for each symbol index, the start index and letter count of
 * the word that the symbol covers. init moves a cursor through the lowercased word one symbol at a
 * time. A symbol counts as a direct match only when it is one of a fixed set of consonants and
 * equals the current letter. Otherwise the next symbol is used as lookahead to bring the cursor
 * back in line with the letters.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

data class WordPronounceComponent(
    var pronounce: String = "",
    var pronounce_location: HashMap<Int, Pair<Int, Int>> = HashMap()
) {

    companion object {
        /**
         * Maps each pronunciation symbol to the (start index, letter count) range of [word] it covers.
         */
        fun init(pronounce: String, word: String): WordPronounceComponent {
            val result = WordPronounceComponent()
            result.pronounce = pronounce
            val pron = result.pronounce
            var word_index = 0

            for (index in pron.indices) {
                val pron_char = pron[index]
                var pronounce_index: Int
                var word_count: Int
                if (word.length > word_index) {
                    val word_cur = word.getOrNull(word_index)?.toString() ?: ""
                    val word_next1 = word.getOrNull(word_index + 1)?.toString() ?: ""
                    val word_next2 = word.getOrNull(word_index + 2)?.toString() ?: ""
                    var step = 1
                    pronounce_index = word_index
                    // With no direct match, a next consonant equal to the current letter places
                    // this symbol on the previous letter. A next consonant equal to the letter
                    // after next makes this symbol span two letters: "ship" with "ʃɪp" gives
                    // 0→(0,1), 1→(1,2), 2→(3,1).
                    if (pron_char !in "bdfghklmnprsvw" || pron_char.toString() != word_cur) {
                        if (pronounce.length > index + 1) {
                            val pron_next = pronounce.getOrNull(index + 1)?.toString() ?: ""
                            if (pron_next in "bdfghklmnprsvw") {
                                if (pron_next == word_cur) {
                                    // The next consonant sound starts at the current letter, so step back one
                                    pronounce_index = maxOf(0, word_index - 1)
                                    word_index--
                                } else if (pron_next != word_next1 && pron_next == word_next2) {
                                    step = 2
                                }
                            }
                        }
                    }
                    // A doubled letter is covered by a single sound
                    if (word.length > word_index + 1 && word_cur == word_next1) {
                        step = 2
                    }
                    // The θ symbol spans two letters whenever at least two letters remain.
                    word_count = if (pron_char.toString() == "θ" && word.length > word_index + 1) 2 else step
                    // The last sound covers all remaining letters
                    if (pronounce.length == index + 1) {
                        word_count = word.length - word_index
                    }
                    word_index += word_count
                } else {
                    // Symbols left after the cursor has passed the end of the word each get a
                    // one-letter range just before the cursor.
                    pronounce_index = word_index - 1
                    word_count = 1
                }
                result.pronounce_location[index] = Pair(pronounce_index, word_count)
            }

            return result
        }
    }
}
