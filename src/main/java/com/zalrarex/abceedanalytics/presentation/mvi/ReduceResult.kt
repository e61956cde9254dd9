package com.zalrarex.abceedanalytics.presentation.mvi

//for mvi reduce
data class ReduceResult<S : UiState, E : UiEffect>(
    val state: S,
    val effect: E?
)
