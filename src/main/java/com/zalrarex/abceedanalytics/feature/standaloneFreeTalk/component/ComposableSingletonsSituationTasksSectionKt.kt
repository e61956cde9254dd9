/*
 * Holds one composable lambda that draws SituationTasksSection with three TaskUiModel entries.
 * Each entry has a number, a text and a flag. The lambda is created once on first access, and it
 * skips drawing when the composer allows. While tracing is on, the draw is wrapped in a trace
 * section.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract

object `ComposableSingletons$SituationTasksSectionKt` {
    internal val `lambda$2074751257`: Function2<Composer, Int, Any?> = composableLambdaInstance(2074751257, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(2074751257, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.ComposableSingletons\$SituationTasksSectionKt.lambda\$2074751257.<anonymous> (SituationTasksSection.kt:118)")
            // The entries are numbered 1, 3, 2 in that order, and only the first is flagged true.
            // The middle entry's text is one escape sequence repeated many times, which makes a
            // long line. The list is rebuilt on each pass that is not skipped.
            SituationTasksSection(listOf(StandaloneFreeTalkLearningStartContract.TaskUiModel(1, "資料はすでに準備したことを伝える", true), StandaloneFreeTalkLearningStartContract.TaskUiModel(3, "\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af", false), StandaloneFreeTalkLearningStartContract.TaskUiModel(2, "資料を共有したことを伝える", false)), null, composer, 0, 2)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
