package com.zalrarex.abceedanalytics.presentation.mvi

//for mvi reduce
interface Reducer<T, S : UiState, E : UiEffect> {

    /**
     * NOTE attention to
     *  S:UiState, source:UiEvent
     *  S is null,  UiState -> UiEffect
     *  S is not null,  UiState,UiEvent -> UiState
     */
    fun execReduce(source: T, prevState: S?): ReduceResult<S, E> {
        val className = this::class.simpleName ?: this::class.java.simpleName.split('.')
            .first()
        // A null prevState asks for the effect only. MviUtils then discards result.state.
        val result = reduce(source, prevState)
        val effectClassName = result.effect?.let { it::class.java.simpleName }
        val preDescription = prevState?.run { stateDescription } ?: ""
        val effectTag = effectClassName?.let { "[$it]-" } ?: ""
        val afterDescription = result.state.stateDescription
        // The result of reduce is returned unchanged.
        return result
    }

    fun reduce(source: T, prevState: S?): ReduceResult<S, E>
}
