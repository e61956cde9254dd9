/*
 * Draws a close icon tinted from a color scheme held at construction; the composable invoke
 * operator reads that scheme's monotone1 color during composition, so an instance is called like a
 * function inside a composable.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R

private class FreeWritingResultTopBarCloseIcon(
    private val colors: AppV4ColorScheme,
) {
    @Composable
    operator fun invoke() {
        // At 16dp this icon is smaller than the 24dp action icons, and its label comes from the
        // shared close string.
        Icon(
            painter = painterResource(R.drawable.close_v4),
            contentDescription = stringResource(R.string.common_close),
            modifier = Modifier.size(16.dp),
            tint = colors.monotone1,
        )
    }
}
