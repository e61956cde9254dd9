/*
 * Value holder for one key phrase, with its id and its English and Japanese text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class FreeTalkKeyPhrase(
    val id: Int,
    val englishText: String,
    val japaneseText: String,
)
