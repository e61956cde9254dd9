/*
 * Renders the shadowing input's explanation as two stacked text blocks: a paragraph in the theme's
 * monotone1 color, then a bold notice in redTorch, with a fixed gap between them. Both blocks read
 * the same size, line-height and min-height constants, so changing one constant restyles both. The
 * caller's modifier and the test tag go only on the wrapping Column, and colors come from
 * LocalAppV4Colors in the enclosing composition.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R

private val DESCRIPTION_FONT_SIZE = 14.sp
/**
 * Multiplied by the 14sp font size to give each block a 19.6sp line height (14 × 1.4).
 */
private const val DESCRIPTION_LINE_HEIGHT_MULTIPLIER = 1.4f
private val DESCRIPTION_MARGIN = 4.dp
/**
 * Floor for each Text's height, so a block keeps at least 20dp even when its string renders
 * shorter.
 */
private val DESCRIPTION_MIN_HEIGHT = 20.dp

/**
 * Public so UI tests can find the whole section; it tags the Column, not the individual Texts.
 */
const val TEST_TAG_SHADOWING_DESCRIPTION = "correctionInput:shadowingDescription"

/**
 * Shadowing 入力の説明セクション。
 * shadowing_description と shadowing_notice（赤字・太字）を縦に並べて表示する。
 *
 * @param modifier ルートの Column に適用する Modifier
 */
@Composable
fun ShadowingDescription(
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    Column(
        modifier = modifier.testTag(TEST_TAG_SHADOWING_DESCRIPTION),
    ) {
        // includeFontPadding = false drops Android's extra font padding, so the 19.6sp lineHeight
        // alone sets line spacing.
        Text(
            text = stringResource(R.string.shadowing_description),
            modifier =
                Modifier.heightIn(
                    min = DESCRIPTION_MIN_HEIGHT,
                ),
            color = colors.monotone1,
            fontSize = DESCRIPTION_FONT_SIZE,
            lineHeight = (DESCRIPTION_FONT_SIZE.value * DESCRIPTION_LINE_HEIGHT_MULTIPLIER).sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )

        Spacer(modifier = Modifier.height(DESCRIPTION_MARGIN))

        // Same metrics as the paragraph above; only the redTorch color and bold weight differ.
        Text(
            text = stringResource(R.string.shadowing_notice),
            modifier =
                Modifier.heightIn(
                    min = DESCRIPTION_MIN_HEIGHT,
                ),
            color = colors.redTorch,
            fontSize = DESCRIPTION_FONT_SIZE,
            fontWeight = FontWeight.Bold,
            lineHeight = (DESCRIPTION_FONT_SIZE.value * DESCRIPTION_LINE_HEIGHT_MULTIPLIER).sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

@Preview
@Composable
private fun ShadowingDescriptionPreview() {
    // The theme wrapper supplies LocalAppV4Colors, so the preview shows the themed colors.
    AppV4Theme {
        ShadowingDescription()
    }
}
