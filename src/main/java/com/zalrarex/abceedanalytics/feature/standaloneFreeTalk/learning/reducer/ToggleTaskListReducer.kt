package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * Toggle the expanded/collapsed global task list (independent from armed-mode).
 * Unconditional — always possible even if no tasks yet.
 */
class ToggleTaskListReducer {
    /**
     * Only taskListExpanded flips, so two calls in a row return a state equal to the input.
     */
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState =
        state.copy(taskListExpanded = !state.taskListExpanded)
}
