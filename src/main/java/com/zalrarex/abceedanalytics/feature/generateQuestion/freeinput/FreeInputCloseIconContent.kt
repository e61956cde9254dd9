/*
 * Draws the close drawable at a fixed 16dp, tinted with the given color.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
internal fun AiCorrectionFreeInputCloseIcon(textColor: Color) {
    Icon(
        painter = painterResource(FeatureResources.drawable.close_v4),
        contentDescription = "Close",
        modifier = Modifier.size(16.dp),
        tint = textColor,
    )
}
