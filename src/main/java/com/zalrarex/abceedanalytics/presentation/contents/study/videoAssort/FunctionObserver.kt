/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value to that
 * function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.lifecycle.Observer

/**
 * オブザーバ―クラス
 */
class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // 同じ関数を包むオブザーバーは等価とみなす
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both use the wrapped function, so two wrappers of equal functions
        // compare equal and hash alike.
        if (other is FunctionObserver<*>) {
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
