/*
 * Wraps a Kotlin lambda as a LiveData Observer whose identity follows the wrapped lambda, so an
 * observer registered from a lambda can be matched again later.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * Adapters wrapping the same lambda compare equal, so equality-based lookups such as removing
     * an observer still match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes by the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
