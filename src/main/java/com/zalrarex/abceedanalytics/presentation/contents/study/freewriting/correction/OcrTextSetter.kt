/*
 * Puts the OCR state's recognised text into the given text field when invoked, replacing its
 * contents.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.ui.view.text.NoCopyPasteEditText

internal class OcrTextSetter(
    private val state: OcrUiState
) : (NoCopyPasteEditText) -> Unit {
    override fun invoke(it: NoCopyPasteEditText) { it.setText(state.ocrText) }
}
