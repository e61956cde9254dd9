/*
 * Grading reply returning a boolean correctness flag alongside the record identifier.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing

class BookWritingCopyGradingResponse(
    val is_pronounce_correct: Boolean,
    val id_record: String
)
