/*
 * Deletes a my-word entry for the signed-in user through MyWordRepository.deleteMyWord and
 * forwards the repository's success or error to useCaseCallback. It has the same shape as
 * DeleteMyWordStatusUseCase, differing only in the repository method called.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteMyWordUseCase(
    val rep: MyWordRepository,
    val accountRep: AccountRepository
) : UseCase<DeleteMyWordUseCase.RequestValues, DeleteMyWordUseCase.ResponseValue>() {


    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.let { value ->
            val id_user = accountRep.readSharedUserBasicResponse()?.id_user
            id_user?.let {
                rep.deleteMyWord(it, value.category_one_id, value.num_question, object: BasicDataSource.Callback<BooksStatusDeleteResponse> {
                    override fun onSuccess(response: BooksStatusDeleteResponse) {
                        useCaseCallback?.onSuccess(ResponseValue(response))
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        useCaseCallback?.onError(errorType)
                    }

                })
            } ?: useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } ?: useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
    }

    /**
     * Both fields go unchanged to deleteMyWord, after the user id.
     */
    class RequestValues(
        val category_one_id: String,
        val num_question: Int
    ) : UseCase.RequestValues

    class ResponseValue(val info: BooksStatusDeleteResponse) : UseCase.ResponseValue
}
