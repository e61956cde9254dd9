/*
 * Holds one word meaning with its word type, paragraph and its Japanese version, references, and
 * four lists of related words.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

/**
 * Property names act as the serialized keys unchanged, and no field has a default, so decoding
 * fails when any key is missing, even gohou.
 */
@Serializable
data class WordMeaning(

    val word_type: String,

    val meaning: String,

    val gohou: String?,

    val paragraph: String,

    val paragraph_ja: String,

    val reference_list: List<Reference>,

    val derivative_list: List<RelatedWord>,

    val synonyms_list: List<RelatedWord>,

    val opposite_list: List<RelatedWord>,

    val combinations_list: List<RelatedWord>

) : java.io.Serializable
