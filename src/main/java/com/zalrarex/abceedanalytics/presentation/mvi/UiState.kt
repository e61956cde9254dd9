/*
 * Marks screen state, giving each state a default class-name-plus-hash description, a shared empty
 * instance and wrapping into a ReduceResult.
 */
package com.zalrarex.abceedanalytics.presentation.mvi

interface UiState {
    val stateDescription: String
        get() = "${this::class.java.simpleName}:${hashCode()}"

    companion object {
        val EMPTY = object : UiState {}
    }

    fun <S : UiState, U : UiEffect> toReduceResult(effect: U? = null): ReduceResult<S, U> {
        @Suppress("UNCHECKED_CAST")
        return ReduceResult(this as S, effect)
    }
}
