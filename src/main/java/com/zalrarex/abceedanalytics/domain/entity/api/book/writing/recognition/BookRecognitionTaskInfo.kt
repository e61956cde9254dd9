/*
 * Immutable, serializable task settings where every field defaults to null, except
 * allow_multiple_try, which is a non-null Int defaulting to 0.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

data class BookRecognitionTaskInfo(
    val ai_corrections: Boolean? = null,
    val ai_evaluation: Boolean? = null,
    val achievement_criteria: String? = null,
    val max_word_count: Int? = null,
    val min_word_count: Int? = null,
    val allow_multiple_try: Int = 0
) : java.io.Serializable
