/*
 * Reply handler for the time-up dialog, where a false reply clicks the scoring button as if
 * tapped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal class ShowTimeUpDialogAction(
    private val fragment: FreeWritingCorrectionFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) fragment.binding.freeWritingCorrectionScoringBtn.performClick()
    }
}
