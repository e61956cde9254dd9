/*
 * Builds a callback that records a bubble's hint as revealed, by local id, and can also request a
 * scroll by bumping a shared counter.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateSet

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel

internal fun HintRevealHandler(bubble: BubbleUiModel, hintRevealedIds: SnapshotStateSet<String>,
                               hintRevealScrollTick: MutableIntState,): (Boolean) -> Unit = { shouldScroll ->
    hintRevealedIds.add(bubble.localId)
    // The scroll tick is only bumped when requested.
    if (shouldScroll) {
        // Each increment gives the tick a new value, so anything reading hintRevealScrollTick sees
        // a change on every request, even when the id was already in the set.
        hintRevealScrollTick.intValue++
    }
}
