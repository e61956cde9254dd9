/*
 * Wraps a one-argument function as a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
            override fun getFunctionDelegate(): Function<*> = function as Function<*>

            override fun equals(other: Any?): Boolean {
                return if (other is Observer<*> && other is FunctionAdapter) {
                    // Only delegates are compared, so any Observer that is also a FunctionAdapter
                    // can match.
                    getFunctionDelegate() == other.functionDelegate
                } else {
                    false
                }
            }

            override fun hashCode(): Int = getFunctionDelegate().hashCode()

            override fun onChanged(value: Any?) = function.invoke(value)

        }
