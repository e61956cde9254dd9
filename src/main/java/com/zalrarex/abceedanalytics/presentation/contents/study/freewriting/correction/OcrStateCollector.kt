/*
 * Renders each OCR state on the fragment, and once a state is final, deletes the temporary OCR
 * file and stops collecting.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class OcrStateCollector(
    private val fragment: FreeWritingCorrectionFragment,
    private val scope: CoroutineScope,
) : FlowCollector<OcrUiState> {

    override suspend fun emit(value: OcrUiState) {
        // Rendering comes before the check, so the final state is also shown.
        fragment.render(value)

        // Any one marker ends the run: result text, an error, a cancel, or progress of exactly
        // 100.
        val finished = value.ocrText != null
            || value.errorMessageId != null
            || value.isCanceled
            || value.progress == 100

        if (finished) {
            fragment.discardTempOcrFile()

            // Cancelling the scope stops further emissions, and the fragment's job reference is
            // then cleared.
            scope.cancel()
            fragment.ocrCollectJob = null
        }
    }
}
