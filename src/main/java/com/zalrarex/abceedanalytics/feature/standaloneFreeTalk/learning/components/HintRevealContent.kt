/*
 * Wraps a bubble's HintBlock in HintReveal. Whether the hint is revealed is read from a set passed
 * in from outside, so the reveal state is not held by this composable. When the reveal finishes,
 * the callback adds the bubble's id to that set and can also raise a shared scroll counter.
 * snapToFinal carries the caller's scrolling flag.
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
internal fun HintRevealContent(
    hintRevealedIds: SnapshotStateSet<String>,
    bubble: BubbleUiModel,
    snapToFinal: Boolean,
    hintRevealScrollTick: MutableIntState,
    sub: BubbleSub.AiBubble,
    onIntent: (FreeTalkLearningIntent) -> Unit,
) {
    // Reading the SnapshotStateSet here subscribes this composable to it, so adding the id later
    // recomposes it with revealed set to true.
    val isRevealed = bubble.localId in hintRevealedIds
    HintReveal(
        revealed = isRevealed,
        snapToFinal = snapToFinal,
        onRevealComplete = remember(bubble) {
            { shouldScroll ->
                // Remember the reveal and, when a scroll is wanted, bump the tick so the list scrolls to the revealed hint
                hintRevealedIds += bubble.localId
                // The counter only ever rises, so each reveal that asks for a scroll produces a
                // new value.
                if (shouldScroll) hintRevealScrollTick.intValue++
            }
        },
    ) {
        HintBlock(sub = sub, onIntent = onIntent, bubble = bubble)
    }
}
