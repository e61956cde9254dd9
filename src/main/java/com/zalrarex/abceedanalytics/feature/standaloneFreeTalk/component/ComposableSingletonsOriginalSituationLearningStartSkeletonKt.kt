/*
 * Holds one composable lambda, built once when the object is first accessed, that draws
 * OriginalSituationLearningStartSkeleton with null as its first argument. Like the other lambdas
 * here, it skips when the composer allows and adds a trace section only while tracing is on.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$OriginalSituationLearningStartSkeletonKt` {
    internal val `lambda$1874068247`: Function2<Composer, Int, Any?> = composableLambdaInstance(1874068247, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(1874068247, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$OriginalSituationLearningStartSkeletonKt.lambda\$1874068247.<anonymous> (OriginalSituationLearningStartSkeleton.kt:138)")
            // Passes no data of its own, so each non-skipped pass draws the same result.
            OriginalSituationLearningStartSkeleton(null, composer, 0, 1)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
