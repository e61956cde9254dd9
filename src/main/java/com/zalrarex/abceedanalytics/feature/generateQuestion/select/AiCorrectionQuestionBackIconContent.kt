/*
 * Draws the back drawable as an icon with an accessibility description, tinted with the color the
 * enclosing button passes in; it has no click handling of its own.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.zalrarex.abceedanalytics.feature.R

@Composable
internal fun AiCorrectionBackIconContent(textColor: Color) {
    Icon(
        painter = painterResource(R.drawable.back_default_v4),
        contentDescription = "Back",
        tint = textColor,
    )
}
