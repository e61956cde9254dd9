/*
 * Renders the hint area under one AI bubble. It checks whether the bubble's localId is in the
 * shared revealed set and builds a tick callback that is remembered for each bubble. It passes
 * both, with snapToFinal, to HintReveal, whose content lambda draws hintRevealContent for the
 * given sub.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent

@Composable
internal fun ConversationShellHintRevealContent(
    hintRevealedIds: SnapshotStateSet<String>,
    bubble: BubbleUiModel,
    snapToFinal: Boolean,
    hintRevealScrollTick: MutableIntState,
    sub: BubbleSub.AiBubble,
    onIntent: (FreeTalkLearningIntent) -> Unit,
) {
    val revealed = bubble.localId in hintRevealedIds
    // The handler is keyed on bubble alone, so the same instance is reused across recompositions
    // until a different bubble model arrives.
    val onRevealTick = remember(bubble) {
        hintRevealTickHandler(hintRevealedIds, bubble, hintRevealScrollTick)
    }
    HintReveal(
        revealed,
        snapToFinal,
        onRevealTick,
    ) {
        hintRevealContent(sub, onIntent, bubble)
    }
}
