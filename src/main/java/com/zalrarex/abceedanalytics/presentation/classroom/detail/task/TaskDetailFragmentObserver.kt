/*
 * Adapts a Kotlin lambda to a LiveData Observer, with equality based on the wrapped lambda.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class TaskDetailFragmentObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function.invoke(t)
    /**
     * Two wrappers around the same lambda compare equal, and hashCode uses the same delegate, so
     * the two stay consistent.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
