/*
 * Ends a successful pin attempt by setting isSettingPin back to false and leaving every other
 * field as it was.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SetPinSuccessReducer : Reducer<
    Unit,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: Unit,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // Unlike SetPinFailureReducer, this leaves showsPinError alone. selectedVideo is also
        // kept, since only DismissBottomSheetReducer in this package clears it.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            isSettingPin = false,
        ).toReduceResult()
    }
}
