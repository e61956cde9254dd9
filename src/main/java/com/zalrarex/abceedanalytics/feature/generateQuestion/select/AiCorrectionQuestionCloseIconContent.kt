/*
 * Draws the close drawable as an icon tinted with the caller's color and with an accessibility
 * description.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun AiCorrectionCloseIconContent(textColor: Color) {
    Icon(
        painter = painterResource(R.drawable.close_v4),
        contentDescription = "Close",
        modifier = Modifier.size(16.dp),
        tint = textColor,
    )
}
