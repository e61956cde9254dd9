/*
 * Keeps study screen state in observable properties, one per concern, each set through a matching
 * commit method. It covers the content list, focused index, font size, uploaded file record id,
 * grading submission events and failures.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.audio.transcription.BookGradingSubmissionEvent
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.RxProperty

class AudioRecognitionStudyStore {

    val error = RxProperty<Exception>()
    val contentList = RxProperty<List<ContentsStatusViewModel>>()
    val focusedIndex = RxProperty<Int>()
    val fontSize = RxProperty<FontSizeClass>()
    /**
     * Only successful results are written here; a null id still becomes Result.success(null).
     */
    val uploadedFileIdRecord = RxProperty<Result<String?>>()
    val submissionEvent =
        RxProperty<BookGradingSubmissionEvent>()

    fun commitContentList(list: List<ContentsStatusViewModel>) {
        contentList.setValue(list)
    }

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    /**
     * The index is stored as given, without checking it against contentList.
     */
    fun commitFocusedIndex(idx: Int) {
        focusedIndex.setValue(idx)
    }

    fun commitFontSize(fontSize: FontSizeClass) {
        this.fontSize.setValue(fontSize)
    }

    fun commitUploadedFileIdRecord(idRecord: String?) {
        uploadedFileIdRecord.setValue(Result.success(idRecord))
    }

    fun commitSubmissionEvent(event: BookGradingSubmissionEvent) {
        submissionEvent.setValue(event)
    }
}
