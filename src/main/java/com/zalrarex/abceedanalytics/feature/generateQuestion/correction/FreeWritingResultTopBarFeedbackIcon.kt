/*
 * Draws a 24dp flag icon labeled with the writing-feedback string; the caller picks the tint when
 * constructing the instance, and the composable invoke operator only reads that stored color.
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

private class FreeWritingResultTopBarFeedbackIcon(
    private val actionIconTint: Color,
) {
    @Composable
    operator fun invoke() {
        // The label is resolved during composition, so it follows the current locale's string
        // resources.
        Icon(
            painter = painterResource(R.drawable.flag_v4),
            contentDescription = stringResource(R.string.ai_correction_writing_feedback),
            modifier = Modifier.size(24.dp),
            tint = actionIconTint,
        )
    }
}
