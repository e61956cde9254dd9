/*
 * Builds a callback that marks one bubble as animated in, by its local id.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.snapshots.SnapshotStateSet

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel

/**
 * The returned lambda captures the set, and since a set keeps no duplicates, calling it again for
 * the same bubble changes nothing.
 */
internal fun AnimatedInIdsAdder(bubble: BubbleUiModel, animatedInIds: SnapshotStateSet<String>,): () -> Unit = {
    animatedInIds.add(bubble.localId)
}
