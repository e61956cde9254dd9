/*
 * Wraps PhraseLearningPinContent in AppV4Theme so the pin section is drawn with that theme. It
 * builds the inner content through rememberComposableLambda, keyed with the same number the inner
 * content uses for its own trace start. Like its sibling, it skips when nothing changed and
 * brackets its work with optional trace events.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel

internal class PhraseLearningPinThemedContent(
    private val viewModel: HomePhraseLearningPinViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -2117471738,
                changed,
                -1,
                "com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentAdapter.PhraseLearningPinViewHolder.bind.<anonymous> (HomeFragmentAdapter.kt:1322)",
            )
        }
        // First parameter left at its default (default mask 1).
        AppV4Theme(
            false,
            rememberComposableLambda(1063962398, true, PhraseLearningPinContent(viewModel), composer, 54),
            composer,
            48,
            1,
        )
        // The trace end is emitted only under the same check as the start, keeping each traced
        // call as a single start and end pair.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
