/*
 * Keeps the delete button's label as one shared composable lambda, built once inside a singleton
 * object so every use gets the same instance.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R

object ComposableSingletons {
    /**
     * No color is passed, so the text takes the content color provided by the component around it,
     * such as a button; the bold weight is set directly instead of through the style.
     */
    internal object AiCorrectionCreatedListScreenKt {
        // Delete Button 텍스트
        internal val deleteButtonText: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.ai_correction_created_list_delete),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false,
                    ),
                ),
            )
        }
    }
}
