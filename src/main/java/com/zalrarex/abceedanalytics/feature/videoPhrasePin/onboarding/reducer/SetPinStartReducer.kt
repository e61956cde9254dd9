/*
 * Marks a pin request as in progress by setting isSettingPin to true. SetPinSuccessReducer and
 * SetPinFailureReducer both set it back to false.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SetPinStartReducer : Reducer<
    Unit,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: Unit,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // showsPinError from an earlier failure is not cleared here, so the error flag can stay
        // true while a new attempt runs.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            isSettingPin = true,
        ).toReduceResult()
    }
}
