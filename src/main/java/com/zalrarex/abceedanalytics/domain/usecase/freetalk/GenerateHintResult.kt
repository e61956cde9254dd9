/*
 * Wraps the text of one generated hint in a single-field value type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class GenerateHintResult(
    val text: String,
)
