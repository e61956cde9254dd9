package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.w_2
import unit.DimensionUnits

/**
 * Shows LoadingState with a modifier built by x_2.e at 0 dp. The skip check and the W/V pairing
 * match the other lambdas in this screen.
 */
internal object LoadingStateLambda : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.b())
            composer.l() else {
            if (w_2.N())
                w_2.W(678312896, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$678312896.<anonymous> (TranscriptScreen.kt:1488)")

            LoadingState(
                x_2.e(DimensionUnits.dp(0)),
                composer,
                6,
            )
            if (w_2.N())
                w_2.V()
        }
    }
}
