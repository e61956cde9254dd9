/*
 * Immutable record of four strings that can be used with both kotlinx.serialization and Java
 * serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview

import kotlinx.serialization.Serializable

@Serializable
data class Reference(
    val unique_key: String,
    val paragraph: String,
    val paragraph_ja: String,
    val focus_paragraph: String,
) : java.io.Serializable
