/*
 * Ends a failed pin attempt by clearing isSettingPin and raising showsPinError. Both changes
 * happen in one copy, so they land together in a single new state.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SetPinFailureReducer : Reducer<
    Unit,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: Unit,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // showsPinError stays true until DismissPinErrorReducer clears it. selectedVideo is left
        // in place, so the same video can be tried again.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            isSettingPin = false,
            showsPinError = true,
        ).toReduceResult()
    }
}
