package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

/**
 * Sends only the close intent; closing is left to whatever handles onIntent.
 */
private fun sendOnClickClose(
    onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit
): Unit {
    return run {
        onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickClose)
    }
}

/**
 * Hiding the keyboard is skipped when no controller is available, but focus is always cleared.
 */
private fun hideKeyboardAndClearFocus(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
): Unit {
    return run {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

// Shown when the question categories could not be loaded; offers a retry button.
@Composable
private fun CategoryErrorView(
    onClickRetry: () -> Unit,
    color: Color,
) {
    val scheme = LocalAppV4Colors.current
    // Every chain starts from this empty Modifier, so no size, clip or padding carries over from
    // one child to another.
    val modifier = Modifier
    Column(
        modifier = modifier.fillMaxWidth(1f)
    ) {
        // Clip comes before background so the grey fill follows the 8.dp corners; padding comes
        // after, so it sits inside the filled area.
        Column(
            modifier = modifier.fillMaxWidth(1f).clip(
                    shape = RoundedCornerShape(
                size = 8.dp
            )
            ).background(
                color = scheme.monotone7
            ).padding(
                horizontal = 8.dp, vertical = 16.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = modifier, horizontalArrangement =
                    Arrangement.Center, verticalAlignment =
                    Alignment.CenterVertically,
            ) {
                Icon(painter =
                    painterResource(
                        id = R.drawable.warning_default_v4
                    ),
                    contentDescription =
                    "Error", modifier =
                        modifier.size(
                        size = 16.dp
                    ), tint = scheme.yellowPizazz)
                Spacer(modifier = modifier.width(width = 4.dp))
                // Turning off font padding trims the text box to its glyphs, so the 14.sp title
                // lines up with the 16.dp icon.
                Text(text =
                    stringResource(
                        id = R.string.network_error_tips_title
                    ), color = color, fontSize =
                    14.0.sp, fontWeight = FontWeight.Bold, style =
                    TextStyle(
                    platformStyle =
                        PlatformTextStyle(
                        includeFontPadding =
                            false
                    )
                ))
            }
            Spacer(modifier = modifier.height(height =
                8.dp))
            Text(text =
                stringResource(id = R.string.network_error_tips_message),
            color = color, fontSize = 12.0.sp, style = TextStyle(
                platformStyle =
                    PlatformTextStyle(
                    includeFontPadding = false
                )
            ))
        }
        Spacer(modifier = modifier.height(height = 16.dp))
        Button(
            onClick = rememberDebouncedClick { onClickRetry() }, modifier = modifier.fillMaxWidth(1f).height(
                    height = 40.dp
                ).testTag(tag = "freeInput:categoryRetryButton"), shape =
                RoundedCornerShape(
            size = 8.dp
        ), colors = ButtonDefaults.buttonColors(
            containerColor = color
        ),
        ) {
            Text(text =
                stringResource(id = R.string.ai_correction_free_input_retry),
            color = scheme.monotone8, fontSize = 16.0.sp, fontWeight = FontWeight.Bold, style = TextStyle(
                platformStyle =
                    PlatformTextStyle(includeFontPadding =
                        false)
            ))
        }
    }
}

/**
 * A right-aligned tappable hint placed under the category area.
 */
@Composable
private fun CategoryHintRow(
    onClickHint: () -> Unit,
) {
    val scheme = LocalAppV4Colors.current
    val roundedCornerShape = RoundedCornerShape(size = 8.dp)
    val modifier = Modifier
    // This spacer is emitted into the caller's layout above the Box, so the row always carries its
    // own 8.dp top gap.
    Spacer(modifier = modifier.height(height = 8.dp))
    Box(
        modifier = modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Clipping before debouncedClickable keeps the touch feedback inside the rounded shape;
        // the 32.dp height gives the small hint text a larger tap area.
        Row(
            modifier = modifier.height(height = 32.dp).clip(
                    shape = roundedCornerShape
            ).debouncedClickable { onClickHint() }, verticalAlignment =
                Alignment.CenterVertically,
        ) {
            Text(text =
                stringResource(
                    id =
                        R.string.ai_correction_free_input_category_hint
                ),
                color = scheme.monotone2, fontSize = 12.0.sp, style = TextStyle(
                platformStyle =
                    PlatformTextStyle(includeFontPadding =
                        false)
            ))
            Spacer(modifier = modifier.width(width = 8.dp))
            // The icon is left unlabelled for accessibility because the hint text beside it
            // already says what the row does.
            Icon(painter =
                painterResource(id =
                    R.drawable.question_v4),
            contentDescription = null, modifier =
                modifier.size(
                size = 16.dp
            ), tint = scheme.monotone2)
        }
    }
}
