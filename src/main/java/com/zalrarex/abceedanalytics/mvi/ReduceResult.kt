/*
 * Pairs the next state with an optional effect produced by one reduction.
 */
package com.zalrarex.abceedanalytics.mvi

data class ReduceResult<S : UiState, E : UiEffect>(val state: S, val effect: E?)
