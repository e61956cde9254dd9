/*
 * Shows the top bar title in 16sp text in the given color, choosing the string resource from the
 * state's question type.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.R

// ─── Top Bar ─────────────────────────────────────────────────────────────────

@Composable
internal fun AiCorrectionQuestionEntryTitleContent(
    state: AiCorrectionQuestionEntryContract.State,
    textColor: Color,
) {
    // This when has no else branch. WRITING, SPEAKING and READING each map to their own selection
    // title, so adding a question type breaks compilation here until it gets a title.
    val titleRes = when (state.questionType) {
        AiCorrectionQuestionType.WRITING -> R.string.ai_correction_selection_title
        AiCorrectionQuestionType.SPEAKING -> R.string.ai_correction_speaking_selection_title
        AiCorrectionQuestionType.READING -> R.string.ai_correction_reading_selection_title
    }
    // With font padding turned off, the title's height follows the text metrics only. This matches
    // the other labels on this screen.
    Text(
        text = stringResource(titleRes),
        color = textColor,
        fontSize = 16.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}
