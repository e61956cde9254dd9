package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.showByeByeButton

/**
 * Toggle the global armed (finish) mode.
 *
 * No-op while the bye-bye button is not shown; otherwise arming and disarming
 * simply flip the flag.
 */
class ToggleFinishModeReducer {
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState {
        // While the bye-bye button is hidden the flag cannot change, so an armed value set earlier
        // survives there unchanged.
        if (!state.showByeByeButton) return state
        // Each accepted call inverts the flag, so two calls in a row give back the original value.
        return state.copy(finishModeArmed = !state.finishModeArmed)
    }
}
