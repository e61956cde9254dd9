/*
 * Holds one explanation's id, question, answer and creation time as text.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.freeWriting

data class FreeWritingAiExplanationDetail(
    val id: Int,
    val question: String,
    val answer: String,
    val created_at: String
)
