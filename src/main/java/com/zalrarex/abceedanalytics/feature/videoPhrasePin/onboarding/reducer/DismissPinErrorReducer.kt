/*
 * Hides the pin error by setting showsPinError to false. The Unit source carries no input.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class DismissPinErrorReducer : Reducer<
    Unit,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: Unit,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // With no prior state, a default State is built first. Calling this when showsPinError is
        // already false yields an equal state.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            showsPinError = false,
        ).toReduceResult()
    }
}
