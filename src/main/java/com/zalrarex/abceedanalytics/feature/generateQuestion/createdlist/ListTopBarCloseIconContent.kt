/*
 * Draws ListTopBar's close icon from the close_v4 drawable at 16 dp, tinted with the given
 * textColor. Drawing is skipped when the caller's changed mask and the composer both allow it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.ui.res.painterResource

import androidx.compose.material3.Icon

import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import com.zalrarex.abceedanalytics.feature.R

import androidx.compose.ui.Modifier

/**
 * ListTopBar の閉じるアイコンのコンテンツ部分
 *
 * @param textColor アイコンの色
 */
internal class ListTopBarCloseIconContent(
    val textColor: androidx.compose.ui.graphics.Color,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Mask 3 checks the two lowest bits. Only changed 2 with composer.skipping true skips, and
        // changed 3 or 0 always draws the icon.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-834837505, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.ListTopBar.<anonymous>.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:317)")
            }
            // "Close" is the content description that accessibility services read for the icon.
            Icon(
                painterResource(R.drawable.close_v4, composer, 0),
                "Close",
                Modifier.size(16f.dp),
                textColor,
                composer,
                432,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
