/*
 * Previews LearningHistoryFilterHeaderSkeleton, which takes no arguments, with showSystemUi off so
 * no device frame or system bars are drawn.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = false, showBackground = true)
@Composable
fun LearningHistoryFilterHeaderSkeletonPreview() {
    LearningHistoryFilterHeaderSkeleton()
}
