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
        // Closes at once; the fragment has no close confirmation to go through.
        BackPressCloseAction(this, fragment).invoke()

    }
}
