/*
 * A callable that records the bubble's localId in a shared hint-revealed snapshot set. When
 * shouldScroll is true, it also increments a shared counter that observers can react to.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateSet

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel

/** Marks the bubble's hint as revealed and, if asked, bumps the scroll tick. */
internal class HintRevealAction(
    private val hintRevealedIds: SnapshotStateSet<String>,
    private val bubble: BubbleUiModel,
    private val hintRevealScrollTick: MutableIntState,
) : (Boolean) -> Unit {
    override operator fun invoke(shouldScroll: Boolean) {
        hintRevealedIds.add(bubble.localId)
        if (shouldScroll) {
            // The tick increments even when the id was already in the set.
            hintRevealScrollTick.intValue = hintRevealScrollTick.intValue + 1
        }
    }
}
