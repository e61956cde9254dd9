package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase

/**
 * Entering Skeleton also sets showSkeleton to false, with both fields changed in one copy.
 */
class EnterSkeletonReducer {

    /**
     * ENTER_SKELETON → `lifecyclePhase := Skeleton`.
     */
    fun reduce(state: FreeTalkLearningUiState): FreeTalkLearningUiState = state.copy(lifecyclePhase = LifecyclePhase.Skeleton, showSkeleton = false)
}
