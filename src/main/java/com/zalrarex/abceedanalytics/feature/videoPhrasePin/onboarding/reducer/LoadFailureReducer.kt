/*
 * Moves the video list into the Error select state after a load fails. The Unit source carries no
 * detail, so no error information is kept in state.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadFailureReducer : Reducer<
    Unit,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: Unit,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // Only selectState changes, so a failed reload over shown Content replaces that content
        // with Error. selectedVideo and the pin flags keep their prior values.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            selectState = OnboardingVideoSelectContract.SelectState.Error,
        ).toReduceResult()
    }
}
