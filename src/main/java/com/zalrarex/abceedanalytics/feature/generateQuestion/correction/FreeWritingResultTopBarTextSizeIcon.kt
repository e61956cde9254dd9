/*
 * Draws a 24dp text-size icon tinted with a color given at construction, emitted when the instance
 * is invoked inside a composable.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.R

private class FreeWritingResultTopBarTextSizeIcon(
    private val actionIconTint: Color,
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.textsize_up_v4),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = actionIconTint,
        )
    }
}
