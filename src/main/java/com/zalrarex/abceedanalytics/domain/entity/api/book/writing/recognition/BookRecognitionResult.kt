/*
 * Groups the alternative transcripts produced for one recognition result.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

import java.io.Serializable

data class BookRecognitionResult(
    val alternatives: List<BookRecognitionAlternative>
): Serializable
