/*
 * Wraps one question string, and data-class equality compares only that string.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.freeWriting

data class FreeWritingAiExplanationRequest(val question: String)
