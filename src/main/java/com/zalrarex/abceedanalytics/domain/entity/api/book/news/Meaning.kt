/*
 * Holds a meaning with an optional phrase and nullable phrase_ja.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.news

import java.io.Serializable

data class Meaning(
    val meaning: String,
    val phrase: String?,
    val phrase_ja: String?
) : Serializable
