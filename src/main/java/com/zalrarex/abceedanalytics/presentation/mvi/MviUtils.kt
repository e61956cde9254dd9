/*
 * Connects a Reducer to Kotlin flow and channel primitives. emit and send run the reducer with a
 * null previous state and forward only a non-null effect, discarding the returned state. The
 * update functions write a MutableStateFlow in a compareAndSet retry loop; updateNonNull and
 * updateNullable compute the new state from the current value through the reducer and discard the
 * effect.
 */
package com.zalrarex.abceedanalytics.presentation.mvi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * accept UiEvent, execute Reduce, send UiEffect
 */
suspend fun <T, E : UiEffect> MutableSharedFlow<E>.emit(
    source: T,
    reducer: Reducer<T, *, E>
) {
    // A null previous state selects the event-to-effect path of the Reducer contract.
    val (_, uiEffect) = reducer.execReduce(source, null)
    if (uiEffect != null) emit(uiEffect)
}

/**
 * accept UiEvent, execute Reduce, send UiEffect
 */
suspend fun <T, E : UiEffect> SendChannel<E>.send(
    source: T,
    reducer: Reducer<T, *, E>
){
    val (_, uiEffect) = reducer.execReduce(source, null)
    if (uiEffect != null) send(uiEffect)
}

/**
 * accept UiState, set it as current state
 */
fun <S : UiState> MutableStateFlow<S>.update(
    state: S
) {
    // Retries when another writer changes the value between the read and compareAndSet. Because
    // the new value does not depend on the old one, the loop ends on the first attempt that has no
    // interleaved write.
    while (true) {
        val prevValue = value as S
        val newValue = state as S
        if (compareAndSet(prevValue, newValue)) break
    }
}

/**
 * accept UiEvent, execute Reduce, update UiState
 */
fun <T, S : UiState> MutableStateFlow<S>.updateNonNull(
    source: T,
    reducer: Reducer<T, S, *>
) {
    // The reducer can run more than once if the value changes between the read and the swap.
    while (true) {
        val prevValue = value as S
        val (newValue, _) = reducer.execReduce(source, prevValue)
        if (compareAndSet(prevValue, newValue)) break
    }
}

/**
 * Uses the same compareAndSet loop as updateNonNull.
 */
fun <T, S : UiState> MutableStateFlow<S>.updateNullable(
    source: T,
    reducer: Reducer<T, S, *>
) {
    while (true) {
        val prevValue = value as S
        val (newValue, _) = reducer.execReduce(source, prevValue)
        if (compareAndSet(prevValue, newValue)) break
    }
}
