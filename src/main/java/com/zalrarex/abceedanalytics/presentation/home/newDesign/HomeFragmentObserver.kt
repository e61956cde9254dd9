/*
 * Adapts a one-argument function to an Observer of NoticeData, handing each delivered value, null
 * included, straight to that function.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeData
import kotlin.jvm.internal.FunctionAdapter

private class HomeFragmentObserver(
    private val function: Function1<NoticeData?, Unit>
) : Observer<NoticeData?>, FunctionAdapter {

    override fun onChanged(value: NoticeData?) {
        function(value)
    }

    /**
     * Two observers count as equal when both are function adapters wrapping equal functions, so an
     * observer rebuilt around the same function matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the wrapped function so equal observers hash alike, keeping the equals contract.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
