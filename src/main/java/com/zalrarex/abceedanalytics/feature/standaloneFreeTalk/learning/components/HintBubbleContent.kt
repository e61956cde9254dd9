/*
 * Shows the hint of an AI bubble and turns interaction with it into a Hint intent carrying the
 * bubble's local id, sent to onIntent.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent

@Composable
internal fun HintBubbleContent(sub: BubbleSub.AiBubble, bubble: BubbleUiModel,
                               onIntent: (FreeTalkLearningIntent) -> Unit,) {
    // Both callbacks given to HintBubble send the same Hint intent, so either interaction has the
    // same effect here.
    HintBubble(
        sub.hint,
        { onIntent(FreeTalkLearningIntent.Hint(bubble.localId)) },
        { onIntent(FreeTalkLearningIntent.Hint(bubble.localId)) },
    )
}
