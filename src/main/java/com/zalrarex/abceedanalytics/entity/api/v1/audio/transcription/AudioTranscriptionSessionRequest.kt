/*
 * Builds the body for creating a transcription session from a transcription type and a target. The
 * factory fills exactly one target field, book or ai_correction, and leaves the other null. The
 * type is sent as its apiValue rather than its enum name.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class AudioTranscriptionSessionRequest(
    val transcription_type: String,
    val book: AudioTranscriptionSessionBookTarget? = null,
    val ai_correction: AudioTranscriptionSessionAiCorrectionTarget? = null,
) {
    companion object {
        /**
         * The when is used as an expression with no else branch, so the compiler requires it to
         * cover every TranscriptionTarget case. Adding a new target kind will not compile until a
         * matching branch is added here.
         */
        fun of(
            transcriptionType: TranscriptionType,
            target: TranscriptionTarget,
        ): AudioTranscriptionSessionRequest =
            when (target) {
                is TranscriptionTarget.Book -> AudioTranscriptionSessionRequest(
                    transcription_type = transcriptionType.apiValue,
                    book = AudioTranscriptionSessionBookTarget(
                        id_test = target.idTest,
                        num_part = target.numPart,
                        num_question = target.numQuestion,
                    ),
                )
                is TranscriptionTarget.AiCorrection -> AudioTranscriptionSessionRequest(
                    transcription_type = transcriptionType.apiValue,
                    ai_correction = AudioTranscriptionSessionAiCorrectionTarget(
                        question_id = target.questionId,
                    ),
                )
            }
    }
}
