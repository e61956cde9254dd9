/*
 * Draws PreviewTopBar's back icon from the back_default_v4 drawable, tinted with the given
 * textColor. The body is skipped when the changed mask and the composer both allow it.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.ui.res.painterResource

import androidx.compose.material3.Icon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import com.zalrarex.abceedanalytics.feature.R

/**
 * プレビュー画面のトップバーの戻るアイコンのコンテンツ部分
 *
 * @param textColor アイコンの色
 */
internal class PreviewTopBarBackIconContent(
    val textColor: androidx.compose.ui.graphics.Color,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The mask 3 rule is the same as for the close icon. Changed 2 may skip, and any value
        // with bit 1 set always draws.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2013193633, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.PreviewTopBar.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:385)")
            }
            // Unlike the 16 dp close icon, no size modifier is applied here. "Back" is the icon's
            // content description.
            Icon(
                painterResource(R.drawable.back_default_v4, composer, 0),
                "Back",
                null,
                textColor,
                composer,
                48,
                4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
