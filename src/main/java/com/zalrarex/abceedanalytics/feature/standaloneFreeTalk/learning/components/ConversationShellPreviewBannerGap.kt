/*
 * Emits a Spacer of height BANNER_TO_SCORING_GAP_DP, and its LazyItemScope receiver means it can
 * only be called inside lazy list item content.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun LazyItemScope.ConversationShellPreviewBannerGap() {
    Spacer(Modifier.height(BANNER_TO_SCORING_GAP_DP))
}
