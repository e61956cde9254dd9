/*
 * Wraps a callback and forwards to it each time it is invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

class AnimationCompletedAction(private val completed: () -> Unit) : () -> Unit {
    override fun invoke() {
        completed.invoke()
    }
}
