/*
 * Pairs an en and a ja string, stored as one serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import kotlinx.serialization.Serializable

/**
 * Decoding fails if either key is missing or null, since neither has a default.
 */
@Serializable
data class Paragraph(
    val en: String,
    val ja: String
)
