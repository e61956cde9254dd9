/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val function: (Any?) -> Unit
) :
    FunctionAdapter, Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
    /**
     * Matches any Observer that is also a FunctionAdapter over an equal function, including
     * adapters of other classes.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
