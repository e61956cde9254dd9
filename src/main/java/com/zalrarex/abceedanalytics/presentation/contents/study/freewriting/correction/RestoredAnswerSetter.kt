/*
 * Writes a restored answer string, fixed at construction, into the given text field when invoked,
 * replacing its contents.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.ui.view.text.NoCopyPasteEditText

internal class RestoredAnswerSetter(
    private val restoredAnswer: String
) : (NoCopyPasteEditText) -> Unit {
    override fun invoke(it: NoCopyPasteEditText) { it.setText(restoredAnswer) }
}
