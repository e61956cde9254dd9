/*
 * Resolves URLs for a list of content items. It reads the stored user, maps each item to its
 * replaced unique id, and asks the book repository for those keys under the user's id and an
 * optional task id. Success is wrapped in ResponseValue. Failure is first logged with a capped
 * summary of the requested items and then forwarded. A null request reports UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logWarn

class FindContentsQuestionsUrlUseCase(val rep: BookRepository, val accountRep: AccountRepository) : UseCase<FindContentsQuestionsUrlUseCase.RequestValues, FindContentsQuestionsUrlUseCase.ResponseValue>() {

    class RequestValues(
        val contents: List<ContentsStatusViewModel>,
        val id_task: String? = null
    ) : UseCase.RequestValues

    class ResponseValue(val res: UserRecommendedQuestionResponse) : UseCase.ResponseValue

      override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            this.useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        } else {
            // When there is no stored user response, or it carries no id_user, the method returns
            // without calling the repository or either callback.
            accountRep.readSharedUserBasicResponse()?.let {
                response -> run {
                    response.id_user?.let { id_user ->
                      val keyList: List<String> = requestValues.contents.map { contents: ContentsStatusViewModel ->
                           contents.replacedUniqueId
                       }

                        // The key list keeps the order of the contents list, with one key per
                        // item, so duplicate items are sent as duplicate keys.
                        rep.findContentsQuestionsUrl(id_user, keyList, requestValues.id_task, object : BasicDataSource.Callback<UserRecommendedQuestionResponse> {
                            override fun onSuccess(response: UserRecommendedQuestionResponse) {
                                useCaseCallback?.onSuccess(ResponseValue(response))
                            }

                            override fun onError(errorType: UseCaseErrorType) {
                                // The log describes at most MAX_CONTENTS_LOG_ENTRIES items, while
                                // contents_count gives the full size. For 12 items the count reads
                                // 12, but only the first 5 are described.
                                val contentsKeys = requestValues.contents
                                    .take(MAX_CONTENTS_LOG_ENTRIES)
                                    .joinToString("; ") { contents ->
                                        "id_test=${contents.id_test}, num_part=${contents.num_part}, num_question=${contents.num_question}, key=${contents.replacedUniqueId}"
                                    }
                                logWarn(
                                    "FindContentsQuestionsUrlUseCase failed: " +
                                        "errorType=$errorType, " +
                                        "id_task=${requestValues.id_task}, " +
                                        "contents_count=${requestValues.contents.size}, " +
                                        "contents=[$contentsKeys]"
                                )
                                // Logging happens before the error is forwarded, so the warning is
                                // written even when no callback is set.
                                useCaseCallback?.onError(errorType)
                            }
                        })
                    }
                }
            }
        }
    }

    companion object {
        private const val MAX_CONTENTS_LOG_ENTRIES = 5
    }
}
