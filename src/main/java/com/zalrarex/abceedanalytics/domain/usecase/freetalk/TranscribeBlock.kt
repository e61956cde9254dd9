/*
 * Uploads the audio file at request.wavPath, with its sample rate, as a new line in a
 * conversation. It returns the reply's line id, English text, feedback flag and each task's
 * cleared state.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import java.io.File

internal class TranscribeBlock(
    private val request: TranscribeRequest,
    private val impl: FreeTalkUseCaseImpl,
) {
    suspend operator fun invoke(): TranscribeResult {
        val res =
            impl.standaloneFreeTalkRepository.registerLine(
                conversationId = request.conversationId,
                audioFile = File(request.wavPath),
                sampleRate = request.sampleRate,
            )
        // Each task in the reply maps to one TranscribeTaskState in the same order, and an empty
        // task list gives an empty list.
        return TranscribeResult(
            id = res.id,
            englishText = res.english_text,
            hasFeedback = res.has_feedback,
            tasks =
                res.tasks.map { task ->
                    TranscribeTaskState(
                        id = task.id,
                        isCleared = task.is_cleared,
                    )
                },
        )
    }
}
