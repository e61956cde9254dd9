/*
 * Adapts a lambda to a LiveData Observer so that two wrappers of the same lambda compare equal and
 * hash alike wherever observers are matched by equality.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [function]; equality and hash follow the wrapped function.
 */
internal class LearningRecordWeekUpdateFragmentSamObserver(private val
        function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // A match needs the other object to be both an Observer and a FunctionAdapter, so a plain
        // Observer never equals this one, even if it runs the same code.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
