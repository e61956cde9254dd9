/*
 * Pairs a numeric level with its words.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import com.zalrarex.abceedanalytics.domain.model.word.WordLevel

import java.io.Serializable

data class Level(
    val level: Int,
    val word_list: List<Word>
) : Serializable {
    /**
     * Falls back to L1 when WordLevel.invoke returns null for this number.
     */
    fun wordLevel(): WordLevel = WordLevel.invoke(level) ?: WordLevel.L1
}
