/*
 * Stores loaded content as the select state. The Content value passed in becomes selectState as it
 * is, with no merging with earlier content.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class LoadSuccessReducer : Reducer<
    OnboardingVideoSelectContract.SelectState.Content,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: OnboardingVideoSelectContract.SelectState.Content,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // The field is replaced wholesale, so a reload that returns fewer items drops the old
        // ones. A null prevState starts from a default State, leaving only selectState different
        // from the defaults.
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            selectState = source,
        ).toReduceResult()
    }
}
