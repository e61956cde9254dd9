/*
 * Submit request wrapping one non-null id_record, with the same shape as the recognition result.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

data class BookWritingRecognitionSubmitRequest(
    val id_record: String,
)
