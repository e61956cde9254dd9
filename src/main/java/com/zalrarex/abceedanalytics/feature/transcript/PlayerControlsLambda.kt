package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.runtime.m_2
import androidx.compose.runtime.w_2

/**
 * Shows PlayerControls with 0.0f, false and null for every listed argument. It uses the same skip
 * check as the other lambdas.
 */
internal object PlayerControlsLambda : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.b())
            composer.l() else {
            if (w_2.N())
                w_2.W(2103882818, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$2103882818.<anonymous> (TranscriptScreen.kt:1496)")

            PlayerControls(0.0f, null, false, null, null, null, null, null, composer, 0, 255)
            if (w_2.N())
                w_2.V()
        }
    }
}
