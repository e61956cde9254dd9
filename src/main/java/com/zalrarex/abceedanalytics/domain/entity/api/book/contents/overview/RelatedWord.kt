/*
 * Immutable word record with two nullable fields, usable with both kotlinx.serialization and Java
 * serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class RelatedWord(
    val unique_key: String?,
    val word: String,
    val word_ja: String,
    val is_dict: Boolean,
    val id_phrase: String?,
) : java.io.Serializable
