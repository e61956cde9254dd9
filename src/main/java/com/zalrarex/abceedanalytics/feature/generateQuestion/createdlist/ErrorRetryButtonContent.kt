package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import G1.g_2

import L1.H_2
import L1.d1_2

import O0.x4_2

import P1.D_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme

import n0.b0_2

/**
 * エラー表示の再試行ボタンのコンテンツ部分
 *
 * @param colors カラースキーム
 */
internal class ErrorRetryButtonContent(
    val colors: AppV4ColorScheme,
) : (b0_2, Composer, Int) -> Unit {

    override fun invoke(
        rowScope: b0_2,
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 17 != 16 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-819310410, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.ErrorContent.<anonymous>.<anonymous>.<anonymous> (AiCorrectionCreatedListScreen.kt:614)")
            }
            // This uses the same text setup as StartLearningButtonContent apart from the string
            // resource: monotone8, size 16 and the same style. Change both together so the two
            // buttons keep matching.
            x4_2.j(
                g_2.a(R.string.retry, composer, 0),
                null,
                colors.monotone8,
                null,
                X1.w_2.f(16),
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
                d1_2(fontWeight = D_2.b.a(), platformStyle = H_2(false)),
                composer,
                24576,
                0,
                131050,
            )
            if (w_2.N()) {
                w_2.V()
            }
        } else {
            composer.l()
        }
    }
}
