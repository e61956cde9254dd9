/*
 * Keeps one shared composable lambda that draws the delete button's label. It is created once,
 * when the object is first used, and the same instance is handed to every caller. The lambda reads
 * the ai_correction_created_list_delete string resource and renders it in 16 sp bold inside a
 * RowScope.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.ui.res.stringResource

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import androidx.compose.material3.Text

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.unit.sp

import com.zalrarex.abceedanalytics.feature.R

import androidx.compose.foundation.layout.RowScope

internal object ComposableSingletonsAiCorrectionCreatedListScreen {
    /**
     * 削除ボタンのラベル
     */
    val deleteButtonLabel =
        composableLambdaInstance(
            -82102695,
            false,
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (changed and 17 != 16 || !composer.skipping) {
                // The body is reached unless bit 16 is set, bit 1 is clear and the composer is
                // skipping. Changed 16 may skip, while changed 17 or 0 always draws the label.
                if (isTraceInProgress()) {
                    traceEventStart(-82102695, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.ComposableSingletons\$AiCorrectionCreatedListScreenKt.lambda\$-82102695.<anonymous> (AiCorrectionCreatedListScreen.kt:982)")
                }
                // Bold is passed as a separate weight argument, and PlatformTextStyle(false) turns
                // off includeFontPadding. Unlike the retry and start-learning labels, this label
                // takes no color from a color scheme.
                Text(
                    stringResource(R.string.ai_correction_created_list_delete, composer, 0),
                    null,
                    0L,
                    null,
                    16.sp,
                    null,
                    FontWeight.Bold,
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
                    TextStyle(platformStyle = PlatformTextStyle(false)),
                    composer,
                    1597440,
                    0,
                    130990,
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
