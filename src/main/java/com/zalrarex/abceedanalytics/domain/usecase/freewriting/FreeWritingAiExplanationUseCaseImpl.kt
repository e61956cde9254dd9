/*
 * Implements the free-writing AI explanation use case by passing each call straight to the
 * repository inside withContext(Dispatchers.IO). Callers on the main thread suspend while the
 * repository works, instead of blocking. Nothing is changed or cached on the way.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationApiType
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationDetail
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FreeWritingAiExplanationUseCaseImpl(
    private val repository: FreeWritingAiExplanationRepository
): FreeWritingAiExplanationUseCase {

    override suspend fun loadExplanationHistory(
        idRecord: String,
        apiType: FreeWritingAiExplanationApiType
    ): List<FreeWritingAiExplanationMessage> {
        // Whatever the repository returns or throws reaches the caller unchanged.
        return withContext(Dispatchers.IO) {
            repository.fetchExplanationHistory(idRecord, apiType)
        }
    }

    override suspend fun askQuestion(
        idRecord: String,
        text: String,
        apiType: FreeWritingAiExplanationApiType
    ): FreeWritingAiExplanationDetail {
        return withContext(Dispatchers.IO) {
            repository.createExplanation(idRecord, text, apiType)
        }
    }

    /**
     * The null default for email is declared on the interface, and Kotlin keeps it for calls made
     * through this class too.
     */
    override suspend fun reportMistake(
        explanationId: Int,
        content: String,
        email: String?,
        apiType: FreeWritingAiExplanationApiType
    ) {
        // Any repository result is dropped, but exceptions still leave withContext.
        withContext(Dispatchers.IO) {
            repository.createExplanationReport(explanationId, content, email, apiType)
        }
    }
}
