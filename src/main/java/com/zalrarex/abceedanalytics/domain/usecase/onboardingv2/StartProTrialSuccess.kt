/*
 * Success handler that reads the subscription plan again, using the returned user id and the
 * current content language type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import io.reactivex.rxjava3.kotlin.addTo

internal class StartProTrialSuccess(
    private val useCase: OnboardingProcessUseCase,
) : (UserBasicResponse) -> Unit {
    override fun invoke(response: UserBasicResponse) {
        val langType = useCase.accountRepository.syncGetContentsLangType()
        // Subscribed without handlers; addTo ties the subscription to the use case's disposables
        // so it is disposed with them.
        useCase.accountRepository.readSubscriptionUsingPlan(response.id_user, langType)
            .subscribe()
            .addTo(useCase.disposables)
    }
}
