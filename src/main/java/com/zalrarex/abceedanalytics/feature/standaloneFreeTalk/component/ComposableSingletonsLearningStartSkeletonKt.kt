/*
 * Holds one composable lambda, built once on first access, that draws LearningStartSkeleton with
 * null as its first argument. Before drawing, it checks whether the composer may skip, and it
 * wraps the draw in a trace section only while tracing is active.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$LearningStartSkeletonKt` {
    internal val `lambda$792785057`: Function2<Composer, Int, Any?> = composableLambdaInstance(792785057, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Leaves the whole group untouched, so nothing is drawn or traced on a skipped pass.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(792785057, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$LearningStartSkeletonKt.lambda\$792785057.<anonymous> (LearningStartSkeleton.kt:145)")
            LearningStartSkeleton(null, composer, 0, 1)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
