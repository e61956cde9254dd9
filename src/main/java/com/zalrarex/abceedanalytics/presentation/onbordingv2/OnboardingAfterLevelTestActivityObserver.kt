/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each changed value to that function
 * unchanged and exposing it as the function delegate.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class OnboardingAfterLevelTestActivityObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal, and hash alike, exactly when their delegate functions are equal;
     * anything that is not an adapting Observer is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
