/*
 * Holds one candidate transcript with its confidence and words; only `words` must be supplied,
 * since confidence defaults to 1.0.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

import com.zalrarex.abceedanalytics.utils.extension.empty
import java.io.Serializable

data class BookRecognitionAlternative(
    val confidence : Float = 1.0f,
    val transcript: String = String.empty,
    val words: List<BookRecognitionWord>
): Serializable
