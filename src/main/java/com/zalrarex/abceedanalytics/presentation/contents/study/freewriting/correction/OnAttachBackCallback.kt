package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.activity.OnBackPressedCallback

/**
 * Returning true from the constructor call registers this callback enabled, so back presses reach
 * it at once.
 */
class OnAttachBackCallback internal constructor(
    private val fragment: FreeWritingCorrectionFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // The fragment decides whether to confirm before the close action runs.
        fragment.requestCloseWithConfirmIfNeeded(BackPressCloseAction(this, fragment))
    }
}
