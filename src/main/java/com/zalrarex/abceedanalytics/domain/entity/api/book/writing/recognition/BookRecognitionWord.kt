/*
 * Serializable data class that pairs a word and its id with optional start time, end time and
 * color ranges.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.ColorRange
import com.zalrarex.abceedanalytics.utils.extension.empty
import java.io.Serializable

/**
 * colorRanges has no default, so every caller must pass it, even as null, while word and word_id
 * default to String.empty.
 */
data class BookRecognitionWord(
    val word: String = String.empty,
    val word_id: String = String.empty,
    val startTime: String? = null,
    val endTime: String? = null,
    val colorRanges: List<ColorRange>?

) : Serializable
