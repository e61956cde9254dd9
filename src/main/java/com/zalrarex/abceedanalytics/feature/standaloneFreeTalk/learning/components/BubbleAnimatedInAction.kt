/*
 * A callable that adds the bubble's localId to a shared snapshot set when invoked, so composables
 * reading that set recompose.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.snapshots.SnapshotStateSet

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel

/** Records that the bubble has finished its entrance animation. */
internal class BubbleAnimatedInAction(
    private val animatedInIds: SnapshotStateSet<String>,
    private val bubble: BubbleUiModel,
) : () -> Unit {
    override operator fun invoke() {
        // Set semantics keep each id once, so repeated calls change nothing.
        animatedInIds.add(bubble.localId)
    }
}
