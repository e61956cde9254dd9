/*
 * Forwards to the host activity's back handling, and does nothing when the fragment is detached.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

class BackPressAction(private val fragment: ContentsExplanationFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity)?.onBackPressed()
    }
}
