/*
 * Draws the back arrow from the back_default_v4 drawable, tinted with the color passed in; callers
 * call the instance as if it were a composable function.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalrarex.abceedanalytics.feature.R

/**
 * V4 색상 적용된 Back Icon
 */
internal class AiCorrectionCreatedListBackIconContent(
    private val textColor: Color,
) {
    @Composable
    operator fun invoke() {
        // No size modifier is set, so the icon takes its size from Icon's defaults.
        Icon(
            painter = painterResource(R.drawable.back_default_v4),
            contentDescription = "Back",
            tint = textColor,
        )
    }
}
