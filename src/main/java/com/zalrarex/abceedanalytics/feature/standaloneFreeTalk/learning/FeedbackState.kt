/*
 * Tracks a user bubble's feedback as none, loading, error or shown. Shown holds the texts and a
 * visibility flag; toggled() flips that flag through copy and keeps the other fields.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction

sealed interface FeedbackState {
    object None : FeedbackState

    object Loading : FeedbackState

    object Error : FeedbackState

    data class Shown(
        val exampleEnglishText: String = "",
        val text: String,
        val englishTextWithCorrectionPoint: String? = null,
        val visible: Boolean = true,
        val reaction: FreeTalkReaction? = null,
    ) : FeedbackState {
        fun toggled(): Shown = copy(visible = !visible)
    }
}
