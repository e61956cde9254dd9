/*
 * Turns a feedback result into a visible Shown state with no correction-point text. The reaction
 * defaults to the result's own, but a caller may pass another one.
 */
@file:JvmName("BubbleUiModelKt")

package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GenerateFeedbackResult

fun GenerateFeedbackResult.toShown(reaction: FreeTalkReaction? = this.reaction): FeedbackState.Shown =
    FeedbackState.Shown(
        exampleEnglishText = exampleEnglishText,
        text = text,
        reaction = reaction,
    )
