/*
 * Describes one utterance to grade; PronounceUseCaseImpl maps it to the API Pronunciation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

data class PronunciationRequest(
    val key: String,
    val script: String,
    val speechText: String
)
