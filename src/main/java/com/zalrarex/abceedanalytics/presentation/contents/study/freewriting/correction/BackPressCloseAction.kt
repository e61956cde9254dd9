/*
 * Turns off its back callback so later back presses pass through it, then asks the fragment's
 * listener, if set, to close.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal class BackPressCloseAction(
    private val callback: OnAttachBackCallback,
    private val fragment: FreeWritingCorrectionFragment
) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = false
        fragment.mBaseListener?.onClickClose()
    }
}
