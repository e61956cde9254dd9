/*
 * Draws a 24dp menu icon labeled with the writing-history string, tinted with a color fixed at
 * construction; invoking the instance inside a composable emits the icon.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.R

private class FreeWritingResultTopBarHistoryIcon(
    private val actionIconTint: Color,
) {
    @Composable
    operator fun invoke() {
        // A non-null contentDescription makes accessibility services announce this icon by the
        // history label.
        Icon(
            painter = painterResource(R.drawable.menu_v4),
            contentDescription = stringResource(R.string.ai_correction_writing_history),
            modifier = Modifier.size(24.dp),
            tint = actionIconTint,
        )
    }
}
