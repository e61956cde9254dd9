/*
 * Renders top bar actions from values fixed at construction: an optional consecutive-learning
 * toolbar view, a language toggle text button and a font-size icon button. The instance is called
 * as a composable inside a row scope, so these controls appear in that order within the row. It
 * keeps no state of its own and passes both callbacks straight to the buttons, so callers show a
 * change by building a new instance.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewHolder

internal class TranscriptTopBarActions(
    private val showActionButtons: Boolean,
    private val consecutiveLearningViewHolder: ConsecutiveLearningViewHolder?,
    private val currentLanguage: TranscriptLanguage,
    private val onToggleLanguage: () -> Unit,
    private val onShowFontSizeSetting: () -> Unit,
    private val isAudioPlaying: Boolean,
    private val colors: AppV4ColorScheme,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // When action buttons are hidden, nothing is emitted, including the
            // consecutive-learning view.
            if (!showActionButtons) return
            // Skipped when no holder is given; the playing flag is passed along.
            consecutiveLearningViewHolder?.let {
                ConsecutiveLearningToolbarView(
                    holder = it,
                    isAudioPlaying = isAudioPlaying,
                )
            }
            // The label is picked from the current language, and switching is left to the
            // callback.
            TextButton(
                text =
                    when (currentLanguage) {
                        TranscriptLanguage.English -> stringResource(R.string.change_lang_en)
                        TranscriptLanguage.Japanese -> stringResource(R.string.change_lang_ja)
                    },
                onClick = onToggleLanguage,
                modifier = Modifier.padding(end = 8.dp),
            )
            // A 48dp size with 10dp padding on each side leaves a 28dp area for the icon.
            IconButton(
                onClick = onShowFontSizeSetting,
                modifier = Modifier
                    .size(48.dp)
                    .padding(10.dp),
            ) {
                TranscriptTopBarTextSizeIcon(
                    colors = colors,
                )
            }
        }
    }
}
