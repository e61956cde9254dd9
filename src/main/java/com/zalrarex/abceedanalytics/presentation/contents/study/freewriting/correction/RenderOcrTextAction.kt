/*
 * Writes the OCR text held in the given UI state into an edit text when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.ui.view.text.NoCopyPasteEditText

internal class RenderOcrTextAction(private val state: OcrUiState) : (NoCopyPasteEditText) -> Unit {
    override fun invoke(it: NoCopyPasteEditText) {
        it.setText(state.ocrText)
    }
}
