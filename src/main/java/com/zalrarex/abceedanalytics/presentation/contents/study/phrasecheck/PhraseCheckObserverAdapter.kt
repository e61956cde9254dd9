/*
 * Wraps a plain function as a LiveData Observer and forwards each changed value to it unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PhraseCheckObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode agrees. A fresh
     * adapter around the same function therefore matches an existing one, for example when
     * removing an observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>
}
