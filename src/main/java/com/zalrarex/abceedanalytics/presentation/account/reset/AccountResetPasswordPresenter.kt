/*
 * Wraps a typed address in an Email request and runs ResetPasswordUseCase through the handler. The
 * result goes to the fragment's onSuccessLogin or onErrorLogin. It holds no state beyond its
 * injected dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.Email
import com.zalrarex.abceedanalytics.domain.usecase.account.ResetPasswordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class AccountResetPasswordPresenter(
    val accountUsecase : SyncAccountManageUseCase,
    val resetPasswordUseCase : ResetPasswordUseCase,
    val mUseCaseHandler: UseCaseHandler,
) {

    /**
     * Reads the account use case's current info directly, without going through the handler.
     */
    fun getAccountInfo() : AccountInfo? {
        return accountUsecase.accountInfo
    }

    /**
     * The anonymous callback keeps the fragment reference until the handler calls it; the
     * fragment's own context check covers results that arrive after detach.
     */
    fun resetPassword(mail: String, view: AccountResetPasswordFragment) {
        val email = Email(mail)
        val values = ResetPasswordUseCase.RequestValues(email)
        mUseCaseHandler.execute(
            resetPasswordUseCase,
            values,
            object : UseCase.UseCaseCallback<ResetPasswordUseCase.ResponseValue> {
                override fun onSuccess(response: ResetPasswordUseCase.ResponseValue) {
                    view.onSuccessLogin(response.info)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    view.onErrorLogin(errorType)
                }
            })
    }
}
