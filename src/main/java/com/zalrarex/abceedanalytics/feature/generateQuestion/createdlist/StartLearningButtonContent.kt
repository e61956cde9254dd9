/*
 * Draws the start-learning button's label. The text comes from the
 * ai_correction_created_list_start_learning string and is shown in 16 sp bold in the scheme's
 * monotone8 color. It uses the same skip rule and text styling as ErrorRetryButtonContent, and
 * differs only in the string it shows.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.ui.res.stringResource

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import androidx.compose.material3.Text

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R

import androidx.compose.foundation.layout.RowScope

/**
 * 学習開始ボタンのコンテンツ部分
 *
 * @param colors カラースキーム
 */
internal class StartLearningButtonContent(
    val colors: AppV4ColorScheme,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Changed 16 with composer.skipping true skips the body, and changed 17 or 0 always draws
        // the label, because 16 and 17 is 16 while 17 and 17 is 17.
        if (changed and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1871100973, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.StartLearningButtonArea.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:1196)")
            }
            // stringResource is read during composition, so the label shows the resource's current
            // value each time this body runs. PlatformTextStyle(false) turns off
            // includeFontPadding, as in the retry label.
            Text(
                stringResource(R.string.ai_correction_created_list_start_learning, composer, 0),
                null,
                colors.monotone8,
                null,
                16.sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyle(fontWeight = FontWeight.Bold, platformStyle = PlatformTextStyle(false)),
                composer,
                24576,
                0,
                131050,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the label drawn last time is kept.
            composer.skipToGroupEnd()
        }
    }
}
