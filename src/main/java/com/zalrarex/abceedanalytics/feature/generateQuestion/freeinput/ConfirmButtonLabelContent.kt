/*
 * Draws the confirm button's label, with its color chosen by the enabled flag.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
internal fun RowScope.AiCorrectionFreeInputConfirmButtonLabel(
    isEnabled: Boolean,
    backgroundColor: Color,
    disabledTextColor: Color,
) {
    Text(
        text = stringResource(FeatureResources.string.ai_correction_free_input_confirm),
        color = if (isEnabled) backgroundColor else disabledTextColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        style =
            TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
    )
}
