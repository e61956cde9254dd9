/*
 * Holds one composable lambda that draws SituationDetailCard with fixed text arguments and null in
 * the fifth position. It is built once when the object is first accessed. Each time the composer
 * cannot skip, the body draws the card inside an optional trace section.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$SituationDetailCardKt` {
    internal val `lambda$-2056628667`: Function2<Composer, Int, Any?> = composableLambdaInstance(-2056628667, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-2056628667, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$SituationDetailCardKt.lambda\$-2056628667.<anonymous> (SituationDetailCard.kt:84)")
            // The second string is one short escape sequence repeated many times, which gives a
            // long text. The first string is a short title by comparison.
            SituationDetailCard("会議でのプレゼンテーション", "\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30\u8a73\u7d30", "", "", null, "Mike", composer, 200118, 16)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
