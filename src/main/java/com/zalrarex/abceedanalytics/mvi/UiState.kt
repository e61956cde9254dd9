/*
 * Base for screen states that supplies a class-name-and-hash description, an unchecked self-cast
 * into ReduceResult, and an empty instance.
 */
package com.zalrarex.abceedanalytics.mvi

interface UiState {
    val stateDescription: String get() = "${javaClass.simpleName}:${hashCode()}"

    @Suppress("UNCHECKED_CAST")
    fun <S : UiState, U : UiEffect> toReduceResult(effect: U? = null) =
        ReduceResult<S, U>(this as S, effect)

    companion object {
        val EMPTY = object : UiState {}
    }
}
