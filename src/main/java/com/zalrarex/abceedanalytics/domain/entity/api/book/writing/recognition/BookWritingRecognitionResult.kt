/*
 * Result carrying exactly one non-null id_record string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

data class BookWritingRecognitionResult(
    val id_record: String,
)
