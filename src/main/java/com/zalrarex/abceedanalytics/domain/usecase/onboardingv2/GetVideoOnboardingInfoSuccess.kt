/*
 * Success handler for the video onboarding info request; it stores the returned genres, then
 * publishes a successful GetVideoOnboardingInfoResult.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenresResponse

internal class GetVideoOnboardingInfoSuccess(
    private val useCase: OnboardingProcessUseCase,
) : (VideoGenresResponse) -> Unit {
    override fun invoke(response: VideoGenresResponse) {
        // Genres are committed before the result, so an observer that reads videoGenres on the
        // success result finds them already set.
        useCase.store.commitVideoGenres(response.genres)
        useCase.store.commitOnboardingProcessResult(
            OnboardingProcessResult(
                ResultType.GetVideoOnboardingInfoResult,
                true
            )
        )
    }
}
