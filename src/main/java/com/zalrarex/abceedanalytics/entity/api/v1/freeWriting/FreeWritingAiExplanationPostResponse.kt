/*
 * Wraps a single detail record, including its created_at string, under explanation.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.freeWriting

data class FreeWritingAiExplanationPostResponse(
    val explanation: FreeWritingAiExplanationDetail
)
