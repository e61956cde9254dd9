/*
 * Places the back icon in an icon button whose click, wrapped by rememberDebouncedClick, sends
 * OnClickBack through onIntent.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick

@Composable
internal fun AiCorrectionQuestionEntryTopBarContent(
    onIntent: (AiCorrectionQuestionEntryContract.Intent) -> Unit,
    textColor: Color,
) {
    // Keyed on onIntent so the same onBack instance reaches the click wrapper across
    // recompositions.
    val onBack = remember(onIntent) { { onIntent(AiCorrectionQuestionEntryContract.Intent.OnClickBack) } }
    IconButton(
        onClick = rememberDebouncedClick(onClick = onBack),
    ) {
        AiCorrectionQuestionEntryBackIconContent(textColor)
    }
}
