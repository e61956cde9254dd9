/*
 * Draws the back_default_v4 drawable tinted with the given text color, with "Back" as its content
 * description. Click handling belongs to the enclosing button.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun AiCorrectionQuestionSelectBackIcon(textColor: Color) {
    Icon(
        painter = painterResource(R.drawable.back_default_v4),
        contentDescription = "Back",
        tint = textColor,
    )
}
