/*
 * Puts selectState into Loading when a load begins. LoadSuccessReducer and LoadFailureReducer in
 * this package write Content or Error over it.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadStartReducer : Reducer<
    Unit,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: Unit,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // Any Content held before is dropped in favour of Loading. selectedVideo, isSettingPin and
        // showsPinError are left untouched.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            selectState = OnboardingVideoSelectContract.SelectState.Loading,
        ).toReduceResult()
    }
}
