package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import G1.g_2

import L1.H_2
import L1.d1_2

import O0.x4_2

import P1.D_2

import Y0.h_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

import com.zalrarex.abceedanalytics.feature.R

import n0.b0_2

/**
 * Holds shared composable values that capture no screen state. Each one is created once with the
 * object and is reused by every composition.
 */
internal object ComposableSingletonsAiCorrectionCreatedListScreen {
    /**
     * 削除ボタンのラベル
     */
    val deleteButtonLabel =
        h_2.b(
            -82102695,
            false,
        ) { rowScope: b0_2, composer: Composer, changed: Int ->
            if (changed and 17 != 16 || !composer.b()) {
                if (w_2.N()) {
                    w_2.W(-82102695, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.ComposableSingletons\$AiCorrectionCreatedListScreenKt.lambda\$-82102695.<anonymous> (AiCorrectionCreatedListScreen.kt:982)")
                }
                // Unlike the retry and start-learning labels, this label passes 0L instead of
                // monotone8 and sets the weight directly rather than inside the style. It
                // therefore does not take the colour those labels use.
                x4_2.j(
                    g_2.a(R.string.ai_correction_created_list_delete, composer, 0),
                    null,
                    0L,
                    null,
                    X1.w_2.f(16),
                    null,
                    D_2.b.a(),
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
                    d1_2(platformStyle = H_2(false)),
                    composer,
                    1597440,
                    0,
                    130990,
                )
                if (w_2.N()) {
                    w_2.V()
                }
            } else {
                composer.l()
            }
        }
}
