package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the modifier is passed, adding 16 dp of padding on every side.
 */
internal val freeTalkEnglishDifficultySectionSkeletonContent: @Composable () -> Unit = {
    FreeTalkEnglishDifficultySectionSkeleton(
        modifier = Modifier.padding(16.dp)
    )
}
