/*
 * Carries one generated feedback with an optional reaction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class GenerateFeedbackResult(
    val exampleEnglishText: String,
    val text: String,
    val reaction: FreeTalkReaction? = null
) {
    /**
     * フィードバックが「自然」かどうかを判定
     */
    val isNatural: Boolean
        get() = text.isBlank() && exampleEnglishText.isBlank()
}
