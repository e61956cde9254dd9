/*
 * Drives the test-amount selection step of onboarding. startPresentation starts the confirm-test
 * use case with the learning field read from the shared user basic record. tapStartConfirmTest
 * stores the chosen amount through the account use case. sendActionLog reports user actions
 * through the shared use case handler.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

class OnboardingTestAmountSelectionPresenter(
    private val accountUseCase: SyncAccountManageUseCase,
    private val confirmTestUseCase: ConfirmTestUseCase,
    val sendActionLogUseCase: SendActionLogUseCase,
    val useCaseHandler: UseCaseHandler
) {

    /**
     * Fire-and-forget: both callbacks are empty, so a failed send is dropped silently. The
     * solve type name is always sent empty.
     */
    fun sendActionLog(idTest: String, actionType: UserActionType) {
        // The handler runs the send; this method returns without waiting for it.
        useCaseHandler.execute(
            sendActionLogUseCase,
            SendActionLogUseCase.RequestValues(
                id_test = idTest,
                name_solve_type = "",
                action_type = actionType
            ),
            object : UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
                override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {}
                override fun onError(errorType: UseCaseErrorType) {}
            }
        )
    }

    fun startPresentation() {
        // If there is no shared user basic or no learning field, lf is null and startUseCase
        // receives null.
        val lf = accountUseCase.getSharedUserBasic()?.learning_field?.value
        confirmTestUseCase.startUseCase(lf)
    }

    fun tapStartConfirmTest(amount: Int) {
        // Only records the amount on the account use case and starts nothing further here.
        accountUseCase.setConfirmTestAmount(amount)
    }
}
