package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.unit.dp

/**
 * Shows LoadingState with a modifier built by PaddingValues at 0 dp. The skip check and the traceEventStart/traceEventEnd pairing
 * match the other lambdas in this screen.
 */
internal object LoadingStateLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.skipping)
            composer.skipToGroupEnd() else {
            if (isTraceInProgress())
                traceEventStart(678312896, changed, -1, "com.zalrarex.abceedanalytics.feature.transcript.ComposableSingletons\$TranscriptScreenKt.lambda\$678312896.<anonymous> (TranscriptScreen.kt:1488)")

            LoadingState(
                PaddingValues(0.dp),
                composer,
                6,
            )
            if (isTraceInProgress())
                traceEventEnd()
        }
    }
}
