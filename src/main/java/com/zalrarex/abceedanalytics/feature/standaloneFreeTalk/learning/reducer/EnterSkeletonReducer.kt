package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase

/**
 * Entering Skeleton also clears isSkeletonError, with both fields changed in one copy.
 */
class EnterSkeletonReducer {

    /**
     * ENTER_SKELETON → `lifecycle := Skeleton`.
     */
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState = state.copy(lifecycle = LifecyclePhase.Skeleton, isSkeletonError = false)
}
