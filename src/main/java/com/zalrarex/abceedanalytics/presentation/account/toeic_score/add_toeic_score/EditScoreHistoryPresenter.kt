/*
 * Connects EditScoreHistoryActivity to the add, update and delete score history use cases. Each
 * request is wrapped in that use case's RequestValues and run through UseCaseHandler. The result
 * comes back as a callback on the stored view, and all three operations share one error callback.
 * inject must be called before any request, because every callback reads the lateinit view.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryDeleteRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryUpdateRequestData
import com.zalrarex.abceedanalytics.domain.usecase.account.AddUserScoreHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.DeleteUserScoreHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateUserScoreHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class EditScoreHistoryPresenter @Inject constructor(

    val accountUsecase: SyncAccountManageUseCase,
    val addUserScoreHistoryUseCase: AddUserScoreHistoryUseCase,
    val updateUserScoreHistoryUseCase: UpdateUserScoreHistoryUseCase,
    val deleteUserScoreHistoryUseCase: DeleteUserScoreHistoryUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    /**
     * Set only by inject. Reading it earlier throws UninitializedPropertyAccessException, so a
     * callback fired before binding would crash.
     */
    private lateinit var mView: EditScoreHistoryActivity

    /**
     * Read from the account use case on every access, so each request carries whatever account is
     * current at click time.
     */
    val accountInfo: AccountInfo?
        get() = accountUsecase.accountInfo

    fun addScoreHistory(req: UserScoreHistoryAddRequestData) {
        val requestValue = AddUserScoreHistoryUseCase.RequestValues(req)
        mUseCaseHandler.execute(addUserScoreHistoryUseCase, requestValue, object : UseCase.UseCaseCallback<AddUserScoreHistoryUseCase.ResponseValue> {
            override fun onSuccess(response: AddUserScoreHistoryUseCase.ResponseValue) {
                // Only response.res is handed to the activity, which passes it straight back to
                // its caller.
                mView.onSuccessAddScoreHistory(response.res)
            }

            // The error type is dropped, so the view cannot tell one failure from another.
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorScoreHistory()
            }
        })
    }

    fun updateScoreHistory(req: UserScoreHistoryUpdateRequestData) {
        val requestValue = UpdateUserScoreHistoryUseCase.RequestValues(req)
        mUseCaseHandler.execute(updateUserScoreHistoryUseCase, requestValue, object : UseCase.UseCaseCallback<UpdateUserScoreHistoryUseCase.ResponseValue> {
            override fun onSuccess(response: UpdateUserScoreHistoryUseCase.ResponseValue) {
                mView.onSuccessUpdateScoreHistory(response.res)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorScoreHistory()
            }
        })
    }

    fun deleteScoreHistory(req: UserScoreHistoryDeleteRequestData) {
        val requestValue = DeleteUserScoreHistoryUseCase.RequestValues(req)
        mUseCaseHandler.execute(deleteUserScoreHistoryUseCase, requestValue, object : UseCase.UseCaseCallback<DeleteUserScoreHistoryUseCase.ResponseValue> {
            override fun onSuccess(response: DeleteUserScoreHistoryUseCase.ResponseValue) {
                mView.onSuccessDeleteScoreHistory(response.res)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorScoreHistory()
            }
        })
    }

    /**
     * With ActivityRetainedScoped, one presenter can outlive an activity instance. Each new
     * activity rebinds here, and callbacks go to the view bound most recently.
     */
    fun inject(view: EditScoreHistoryActivity) {
        mView = view
    }
}
