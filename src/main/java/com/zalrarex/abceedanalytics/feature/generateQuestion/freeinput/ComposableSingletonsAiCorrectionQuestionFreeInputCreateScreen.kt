package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import G1.g_2
import L1.H_2
import L1.d1_2
import O0.x4_2
import P1.D_2
import Y0.h_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.w_2
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle
import n0.b0_2

/**
 * Each lambda is built once through h_2.b with a numeric key that also appears in its name and in
 * its w_2.W call. Change all three together so they stay in step.
 */
object `ComposableSingletons$AiCorrectionQuestionFreeInputCreateScreenKt` {
    internal val `lambda$-1890026841`: (m_2, Int) -> Any? = h_2.b(-1890026841, false) { composer: m_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.b()) {
            if (w_2.N()) {
                // Both w_2.W and the closing w_2.V are guarded by the same w_2.N() check, so they
                // run as a pair around the body.
                w_2.W(-1890026841, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1890026841.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1120)")
            }
            f_2.b(C_2.p(d1.m_2.t, X1.h_2.h(20)), composer, 6)
            if (w_2.N()) {
                w_2.V()
            }
        } else composer.l()
    }

    internal val `lambda$-375028328`: (m_2, Int) -> Any? = h_2.b(-375028328, false) { composer: m_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-375028328, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-375028328.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1204)")
            }
            // This has the same body as the first lambda. Edit both to keep the two spacings
            // equal.
            f_2.b(C_2.p(d1.m_2.t, X1.h_2.h(20)), composer, 6)
            if (w_2.N()) {
                w_2.V()
            }
        } else composer.l()
    }

    internal val `lambda$-1053964121`: (m_2, Int) -> Any? = h_2.b(-1053964121, false) { composer: m_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-1053964121, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1053964121.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1542)")
            }
            BottomSheetDragHandle(composer, 0)
            if (w_2.N()) {
                w_2.V()
            }
        } else composer.l()
    }

    internal val `lambda$-1295967758`: (b0_2, m_2, Int) -> Any? = h_2.b(-1295967758, false) { OutlinedButton: b0_2, composer: m_2, changed: Int ->
        if ((changed and 17) != 16 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-1295967758, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1295967758.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1582)")
            }
            // These text arguments match the library button exactly, and only the string resource
            // differs. Keep the two in step so the camera and library choices look alike.
            x4_2.j(
                g_2.a(R.string.ai_correction_selection_btn_camera, composer, 0),
                null,
                0L,
                null,
                X1.w_2.f(14),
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
                d1_2(0L, 0L, D_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                    0, 0L, null, H_2(false), null, 0, 0, null, 16252923, null),
                composer, 24576, 0, 131054
            )
            if (w_2.N()) {
                w_2.V()
            }
        } else composer.l()
    }

    internal val `lambda$-1519018230`: (m_2, Int) -> Any? = h_2.b(-1519018230, false) { composer: m_2, changed: Int ->
        if ((changed and 3) != 2 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-1519018230, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1519018230.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1636)")
            }
            BottomSheetDragHandle(composer, 0)
            if (w_2.N()) {
                w_2.V()
            }
        } else composer.l()
    }

    internal val `lambda$-1753665637`: (b0_2, m_2, Int) -> Any? = h_2.b(-1753665637, false) { OutlinedButton: b0_2, composer: m_2, changed: Int ->
        if ((changed and 17) != 16 || !composer.b()) {
            if (w_2.N()) {
                w_2.W(-1753665637, changed, -1, "com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.ComposableSingletons\$AiCorrectionQuestionFreeInputCreateScreenKt.lambda\$-1753665637.<anonymous> (AiCorrectionQuestionFreeInputCreateScreen.kt:1606)")
            }
            // This mirrors the camera button's text call. Keep the size and d1_2 style arguments
            // identical to it.
            x4_2.j(
                g_2.a(R.string.ai_correction_selection_btn_library, composer, 0),
                null,
                0L,
                null,
                X1.w_2.f(14),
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
                d1_2(0L, 0L, D_2.b.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                    0, 0L, null, H_2(false), null, 0, 0, null, 16252923, null),
                composer, 24576, 0, 131054
            )
            if (w_2.N()) {
                w_2.V()
            }
        } else composer.l()
    }
}
