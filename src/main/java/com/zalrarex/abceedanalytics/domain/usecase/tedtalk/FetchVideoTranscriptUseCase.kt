/*
 * Callable wrapper that passes a transcript id straight to the repository's transcript fetch and
 * returns its result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tedtalk

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository

class FetchVideoTranscriptUseCase  (
    private val repository: TedTalkRepository
) {
    suspend operator fun invoke(transcriptId: Int) =
        repository.fetchVideoTranscript(transcriptId)
}
