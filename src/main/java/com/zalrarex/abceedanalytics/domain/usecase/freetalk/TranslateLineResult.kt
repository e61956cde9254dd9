/*
 * Wraps the Japanese text produced for one translated line.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class TranslateLineResult(
    val japaneseText: String,
)
