/*
 * Runs the score-history use case through UseCaseHandler and forwards a successful response to the
 * bound activity, and it drops errors without a callback. The view must be set through inject
 * before findScoreHistory runs. getAccountInfo reads the account use case's accountInfo directly.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserScoreHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class ToeicScorePresenter (
    val accountUsecase: SyncAccountManageUseCase,
    val findUserScoreHistoryUseCase: FindUserScoreHistoryUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Set only by inject; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: ToeicScoreActivity

    fun findScoreHistory(range: DateRangeType) {
        val values = FindUserScoreHistoryUseCase.RequestValues(range)
        mUseCaseHandler.execute(findUserScoreHistoryUseCase, values, object : UseCase.UseCaseCallback<FindUserScoreHistoryUseCase.ResponseValue> {
            override fun onSuccess(response: FindUserScoreHistoryUseCase.ResponseValue) {
                mView.onSuccessFindScoreHistory(response.res)
            }

            // On failure the activity receives no callback at all.
            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    /**
     * May be null, as typed; callers must handle a missing account.
     */
    fun getAccountInfo(): AccountInfo? = accountUsecase.accountInfo

    fun inject(view : ToeicScoreActivity) {
        mView = view
    }
}
