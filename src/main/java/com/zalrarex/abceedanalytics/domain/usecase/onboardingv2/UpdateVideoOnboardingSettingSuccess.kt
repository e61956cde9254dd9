/*
 * Success handler for the video onboarding setting update; it does not read the
 * EnglishSkillsResponse and only publishes a successful UpdateVideoGenresResult to the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse

internal class UpdateVideoOnboardingSettingSuccess(
    private val useCase: OnboardingProcessUseCase,
) : (EnglishSkillsResponse) -> Unit {
    override fun invoke(response: EnglishSkillsResponse) {
        useCase.store.commitOnboardingProcessResult(
            OnboardingProcessResult(
                ResultType.UpdateVideoGenresResult,
                true
            )
        )
    }
}
