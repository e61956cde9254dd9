/*
 * Renders the speech input's explanation as a single monotone1-colored text block. It uses the
 * same 14sp size, 19.6sp line height and 20dp minimum height as the shadowing section, but keeps
 * its own private copies of those constants, so editing one file does not restyle the other.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

private val DESCRIPTION_FONT_SIZE = 14.sp
private const val DESCRIPTION_LINE_HEIGHT_MULTIPLIER = 1.4f
private val DESCRIPTION_MIN_HEIGHT = 20.dp

/**
 * Chained after the caller's modifier and heightIn, so the tag marks the Text node itself rather
 * than a container.
 */
const val TEST_TAG_SPEECH_DESCRIPTION = "correctionInput:speechDescription"

/**
 * Speech 入力の説明セクション。
 * speech_description を 1 つの色（モノトーン）で表示する。
 *
 * @param modifier テキストに適用する Modifier
 */
@Composable
fun SpeechDescription(
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    // Unlike ShadowingDescription, there is no Column: the caller's modifier is applied directly
    // to this Text, ahead of the 20dp height floor.
    Text(
        text = stringResource(R.string.speech_description),
        modifier =
            modifier
                .heightIn(
                    min = DESCRIPTION_MIN_HEIGHT,
                ).testTag(TEST_TAG_SPEECH_DESCRIPTION),
        color = colors.monotone1,
        fontSize = DESCRIPTION_FONT_SIZE,
        lineHeight = (DESCRIPTION_FONT_SIZE.value * DESCRIPTION_LINE_HEIGHT_MULTIPLIER).sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

@Preview
@Composable
private fun SpeechDescriptionPreview() {
    // The theme wrapper provides the colors that LocalAppV4Colors reads.
    AppV4Theme {
        SpeechDescription()
    }
}
