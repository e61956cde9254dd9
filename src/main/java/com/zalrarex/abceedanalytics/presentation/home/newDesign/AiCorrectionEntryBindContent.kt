/*
 * Renders the AI correction entry section as the composable body of a view holder. It passes the
 * title resource and the writing, speaking and reading callbacks straight through to
 * AiCorrectionEntrySection. When the composer reports no change, the call skips. Otherwise it
 * wraps the section call in optional trace start and end events.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.presentation.home.aiCorrection.AiCorrectionEntrySection

internal class AiCorrectionEntryBindContent(
    private val titleResId: Int,
    private val onClickWriting: () -> Unit,
    private val onClickSpeaking: () -> Unit,
    private val onClickReading: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is opt-in. The start event is emitted only while a trace is running, and the end
        // event below is guarded the same way, so the two stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -1770245239,
                changed,
                -1,
                "com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentAdapter.AiCorrectionEntryViewHolder.bind.<anonymous> (HomeFragmentAdapter.kt:1295)",
            )
        }
        // Modifier left at its default (default mask 16).
        AiCorrectionEntrySection(
            titleResId,
            onClickWriting,
            onClickSpeaking,
            onClickReading,
            null,
            composer,
            0,
            16,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
