/*
 * Models the content of one chat bubble as a closed set of cases. It is either an AI line with
 * audio URL, lip motions, playback flags, translation, hint and reaction, or a user line with its
 * feedback state, or one of four objects that carry no data.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion

sealed interface BubbleSub {
    /**
     * Only the text and audio URL are required; the other fields have defaults.
     */
    data class AiBubble(
        val englishText: String,
        val audioUrl: String,
        val lipMotions: List<LipMotion> = emptyList(),
        val playing: Boolean = false,
        val playGeneration: Int = 0,
        val playError: Boolean = false,
        val translation: TranslationState = TranslationState.None,
        val hint: HintState = HintState.None,
        val reaction: FreeTalkReaction? = null,
    ) : BubbleSub

    data class UserBubble(
        val englishText: String,
        val hasFeedback: Boolean,
        val feedbackState: FeedbackState = FeedbackState.None,
    ) : BubbleSub

    object AiThinking : BubbleSub

    object AiThinkingError : BubbleSub

    object UserTranscribing : BubbleSub

    object UserTranscribeError : BubbleSub
}
