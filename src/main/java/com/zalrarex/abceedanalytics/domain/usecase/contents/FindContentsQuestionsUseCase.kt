/*
 * Loads question data for a list of unique keys and picks the source by the is_my_word flag.
 * My-word requests are answered at once from the local my-word repository. Other requests read the
 * account synchronously and call the book repository with the download limit, added-question flag,
 * streaming flag and the record id, if any. On success the response is delivered first, and then
 * any content statuses it carries are written to local storage.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindContentsQuestionsUseCase(val rep: BookRepository, val accountRep: AccountRepository, val myWordRep: MyWordRepository, val contentsRep: ContentsRepository) : UseCase<FindContentsQuestionsUseCase.RequestValues, FindContentsQuestionsUseCase.ResponseValue>() {

    class RequestValues(
        val unique_key_list: List<String>,
        val is_my_word: Boolean,
        val download_limit: Int = 0,
        val need_added_question: Boolean = false,
        val is_streaming: Int = 1,
        val record: TestRecordEntity? = null
    ) : UseCase.RequestValues

    class ResponseValue(val res: UserRecommendedQuestionResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            this.useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            if (requestValues.is_my_word) {
                // This branch needs no account and reports success synchronously, and the other
                // request options are not used here.
                useCaseCallback?.onSuccess(ResponseValue(myWordRep.getBookQuestionsResponse(requestValues.unique_key_list)))
            } else {
                // A null account info ends the call with no callback, and a null id_user is sent
                // as an empty string.
                accountRep.syncGetAccountInfo()?.let {
                    // Without a record, null is passed as the record id.
                    rep.findContentsQuestions(
                        it.id_user ?: "",
                        requestValues.unique_key_list,
                        requestValues.download_limit,
                        requestValues.need_added_question,
                        requestValues.is_streaming,
                        requestValues.record?.id_record,
                        object :
                            BasicDataSource.Callback<UserRecommendedQuestionResponse> {
                            override fun onSuccess(response: UserRecommendedQuestionResponse) {
                                useCaseCallback?.onSuccess(ResponseValue(response))
                                // The status update runs after the callback, and only when the
                                // list is neither null nor empty, so an empty list leaves the
                                // local status untouched.
                                if(!response.content_status_list.isNullOrEmpty()) contentsRep.updateLocalContentStatus(response.content_status_list)
                            }

                            override fun onError(errorType: UseCaseErrorType) {
                                useCaseCallback?.onError(errorType)
                            }
                        })
                }
            }
        }
    }
}
