/*
 * Submits one edited my-word entry, given as a MyWordViewModel, to MyWordRepository for the
 * signed-in user. executeUseCase needs a non-null request and a stored user id, and fails with
 * UNKNOWN if either is missing. It then passes the model to updateWordAndDeleteStatus and maps the
 * repository callback onto useCaseCallback, wrapping a success in ResponseValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateWordAndDeleteStatusUseCase (val rep: MyWordRepository, val accountRep: AccountRepository):
    UseCase<UpdateWordAndDeleteStatusUseCase.RequestValues, UpdateWordAndDeleteStatusUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }

        // The stored response and its id_user can each be null, and the safe call turns either
        // case into null.
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user

        if (id_user != null) {
            // The result type is BooksStatusDeleteResponse, the same type the delete and
            // category-update use cases return.
            rep.updateWordAndDeleteStatus(id_user,
                                  requestValues.info,
                                  object : BasicDataSource.Callback<BooksStatusDeleteResponse> {

                                      override fun onSuccess(response: BooksStatusDeleteResponse) {
                                          useCaseCallback?.onSuccess(ResponseValue(response))
                                      }

                                      override fun onError(errorType: UseCaseErrorType) {
                                          useCaseCallback?.onError(errorType)
                                      }
                                  }

            )
        } else {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }

    }

    /**
     * info is the only input from the caller, and the user id always comes from the account
     * repository.
     */
    class RequestValues(val info: MyWordViewModel) : UseCase.RequestValues
    class ResponseValue(val info:BooksStatusDeleteResponse) : UseCase.ResponseValue

}
