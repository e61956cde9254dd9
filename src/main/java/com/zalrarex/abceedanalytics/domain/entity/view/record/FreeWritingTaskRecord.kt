/*
 * Lists the read-only fields any free writing task record must expose; most are nullable, so
 * anyone reading through this type must handle absent values.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.record

import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord

interface FreeWritingTaskRecord {
    val evaluation: String?
    val word_count: Int
    val submit: Boolean
    val is_achieved: Boolean?
    val rewrite_source_id_record: String?
    val ai_evaluation: Boolean?
    val ai_corrections: Boolean?
    val correction_state: BookRecognitionRecord.CorrectionState?
}
