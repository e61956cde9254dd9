/*
 * Fetches the signed-in user's updated my-word data from MyWordRepository. executeUseCase uses the
 * request only as a gate, because RequestValues holds nothing. It reads id_user from the account
 * repository's stored response and passes the repository's result or error type straight to
 * useCaseCallback.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksMyWordUpdatedResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindUpdatedMyWordUseCase (val rep: MyWordRepository, val accountRep: AccountRepository):
    UseCase<FindUpdatedMyWordUseCase.RequestValues, FindUpdatedMyWordUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // RequestValues has no fields, but the caller must still pass an instance or the run fails
        // with UNKNOWN.
        if (requestValues == null) { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }

        val id_user = accountRep.readSharedUserBasicResponse()?.id_user

        if (id_user != null) {
            rep.findUpdatedMyWord(id_user,
                                  object : BasicDataSource.Callback<BooksMyWordUpdatedResponse> {

                                      override fun onSuccess(response: BooksMyWordUpdatedResponse) {
                                          // Each callback call goes through ?., so if no
                                          // useCaseCallback is set the outcome is not delivered.
                                          useCaseCallback?.onSuccess(ResponseValue(response))
                                      }

                                      override fun onError(errorType: UseCaseErrorType) {
                                          useCaseCallback?.onError(errorType)
                                      }
                                  }

            )
        } else {
            // This branch runs when no user id is stored, and the repository is not asked.
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }

    }

    class RequestValues : UseCase.RequestValues
    class ResponseValue(val info:BooksMyWordUpdatedResponse) : UseCase.ResponseValue

}
