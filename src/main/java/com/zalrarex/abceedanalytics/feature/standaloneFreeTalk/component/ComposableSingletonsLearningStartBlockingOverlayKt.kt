/*
 * Holds one composable lambda, built once on first access, that draws LearningStartBlockingOverlay
 * with null as its first argument. It uses the same skip test and optional tracing as the other
 * lambdas in this package.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$LearningStartBlockingOverlayKt` {
    internal val `lambda$337200759`: Function2<Composer, Int, Any?> = composableLambdaInstance(337200759, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label string only names this lambda in trace output. Drawing works the same
            // whether or not tracing is on.
            if (isTraceInProgress()) traceEventStart(337200759, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$LearningStartBlockingOverlayKt.lambda\$337200759.<anonymous> (LearningStartBlockingOverlay.kt:53)")
            LearningStartBlockingOverlay(null, composer, 0, 1)
            // The end call is made only on the path that made the start call, so trace sections
            // stay paired.
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
