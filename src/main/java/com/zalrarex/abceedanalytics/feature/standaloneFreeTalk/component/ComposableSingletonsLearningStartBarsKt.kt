/*
 * Holds two composable lambdas that each draw LearningStartStatusBadge with a fixed status
 * summary. Each lambda is created once, when the object is first accessed, and is then reused.
 * Both bodies follow the same steps: return early when the composer may skip, otherwise open a
 * trace section if tracing is on, draw the badge, then close the section.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$LearningStartBarsKt` {
    internal val `lambda$101275247`: Function2<Composer, Int, Any?> = composableLambdaInstance(101275247, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(101275247, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$LearningStartBarsKt.lambda\$101275247.<anonymous> (LearningStartBars.kt:104)")
            // Combines InProgress with Phase.Running, and leaves the next two badge arguments
            // null.
            LearningStartStatusBadge(LearningStartStatusSummary(LearningStartStatus.InProgress, Phase.Running), null, null, composer, 0, 6)
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    internal val `lambda$1936066318`: Function2<Composer, Int, Any?> = composableLambdaInstance(1936066318, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(1936066318, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$LearningStartBarsKt.lambda\$1936066318.<anonymous> (LearningStartBars.kt:97)")
            // The Retry summary passes two more arguments, null and then true, which the
            // InProgress summary above leaves out.
            LearningStartStatusBadge(LearningStartStatusSummary(LearningStartStatus.Retry, Phase.GeneratedRetry, null, true), null, null, composer, 0, 6)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
