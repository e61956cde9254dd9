package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * `(Any?) -> Unit` 함수를 `Observer` 로 감싸는 SAM 어댑터.
 * 같은 함수를 감싼 어댑터끼리는 동일한 것으로 취급한다.
 */
internal class ObserverSamAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter around an equal function, so two
     * adapters wrapping one function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.functionDelegate
    }

    /**
     * Hash follows the wrapped function, keeping it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) = function(value)
}
