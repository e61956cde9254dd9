package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

import android.util.Log

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [LoadFreetalkResultUseCase] 구현체 — 순수 읽기 전용 FreeTalk 결과 조회.
 *
 * 네트워크 호출(detail) 후 응답을 [FreetalkResultResource] 로 매핑한다.
 */
class LoadFreetalkResultUseCaseImpl(
    private val repository: StandaloneFreeTalkRepository,
) : LoadFreetalkResultUseCase {

    override suspend fun invoke(conversationId: Int): Result<FreetalkResultResource> =
        try {
            Result.success(
                withContext(Dispatchers.IO) {
                    val detail = repository.fetchConversationDetail(conversationId)
                    toResultDomain(detail.conversation)
                }
            )
        } catch (e: CancellationException) {
            // This rethrow keeps coroutine cancellation working; otherwise the Exception branch
            // would turn it into a failed Result.
            throw e
        } catch (e: Exception) {
            // Any other error is logged and wrapped, never thrown to the caller.
            Log.w(TAG, "FreeTalk API call failed", e)
            Result.failure(e)
        }

    private companion object {
        const val TAG = "LoadFreetalkResultUseCaseImpl"
    }
}
