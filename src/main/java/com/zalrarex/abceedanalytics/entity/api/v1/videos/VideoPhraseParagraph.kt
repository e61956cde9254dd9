/*
 * Pairs a paragraph's English text with its Japanese text, both as plain strings.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

data class VideoPhraseParagraph(
    val en: String,
    val ja: String,
)
