/*
 * Records the video the user picked by storing the given SelectedVideo in selectedVideo.
 * DismissBottomSheetReducer sets it back to null.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.reducer

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding.OnboardingVideoSelectContract
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

class SelectVideoReducer : Reducer<
    OnboardingVideoSelectContract.SelectedVideo,
    OnboardingVideoSelectContract.State,
    OnboardingVideoSelectContract.Effect
    > {
    override fun reduce(
        source: OnboardingVideoSelectContract.SelectedVideo,
        prevState: OnboardingVideoSelectContract.State?,
    ): ReduceResult<OnboardingVideoSelectContract.State, OnboardingVideoSelectContract.Effect> {
        // Picking again overwrites the earlier choice. selectState and the pin flags stay as they
        // were, and a missing prior state falls back to State().
        return (prevState ?: OnboardingVideoSelectContract.State()).copy(
            selectedVideo = source,
        ).toReduceResult()
    }
}
