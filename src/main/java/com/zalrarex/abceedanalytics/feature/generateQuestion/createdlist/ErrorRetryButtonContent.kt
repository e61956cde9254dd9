/*
 * Draws the retry button's label for the error content. The text comes from the design module's
 * retry string and is shown in 16 sp bold in the scheme's monotone8 color. The body is skipped
 * when the caller's changed mask allows it and the composer is skipping.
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

import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme

import androidx.compose.foundation.layout.RowScope

/**
 * エラー表示の再試行ボタンのコンテンツ部分
 *
 * @param colors カラースキーム
 */
internal class ErrorRetryButtonContent(
    val colors: AppV4ColorScheme,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Mask 17 checks bits 1 and 16. Changed 16 with composer.skipping true skips the body,
        // while changed 17 or 0 always draws the label.
        if (changed and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-819310410, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.ErrorContent.<anonymous>.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:614)")
            }
            // Bold is set through the TextStyle together with PlatformTextStyle(false), which
            // turns off includeFontPadding. colors.monotone8 is read each time this body runs, so
            // a different scheme shows up on the next run.
            Text(
                stringResource(R.string.retry, composer, 0),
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
            composer.skipToGroupEnd()
        }
    }
}
