package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class Pos (
    val level_list: List<Level>,
    val pos: String,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    val words: List<Word>

    // Flattens the words of every level into one list
    init {
        // Keeps level order, then word order; no levels gives an empty list.
        val list = arrayListOf<Word>()
        for (level in level_list) {
            list.addAll(level.word_list)
        }
        words = list
    }
}
