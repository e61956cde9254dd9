/*
 * Draws the back-arrow drawable as a Material icon in the caller's text color, with a fixed "Back"
 * description for accessibility services.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun AiCorrectionQuestionEntryBackIconContent(
    textColor: Color,
) {
    Icon(
        painter = painterResource(R.drawable.back_default_v4),
        contentDescription = "Back",
        tint = textColor,
    )
}
