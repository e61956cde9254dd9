/*
 * Wraps a no-argument callback in a named class; invoking it only calls that callback.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

internal class SentenceQuestionAdapterUpdateCallback(
    private val updateCallback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        updateCallback()
    }
}
