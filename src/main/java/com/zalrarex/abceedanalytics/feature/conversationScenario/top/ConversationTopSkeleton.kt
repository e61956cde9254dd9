/*
 * Draws a placeholder for one scenario slot: a 240 by 142 dp box with 8.dp rounded corners, filled
 * with the theme's monotone6 color.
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

@Composable
private fun LazyItemScope.ConversationTopSkeleton(
    index: Int,
    colors: AppV4ColorScheme,
) {
    // The width is a literal here, whereas the ranking placeholder takes its width from the card
    // component's constant; passing the shape to background keeps the fill inside the rounded
    // corners.
    Box(
        modifier = Modifier
            .width(240.dp)
            .height(142.dp)
            .background(colors.monotone6, RoundedCornerShape(8.dp))
    )
}
