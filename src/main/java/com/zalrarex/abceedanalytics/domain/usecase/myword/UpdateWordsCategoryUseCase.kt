/*
 * Sends a category change for a list of the signed-in user's my-word question numbers to
 * MyWordRepository. executeUseCase first rejects a null request and then reads id_user from the
 * account repository. If both are present, it forwards the question list, the old and new category
 * ids and the part number. It returns the repository's success as ResponseValue, or its error type
 * unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateWordsCategoryUseCase (val rep: MyWordRepository, val accountRep: AccountRepository):
    UseCase<UpdateWordsCategoryUseCase.RequestValues, UpdateWordsCategoryUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) { useCaseCallback?.onError(UseCaseErrorType.UNKNOWN); return }

        val id_user = accountRep.readSharedUserBasicResponse()?.id_user

        if (id_user != null) {
            // Argument order matters: list, old category, new category, part, callback. Swapping
            // the two String ids would still compile but would reverse which category is the
            // source and which is the target.
            rep.updateWordsCategory(id_user,
                                    requestValues.num_question_list,
                                    requestValues.old_id_category,
                                    requestValues.id_category,
                                    requestValues.num_part,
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
            // Without a user id the request is never sent and the caller gets UNKNOWN.
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }

    }

    class RequestValues(val num_question_list:List<Int>,
                        val old_id_category:String,
                        val id_category: String,
                        val num_part: Int) : UseCase.RequestValues
    class ResponseValue(val info:BooksStatusDeleteResponse) : UseCase.ResponseValue

}
