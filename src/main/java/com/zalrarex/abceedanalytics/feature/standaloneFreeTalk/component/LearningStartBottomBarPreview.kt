/*
 * Previews LearningStartBottomBar with a no-op onOpenGenieClick, so taps on it do nothing in the
 * preview.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LearningStartBottomBarPreview() {
    LearningStartBottomBar(
        onOpenGenieClick = {},
    )
}
