/*
 * Holds the observable state of the speech-recognition screen as RxProperty fields, which the use
 * case writes through the commit methods and the UI observes. Each commit method overwrites
 * exactly one property's value. The store keeps no history and does no validation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionEvent
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.OptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * The store is created separately and passed into AudioRecognition2ImplUseCase, so UI code holding
 * the same instance sees its updates.
 */
class AudioRecognition2Store {
    fun commitFailure(exception: Exception) {
        // Recognition failures that arrive without a grading submission end up here.
        error.value = exception
    }

    fun commitUploadedFileIdRecord(idRecord: String) {
        uploadedFileIdRecord.value = idRecord
    }

    fun commitSubmissionEvent(event: BookGradingSubmissionEvent) {
        submissionEvent.value = event
    }

    fun commitContentList(list: List<ContentsStatusViewModel>) {
        contentList.value = list
    }

    fun commitFocusedIndex(idx: Int) {
        focusedIndex.value = idx
    }

    fun commitFocusedContent(content: ContentsStatusViewModel) {
        focusedContent.value = content
    }

    fun commitFontSize(fontSize: FontSizeClass) {
        this.fontSize.value = fontSize
    }

    fun commitWpm(wpm: Int) {
        this.wpm.value = wpm
    }

    fun commitRecordingState(state: RecordingState) {
        this.recordingState.value = state
    }

    fun commitStudyWay(way: AudioRecognitionStudyWayType) {
        this.studyWay.value = way
    }

    fun commitAvailableStudyTypeList(list: List<OptionStudyType>) {
        this.availableStudyTypeList.value = list
    }

    /**
     * Like most properties here, this one is created without an initial value, so it has nothing
     * until its first commit.
     */
    val error = RxProperty<Exception>()
    val contentList = RxProperty<List<ContentsStatusViewModel>>()
    val focusedIndex = RxProperty<Int>()
    val focusedContent = RxProperty<ContentsStatusViewModel>()
    /**
     * No commit method in this class writes this property.
     */
    val idRecord = RxProperty<String>()
    val fontSize = RxProperty<FontSizeClass>()
    /** id_record returned by recognition when no grading submission is attached */
    val uploadedFileIdRecord = RxProperty<String>()

    /** grading submission outcomes */
    val submissionEvent = RxProperty<BookGradingSubmissionEvent>()

    val wpm = RxProperty<Int>()

    /**
     * Recording state is the only property that starts with a value, Stopped, which
     * changeRecordingState relies on to ignore a pause before any recording.
     */
    val recordingState = RxProperty(RecordingState.Stopped)
    val studyWay = RxProperty<AudioRecognitionStudyWayType>()

    /**
     * Filled by startUseCase after removing study types the focused content cannot support.
     */
    val availableStudyTypeList = RxProperty<List<OptionStudyType>>()
}
