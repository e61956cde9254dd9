/*
 * Previews LearningHistorySkeleton, which takes no arguments, over a drawn background with system
 * UI turned off.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = false, showBackground = true)
@Composable
fun LearningHistorySkeletonPreview() {
    LearningHistorySkeleton()
}
