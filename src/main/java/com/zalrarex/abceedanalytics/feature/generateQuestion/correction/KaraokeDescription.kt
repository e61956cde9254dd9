/*
 * Draws the karaoke-mode description with a bold notice in redTorch below it, stacked in a Column
 * with a 4 dp gap between them. Both texts use 14 sp with a 1.4 line-height multiplier and have
 * font padding turned off. The caller's modifier gets a test tag, and a preview renders the block
 * inside AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * UI tests can find the whole Column by this tag, so renaming it breaks those lookups.
 */
const val TEST_TAG_KARAOKE_DESCRIPTION = "correctionInput:karaokeDescription"

private val DESCRIPTION_FONT_SIZE = 14.sp

private const val DESCRIPTION_LINE_HEIGHT_MULTIPLIER = 1.4f

private val DESCRIPTION_MARGIN = 4.dp

/**
 * Karaoke 모드 안내 텍스트와 그 아래의 주의 문구.
 */
@Composable
fun KaraokeDescription(modifier: Modifier = Modifier) {
    // Both texts take their colours from this theme palette, read from the composition.
    val scheme = LocalAppV4Colors.current

    // The test tag is appended to the caller's modifier, so anything the caller passes still
    // applies.
    Column(
        modifier =
            modifier.testTag(TEST_TAG_KARAOKE_DESCRIPTION),
    ) {
        // Line height comes from the font size, 14 × 1.4 = 19.6 sp, and includeFontPadding=false
        // stops extra platform padding from changing that spacing.
        Text(
            text = stringResource(FeatureResources.string.karaoke_description),
            color = scheme.monotone1,
            fontSize = DESCRIPTION_FONT_SIZE,
            lineHeight = (DESCRIPTION_FONT_SIZE.value * DESCRIPTION_LINE_HEIGHT_MULTIPLIER).sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(Modifier.height(DESCRIPTION_MARGIN))
        // Same size and line height as the description, but bold and in redTorch so the notice
        // stands out.
        Text(
            text = stringResource(FeatureResources.string.karaoke_notice),
            color = scheme.redTorch,
            fontSize = DESCRIPTION_FONT_SIZE,
            fontWeight = FontWeight.Bold,
            lineHeight = (DESCRIPTION_FONT_SIZE.value * DESCRIPTION_LINE_HEIGHT_MULTIPLIER).sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

@Preview(showBackground = true, name = "KaraokeDescription · light")
@Composable
private fun KaraokeDescriptionPreview() {
    // The theme wrapper lets the preview read its colours from LocalAppV4Colors.
    AppV4Theme {
        KaraokeDescription()
    }
}
