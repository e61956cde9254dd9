/*
 * Carries the same id, question and answer as the detail record, minus created_at.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.freeWriting

data class FreeWritingAiExplanationMessage(
    val id: Int,
    val question: String,
    val answer: String
)
