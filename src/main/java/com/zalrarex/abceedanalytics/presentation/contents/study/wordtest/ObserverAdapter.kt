/*
 * Wraps a plain function as a LiveData Observer whose identity follows the wrapped function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.lifecycle.Observer

/** 関数をObserverとして渡すためのアダプター */
private class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
    /**
     * Two adapters around the same function are equal, so collections comparing by equals treat
     * them as one observer.
     */
    override fun equals(other: Any?) =
        other is ObserverAdapter && function == other.function
    override fun hashCode() = function.hashCode()
}
