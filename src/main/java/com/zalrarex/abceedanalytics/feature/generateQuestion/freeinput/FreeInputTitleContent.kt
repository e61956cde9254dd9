/*
 * Shows the top-bar title, choosing between two string resources by the state's OCR flag.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
internal fun AiCorrectionFreeInputTitle(
    state: AiCorrectionQuestionFreeInputCreateContract.State,
    textColor: Color,
) {
    Text(
        text =
            stringResource(
                if (state.isOcr) {
                    FeatureResources.string.ai_correction_free_input_ocr_title
                } else {
                    FeatureResources.string.ai_correction_free_input_title
                },
            ),
        color = textColor,
        fontSize = 16.sp,
        style =
            TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
    )
}
