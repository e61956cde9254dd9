/*
 * Composes PlayerControls with 0.0f, null and false as its first eight arguments, inside the same
 * skip check and paired traceEventStart/traceEventEnd calls as the screen's other lambdas.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

internal object PlayerControlsLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.skipping)
            composer.skipToGroupEnd() else {
            if (isTraceInProgress())
                traceEventStart(2103882818, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$2103882818.<anonymous> (TranscriptScreen.kt:1496)")

            // The trailing Ints 0 and 255 follow composer, so any change to PlayerControls'
            // parameter list must be matched here.
            PlayerControls(0.0f, null, false, null, null, null, null, null, composer, 0, 255)
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
