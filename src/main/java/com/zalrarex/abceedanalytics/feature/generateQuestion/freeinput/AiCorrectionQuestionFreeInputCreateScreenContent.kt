/*
 * Draws the top app bar of the free-input question creation screen: the title text comes from
 * state.isOcr, and tapping the close icon sends an intent back through onIntent. The class
 * implements a no-argument composable function type, so an instance can be passed where a
 * composable lambda slot is expected. invoke reads only the constructor values, so new state is
 * shown by building a new instance. backgroundColor fills the bar's container, and textColor is
 * used for both the title and the icon tint.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.feature.R
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * The view holds no state of its own. The user's actions leave only as Intent values passed to
 * onIntent, and the caller handles them.
 */
private class AiCorrectionQuestionFreeInputCreateScreenContent(
    private val backgroundColor: Color,
    private val state: AiCorrectionQuestionFreeInputCreateContract.State,
    private val textColor: Color,
    private val onIntent: (AiCorrectionQuestionFreeInputCreateContract.Intent) -> Unit
) : @Composable () -> Unit {
    /**
     * TopAppBar is marked experimental in Material3, so the opt-in is needed for this call to
     * compile without an error.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TopAppBar(
            title = {
                Text(
                    text = stringResource(
                        if (state.isOcr) {
                            // Chosen when state.isOcr is true, so the OCR flow and the plain
                            // typing flow share this bar and differ only in the title resource.
                            R.string.ai_correction_free_input_ocr_title
                        } else {
                            R.string.ai_correction_free_input_title
                        }
                    ),
                    color = textColor,
                    fontSize = 16.sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            },
            navigationIcon = {
                IconButton(
                    modifier = Modifier.testTag("freeInput:closeButton"),
                    onClick = rememberDebouncedClick {
                        // The tap goes through rememberDebouncedClick before the OnClickClose
                        // intent is sent. The bar never closes the screen itself.
                        onIntent(AiCorrectionQuestionFreeInputCreateContract.Intent.OnClickClose)
                    }
                ) {
                    // The icon is sized to 16dp inside the IconButton's touch target and tinted
                    // with textColor, so it matches the title color for any background.
                    Icon(
                        modifier = Modifier.size(16.dp),
                        contentDescription = "Close",
                        painter = painterResource(R.drawable.close_v4),
                        tint = textColor
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor
            )
        )
    }
}
