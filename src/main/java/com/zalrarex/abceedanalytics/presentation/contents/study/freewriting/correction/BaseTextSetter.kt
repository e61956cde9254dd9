/*
 * Writes the grading result's base text into the given no-copy-paste text field when invoked,
 * replacing whatever the field held.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.ui.view.text.NoCopyPasteEditText

internal class BaseTextSetter(
    private val result: FreeWritingStore.GradingResult
) : (NoCopyPasteEditText) -> Unit {
    override fun invoke(it: NoCopyPasteEditText) { it.setText(result.baseText) }
}
