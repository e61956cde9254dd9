/*
 * Serializable word entry where only id_phrase and keyword may be null; Pos flattens these from
 * each Level's word_list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class Word(
    val id_book: String,
    val id_word: String,
    val id_phrase: String?,
    val keyword: String?,
    val meaning_list: List<Meaning>,
    val reference_list: List<RefRef>,
    val word: String,
    val num_sort: Int,
) : Serializable
