package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

/**
 * FreeTalk 결과를 조회하는 읽기 전용 UseCase.
 */
interface LoadFreetalkResultUseCase {
    /**
     * Errors come back as a failed Result, not thrown; the success value is nullable.
     */
    suspend operator fun invoke(conversationId: Int): Result<FreetalkResultResource>
}
