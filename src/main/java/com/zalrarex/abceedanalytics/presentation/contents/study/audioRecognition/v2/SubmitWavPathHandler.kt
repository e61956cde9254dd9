/*
 * Receives the path of a finished recording and hands it to the presenter with the grading session
 * source for the submission's file generation.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import kotlin.jvm.internal.Lambda

// Finishes the study with the recorded file unless the submission has been superseded.
internal class SubmitWavPathHandler(
    private val fragment: AudioRecognition2Fragment,
    private val submission: BookGradingSubmission,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(wavFilePath: String) {
        // The check runs when the path arrives, not when the handler is built; on failure the path
        // is dropped and nothing else happens.
        if (fragment.submissionOwner.isCurrentAlive(submission)) {
            fragment.presenter.finishStudy(
                wavFilePath,
                fragment.transcriptionCoordinator.gradingSessionSource(submission.fileGeneration),
                submission,
            )
        }
    }
}
