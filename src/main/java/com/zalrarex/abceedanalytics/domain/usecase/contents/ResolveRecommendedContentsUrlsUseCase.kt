/*
 * Turns a list of contents into the question records that carry their file URLs, as a suspend call
 * over a callback-based repository. resolve reads the stored user id and sends the deduplicated
 * replacedUniqueId of every content to BookRepository.findContentsQuestionsUrl. It then suspends
 * until the repository callback resumes it. Each failure path surfaces as ResolveFailedException
 * carrying a UseCaseErrorType, so callers only need to catch one type. The failure paths are a
 * missing user id, a repository error, and a response without question_list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class ResolveRecommendedContentsUrlsUseCase(
    private val bookRepository: BookRepository,
    private val accountRepository: AccountRepository
) {
    /**
     * おすすめコンテンツ表示に必要なURL情報を解決する。
     *
     * - 戻り値: [UserRecommendedQuestionResponse.question_list]
     */
    suspend fun resolve(
        contents: List<ContentsStatusViewModel>,
        idTask: String? = null
    ): List<BooksContentsQuestion> {
        // An empty input returns at once, without reading the account or calling the repository.
        if (contents.isEmpty()) return emptyList()

        val basicResponse = accountRepository.readSharedUserBasicResponse()
        val idUser = basicResponse?.id_user.orEmpty()
        // A null basic response and an empty id_user are treated alike and both fail with UNKNOWN.
        if (idUser.isEmpty()) {
            logWarn("ResolveRecommendedContentsUrlsUseCase skipped: id_user is unavailable")
            throw ResolveFailedException(UseCaseErrorType.UNKNOWN)
        }

        // The callback is bridged to the coroutine. Several contents that share a replacedUniqueId
        // are sent as one key, so the key list can be shorter than contents.
        val response = suspendCancellableCoroutine<UserRecommendedQuestionResponse> { continuation ->
            bookRepository.findContentsQuestionsUrl(
                id_user = idUser,
                unique_key_list = contents.map { it.replacedUniqueId }.distinct(),
                id_task = idTask,
                callback = object : BasicDataSource.Callback<UserRecommendedQuestionResponse> {
                    override fun onSuccess(response: UserRecommendedQuestionResponse) {
                        // Checking isActive keeps the callback from resuming a continuation that
                        // was already cancelled or completed. Resuming a completed continuation a
                        // second time would throw.
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        // The log shows the total count but only the first
                        // MAX_CONTENTS_LOG_ENTRIES contents, so a large request produces a bounded
                        // message.
                        logWarn(
                            "ResolveRecommendedContentsUrlsUseCase failed: " +
                                "errorType=$errorType, " +
                                "contents_count=${contents.size}, " +
                                "contents=[${
                                    contents.take(MAX_CONTENTS_LOG_ENTRIES).joinToString("; ") { content ->
                                        "id_test=${content.id_test}, num_part=${content.num_part}, " +
                                            "num_question=${content.num_question}"
                                    }
                                }]"
                        )
                        if (continuation.isActive) {
                            continuation.resumeWithException(ResolveFailedException(errorType))
                        }
                    }
                }
            )
        }

        // A null question_list is a failure, but an empty list is returned to the caller as is.
        return response.question_list ?: throw ResolveFailedException(UseCaseErrorType.UNKNOWN)
    }

    /**
     * Carries the repository's UseCaseErrorType, or UNKNOWN for local failures, so callers can
     * branch on errorType.
     */
    class ResolveFailedException(val errorType: UseCaseErrorType) : Exception(
        "ResolveRecommendedContentsUrlsUseCase failed: errorType=$errorType"
    )

    companion object {
        /**
         * Caps how many contents one failure log lists.
         */
        private const val MAX_CONTENTS_LOG_ENTRIES = 5
    }
}
