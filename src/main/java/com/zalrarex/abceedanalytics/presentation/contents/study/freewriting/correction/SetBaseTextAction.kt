/*
 * Fills an edit text with the grading result's base text when invoked, so the field shows the text
 * that was graded.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.ui.view.text.NoCopyPasteEditText

internal class SetBaseTextAction(private val result: FreeWritingStore.GradingResult) :
    (NoCopyPasteEditText) -> Unit {
    override fun invoke(it: NoCopyPasteEditText) {
        it.setText(result.baseText)
    }
}
