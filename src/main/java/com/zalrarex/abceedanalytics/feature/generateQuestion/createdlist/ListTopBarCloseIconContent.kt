package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import G1.d_2

import O0.g1_2

import X1.h_2

import androidx.compose.foundation.layout.C_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

import com.zalrarex.abceedanalytics.feature.R

import d1.m_2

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
        if (changed and 3 != 2 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-834837505, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.ListTopBar.<anonymous>.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:317)")
            }
            // textColor is used as the icon colour, so the close icon follows the top bar text
            // colour. Its size is fixed here at 16f, on top of an empty base modifier.
            g1_2.d(
                d_2.c(R.drawable.close_v4, composer, 0),
                "Close",
                C_2.p(m_2.t, h_2.h(16f)),
                textColor,
                composer,
                432,
                0,
            )
            if (w_2.N()) {
                w_2.V()
            }
        } else {
            composer.l()
        }
    }
}
