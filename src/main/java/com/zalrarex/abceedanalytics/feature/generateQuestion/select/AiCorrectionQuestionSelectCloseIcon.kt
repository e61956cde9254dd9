/*
 * Draws the close_v4 drawable tinted with the given text color, with "Close" as its content
 * description, for use inside the close button.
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
internal fun AiCorrectionQuestionSelectCloseIcon(textColor: Color) {
    // Unlike the back icon, this icon is fixed at 16dp, so it stays that size whatever size the
    // drawable itself declares.
    Icon(
        painter = painterResource(R.drawable.close_v4),
        contentDescription = "Close",
        tint = textColor,
        modifier = Modifier.size(16.dp),
    )
}
