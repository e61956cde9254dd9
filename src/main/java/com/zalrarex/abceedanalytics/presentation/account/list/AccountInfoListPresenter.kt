/*
 * Connects the account list screen to its use cases. Account data and content language are read
 * from the sync use case on every access. Logout runs as a suspend call wrapped in a Result. The
 * notification setting goes through the use case handler, which reports the outcome back to the
 * fragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAllowNotificationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class AccountInfoListPresenter(
  val updateAllowNotificationUseCase: UpdateAllowNotificationUseCase,
  val accountUsecase : SyncAccountManageUseCase,
  val mUseCaseHandler : UseCaseHandler
) {
  val accountInfo : AccountInfo?
    get() = accountUsecase.accountInfo

  val contentsLangType : ContentsLangType
    get() = accountUsecase.contentsLangType

  /**
   * Any exception thrown by the use case becomes a failed Result instead of reaching the caller.
   */
  suspend fun logout() : Result<Unit> {
    return runCatching {
      accountUsecase.logout()
    }
  }

  fun updateAllowNotification(allowNotification: Boolean, view : AccountInfoListFragment) {
    val requestValues = UpdateAllowNotificationUseCase.RequestValues(allowNotification)
    // The handler runs the use case. The fragment learns only whether it succeeded: the response
    // and the error type are not passed on.
    mUseCaseHandler.execute(updateAllowNotificationUseCase, requestValues, object : UseCase.UseCaseCallback<UpdateAllowNotificationUseCase.ResponseValue> {

      override fun onSuccess(response: UpdateAllowNotificationUseCase.ResponseValue) {
        view.onSuccessUpdateAllowNotification()
      }

      override fun onError(errorType: UseCaseErrorType) {
        view.onFailUpdateAllowNotification()
      }
    })
  }
}
