/*
 * Holds a list of id, question and answer messages without creation times.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.freeWriting

data class FreeWritingAiExplanationResponse(
    val explanations: List<FreeWritingAiExplanationMessage>
)
