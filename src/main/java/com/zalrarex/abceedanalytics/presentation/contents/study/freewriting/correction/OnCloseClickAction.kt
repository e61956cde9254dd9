/*
 * Close-button action that forwards to the fragment's base listener and does nothing when none is
 * set.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal class OnCloseClickAction(private val fragment: FreeWritingCorrectionFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBaseListener?.onClickClose()
    }
}
