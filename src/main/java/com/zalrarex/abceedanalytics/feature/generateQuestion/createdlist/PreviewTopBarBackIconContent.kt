package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import G1.d_2

import O0.g1_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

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
        if (changed and 3 != 2 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(2013193633, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.PreviewTopBar.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:385)")
            }
            // Unlike the close icon, null is passed where that one passes a 16f size modifier.
            // This icon's size is therefore not set here.
            g1_2.d(
                d_2.c(R.drawable.back_default_v4, composer, 0),
                "Back",
                null,
                textColor,
                composer,
                48,
                4,
            )
            if (w_2.N()) {
                w_2.V()
            }
        } else {
            composer.l()
        }
    }
}
