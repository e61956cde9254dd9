/*
 * Composable body that draws HomePhraseLearningPinSection for the held view model, leaving its
 * modifier at the default. When the composer reports no change, it skips. Otherwise it emits trace
 * events around the section call while tracing is active. PhraseLearningPinThemedContent wraps
 * this body inside AppV4Theme.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinSection
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel

internal class PhraseLearningPinContent(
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
                1063962398,
                changed,
                -1,
                "com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentAdapter.PhraseLearningPinViewHolder.bind.<anonymous>.<anonymous> (HomeFragmentAdapter.kt:1323)",
            )
        }
        // Modifier left at its default (default mask 2).
        HomePhraseLearningPinSection(
            viewModel,
            null,
            composer,
            HomePhraseLearningPinViewModel.`$stable`,
            2,
        )
        // Ends the trace section only when tracing is running, mirroring the start guard, so an
        // end is not emitted without a matching start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
