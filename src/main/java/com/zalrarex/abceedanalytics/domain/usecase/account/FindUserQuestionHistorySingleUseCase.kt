/*
 * Loads the user's history for one question, found by test id, part number and question number.
 * The user id comes from the account info, which is read synchronously. The other three keys are
 * taken from RequestValues and passed as given to the repository's asynchronous lookup. The result
 * or error is sent on to the use case callback, with the result wrapped in ResponseValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistorySingleResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindUserQuestionHistorySingleUseCase(val rep: AccountRepository)
    : UseCase<FindUserQuestionHistorySingleUseCase.RequestValues,
        FindUserQuestionHistorySingleUseCase.ResponseValue>() {

    /**
     * The fields are var, so the keys on an instance can be changed before execution. They are
     * read only when executeUseCase runs.
     */
    class RequestValues(
            var id_test: String,
            var num_part: Int,
            var num_question: Int
    ) : UseCase.RequestValues

    class ResponseValue(
            val res: UserQuestionHistorySingleResponse
    ) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request gives UNKNOWN, and nothing is queried.
        requestValues ?: run {
            getUseCaseCallback()?.onError(UseCaseErrorType.UNKNOWN)
            return
        }
        rep.syncGetAccountInfo()?.let { info ->
            info.id_user?.let { id_user ->
                rep.findUserQuestionHistorySingle(
                        id_user,
                        requestValues.id_test,
                        requestValues.num_part,
                        requestValues.num_question,
                        object : BasicDataSource.Callback<UserQuestionHistorySingleResponse> {
                            // The ?. call means the result is dropped if no use case callback is
                            // set when the repository answers.
                            override fun onSuccess(response: UserQuestionHistorySingleResponse) {
                                getUseCaseCallback()?.onSuccess(
                                        ResponseValue(response)
                                )
                            }

                            override fun onError(errorType: UseCaseErrorType) {
                                getUseCaseCallback()?.onError(errorType)
                            }
                        }
                )
            }
        }
    }
}
