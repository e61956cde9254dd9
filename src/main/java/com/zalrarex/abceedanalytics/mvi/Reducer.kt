/*
 * Contract in which reduce maps a source and an optional previous state to a ReduceResult, and
 * callers invoke execReduce, which wraps reduce. The emit and send helpers pass null as prevState.
 */
package com.zalrarex.abceedanalytics.mvi

import kotlin.reflect.jvm.jvmName

fun interface Reducer<T, S : UiState, E : UiEffect> {
    fun execReduce(source: T, prevState: S?): ReduceResult<S, E> {
        // Tag and state descriptions are computed but not logged
        val tag = this::class.simpleName
            ?: this::class.jvmName.split('.').first()

        return reduce(source, prevState).also { result ->
            prevState?.stateDescription
            result.state.stateDescription
        }
    }

    fun reduce(source: T, prevState: S?): ReduceResult<S, E>
}
