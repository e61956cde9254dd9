/*
 * Deletes a my-word status entry for the signed-in user through MyWordRepository. It forwards the
 * repository's success or error to useCaseCallback. Unlike the category and sub-category
 * deletions, it sends the request straight away, with no Realm wait and no count check.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class DeleteMyWordStatusUseCase(
    val rep: MyWordRepository,
    val accountRep: AccountRepository
) : UseCase<DeleteMyWordStatusUseCase.RequestValues, DeleteMyWordStatusUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        requestValues?.let { value ->
            val id_user = accountRep.readSharedUserBasicResponse()?.id_user
            id_user?.let {
                rep.deleteMyWordStatus(it, value.category_one_id, value.num_question, object: BasicDataSource.Callback<BooksStatusDeleteResponse> {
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
     * Both fields go unchanged to deleteMyWordStatus, after the user id.
     */
    class RequestValues(
        val category_one_id: String,
        val num_question: Int
    ) : UseCase.RequestValues

    class ResponseValue(val info: BooksStatusDeleteResponse) : UseCase.ResponseValue
}
