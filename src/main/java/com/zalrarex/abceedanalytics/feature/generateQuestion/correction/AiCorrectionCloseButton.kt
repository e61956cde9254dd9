/*
 * A close button for the correction input screen that sends Intent.OnClickClose to the screen's
 * intent handler. The class itself implements @Composable () -> Unit, so an instance can be passed
 * wherever composable content is expected. Invoking it draws a debounced IconButton holding a 16dp
 * close icon tinted with colors.monotone1.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Intent

internal class AiCorrectionCloseButton(
    private val onIntent: (Intent) -> Unit,
    private val colors: AppV4ColorScheme,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keying remember on onIntent keeps the same lambda across recompositions while the
        // handler is unchanged. This gives rememberDebouncedClick a stable onClick. A new onIntent
        // produces a fresh lambda.
        val closeOnClick =
            remember(onIntent) {
                {
                    onIntent(Intent.OnClickClose)
                }
            }
        IconButton(
            onClick =
                rememberDebouncedClick(onClick = closeOnClick),
            modifier =
                Modifier.testTag(
                    "correctionInput:closeButton"
                ),
        ) {
            // The localized close label is the content description, so accessibility services
            // announce the button.
            Icon(
                painter =
                    painterResource(
                        R.drawable.close_v4
                    ),
                contentDescription =
                    stringResource(
                        R.string.common_close
                    ),
                modifier = Modifier.size(16.dp),
                tint = colors.monotone1,
            )
        }
    }
}
