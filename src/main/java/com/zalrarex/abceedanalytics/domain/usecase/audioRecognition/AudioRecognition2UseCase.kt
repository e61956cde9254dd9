/*
 * Defines the operations a speech-recognition screen calls, where results are published to a store
 * rather than returned. Callers are expected to call startUseCase first to seed state, then
 * recording, study-way and WPM changes, and endUseCase last, after which the implementation's
 * subscriptions are disposed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import io.reactivex.rxjava3.core.Single
import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmission
import com.zalrarex.abceedanalytics.domain.audio.transcription.GradingTranscriptionSession
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.OptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

interface AudioRecognition2UseCase {
    /**
     * The defaults live on the interface because Kotlin does not let overrides redeclare them.
     * With no submission, a successful result is reported as a plain id_record rather than a
     * submission event.
     */
    fun startAudioRecognition(
        idRecord:String,
        audioFilePath: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        idTask: String? = null,
        transcriptionSessionSource: Single<GradingTranscriptionSession> = GradingTranscriptionSession.NONE_SOURCE,
        submission: BookGradingSubmission? = null
    )

    fun changeRecordingState(state: RecordingState)

    fun changeStudyWay(way: AudioRecognitionStudyWayType)
    fun changeWpm(wpm: Int)

    fun startUseCase(
        list: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        optionStudyTypeList: List<OptionStudyType>
    )
    fun endUseCase()
}
