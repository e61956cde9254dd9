/*
 * Draws the close (x) icon from the close_v4 drawable in the given tint; the invoke operator lets
 * callers call the instance as if it were a composable function.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.R

/**
 * V4 색상 적용된 Close Icon (x)
 */
internal class AiCorrectionCreatedListCloseIconContent(
    private val textColor: Color,
) {
    @Composable
    operator fun invoke() {
        // The fixed 16.dp size keeps the icon at that size whatever the drawable's intrinsic size
        // is.
        Icon(
            painter = painterResource(R.drawable.close_v4),
            contentDescription = "Close",
            modifier = Modifier.size(16.dp),
            tint = textColor,
        )
    }
}
