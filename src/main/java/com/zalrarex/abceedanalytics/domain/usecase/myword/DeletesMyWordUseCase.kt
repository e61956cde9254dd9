/*
 * Deletes some of the signed-in user's my-word entries through MyWordRepository and passes the
 * result back to the caller. executeUseCase checks the request and reads the user id from
 * AccountRepository's stored basic response. It then gives the category id and question numbers to
 * the repository with a callback. That callback wraps a success in ResponseValue and passes any
 * error type on unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeletesMyWordUseCase (val rep: MyWordRepository, val accountRep: AccountRepository):
    UseCase<DeletesMyWordUseCase.RequestValues, DeletesMyWordUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A missing request ends the run with UNKNOWN before the account is read or the repository
        // is called.
        if (requestValues == null) { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }

        // This is null when no basic response is stored or the response has no id_user, and either
        // case takes the UNKNOWN branch.
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user

        if (id_user != null) {
            rep.deleteMyWords(id_user,
                              requestValues.category_one_id,
                              requestValues.num_question_list,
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
            // The repository is never called without a user id.
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }

    }

    /**
     * Both fields go to deleteMyWords as given, with no check here for an empty list.
     */
    class RequestValues(val category_one_id:String, val num_question_list:List<Int>) : UseCase.RequestValues
    class ResponseValue(val info:BooksStatusDeleteResponse) : UseCase.ResponseValue

}
