/*
 * Draws a placeholder box for one ranking slot: a rounded rectangle filled with the theme's
 * monotone6 color. Its width comes from the same constant the ranking card component exports, so
 * it lines up with real cards.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.conversationScenario.component.RankingCardWidth

@Composable
private fun LazyItemScope.ConversationTopRankingSkeleton(
    index: Int,
    colors: AppV4ColorScheme,
) {
    // Fixed height 210.dp with 8.dp corners; passing the shape to background confines the fill to
    // the rounded outline without a separate clip.
    Box(
        modifier = Modifier
            .width(RankingCardWidth)
            .height(210.dp)
            .background(colors.monotone6, RoundedCornerShape(8.dp))
    )
}
