/*
 * Places a thumbnail slot and an info slot side by side in equal halves when the available width
 * is at least 1000 dp, and stacks them vertically otherwise; each slot is told which layout is
 * active.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val ExpandedWidthThreshold = 1_000.dp

@Composable
fun PinResponsiveContainer(
    thumbnail: @Composable (isExpanded: Boolean) -> Unit,
    info: @Composable (isExpanded: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(modifier = modifier) {
        if (maxWidth >= ExpandedWidthThreshold) {
            // The Row's minimum intrinsic height gives fillMaxHeight a bounded height, so the info
            // box stretches to match the thumbnail's height.
            Row(Modifier.height(IntrinsicSize.Min)) {
                Box(Modifier.weight(1f)) { thumbnail(true) }
                Box(Modifier.weight(1f).fillMaxHeight()) { info(true) }
            }
        } else {
            Column {
                thumbnail(false)
                info(false)
            }
        }
    }
}
