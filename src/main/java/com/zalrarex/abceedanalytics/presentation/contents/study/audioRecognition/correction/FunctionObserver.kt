/*
 * Wraps a lambda as a LiveData Observer whose equality follows the wrapped function, so two
 * wrappers of one lambda compare equal.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** SAM bridge: Observer<T> + FunctionAdapter for equality comparison. */
internal class FunctionObserver<T : Any>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)
    /**
     * Only an Observer that also has a FunctionAdapter with an equal delegate counts as equal, and
     * hashCode agrees with this.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    override fun hashCode() = getFunctionDelegate().hashCode()
}
