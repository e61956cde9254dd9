/*
 * Previews LearningHistoryFilterSkeleton, which takes no arguments, over a drawn background and
 * without system UI.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = false, showBackground = true)
@Composable
fun LearningHistoryFilterSkeletonPreview() {
    LearningHistoryFilterSkeleton()
}
