/*
 * Combines two word responses and turns a word-level range into zero-based indices. The public
 * merge pairs part-of-speech entries by position, and each pair's levels by position,
 * concatenating their word lists.
 */
@file:JvmName("BookQuestionWordAllResponseKt")

package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import kotlin.ranges.ClosedRange

import com.zalrarex.abceedanalytics.domain.model.word.WordLevel

private fun merge_word_list(lhs: Pos, rhs: Pos): Pos {
    // Both sides must list the same levels in the same order; this check only runs when JVM
    // assertions are enabled.
    assert(lhs.level_list.map { it.level } == rhs.level_list.map { it.level })
    val level_list = lhs.level_list.indices.map { index ->
        val (left_item, right_item) = listOf(lhs.level_list[index], rhs.level_list[index])
        Level(left_item.level, left_item.word_list + right_item.word_list)
    }
    return Pos(level_list, lhs.pos)
}

private fun merge_word_list(lhs: List<Pos>, rhs: List<Pos>): List<Pos> {
    return lhs.indices.map { index ->
        val (left_item, right_item) = listOf(lhs[index], rhs[index])
        merge_word_list(left_item, right_item)
    }
}

/**
 * A null lhs returns rhs unchanged; otherwise category, average level and references come from lhs
 * and next_offset from rhs.
 */
fun merge_word_list(
    lhs: BookQuestionWordAllResponse?,
    rhs: BookQuestionWordAllResponse
): BookQuestionWordAllResponse {
    if (lhs == null) return rhs
    return BookQuestionWordAllResponse(
        lhs.book_category,
        lhs.average_level,
        merge_word_list(lhs.pos_list, rhs.pos_list),
        lhs.base_ref_list,
        lhs.base_ref_phrase_list,
        rhs.next_offset
    )
}

fun asIndexRange(wordLevelRange: ClosedRange<WordLevel>): ClosedRange<Int> {
    // For example, rawValue 1..3 gives 0..2.
    return (wordLevelRange.start.rawValue - 1)..(wordLevelRange.endInclusive.rawValue - 1)
}
