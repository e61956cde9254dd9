/*
 * Clears the selected video when the bottom sheet is dismissed, and returns the new state through
 * toReduceResult.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class DismissBottomSheetReducer : Reducer<
    Unit,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: Unit,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // A null prevState falls back to a default State, so even the first event yields a state.
        // Every field except selectedVideo carries over unchanged.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            selectedVideo = null,
        ).toReduceResult()
    }
}
