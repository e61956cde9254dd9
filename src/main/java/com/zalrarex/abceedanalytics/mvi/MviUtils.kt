/*
 * Extension helpers that link a Reducer to coroutine flows and channels. The emit and send
 * variants run the reducer only for its effect. The update variants write state into a
 * MutableStateFlow through a compareAndSet retry loop.
 */
package com.zalrarex.abceedanalytics.mvi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("NOTHING_TO_INLINE")
inline suspend fun<T, E : UiEffect>
        MutableSharedFlow<E>.emit(source: T, reducer: Reducer<T, *, E>) {
    // The reducer gets null as the previous state and its state is discarded. Nothing is emitted
    // when the effect is null.
    reducer.execReduce(source, null).effect?.also { emit(it) }
}

@Suppress("NOTHING_TO_INLINE")
inline suspend fun<T, E : UiEffect>
        SendChannel<E>.send(source: T, reducer: Reducer<T, *, E>) {
    reducer.execReduce(source, null).effect?.also { send(it) }
}

@Suppress("NOTHING_TO_INLINE")
inline fun<S : UiState> MutableStateFlow<S>.update(state: S) {
    do {
        val prevValue = value
    } while (!compareAndSet(prevValue, state))
}

@Suppress("NOTHING_TO_INLINE")
inline fun<T, S : UiState> MutableStateFlow<S>.updateNonNull(source: T, reducer: Reducer<T, S, *>) {
    // The reducer runs again after every failed compareAndSet, so under contention it may execute
    // several times in one call.
    do {
        val prevValue = value
        val nextValue = reducer.execReduce(source, prevValue).state
    } while (!compareAndSet(prevValue, nextValue))
}

@Suppress("NOTHING_TO_INLINE")
@JvmName("updateNonNullOf")
inline fun<T, S : UiState> updateNonNull(state: MutableStateFlow<S>, source: T, reducer: Reducer<T, S, *>) =
    state.updateNonNull(source, reducer)

@Suppress("NOTHING_TO_INLINE")
inline fun<T, S : UiState> MutableStateFlow<S?>.updateNullable(source: T, reducer: Reducer<T, S, *>) {
    do {
        val prevValue = value
        val nextValue = reducer.execReduce(source, prevValue).state
    } while (!compareAndSet(prevValue, nextValue))
}
