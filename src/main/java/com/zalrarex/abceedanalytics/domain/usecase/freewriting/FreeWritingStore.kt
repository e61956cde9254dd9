/*
 * Holds the free-writing screen's state as one RxProperty per value, each written only through its
 * own commit method, which passes the argument straight to that property's setValue. No method
 * here reads, checks or combines properties, so callers decide what each holds and in what order
 * they are committed. The nested data classes are the payloads carried by those properties.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionAlternative
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionTaskInfo
import com.zalrarex.abceedanalytics.domain.entity.local.FreeWritingDraft
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedSentenceAndExpectation
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.RxProperty
import java.util.Date

class FreeWritingStore {
    /**
     * Pairs a caught exception with a targetAction string, so the one error property can carry
     * failures from different actions.
     */
    data class Error(val error: Exception, val targetAction: String)
    data class StudyTaskInfo(
        val idClass: String?,
        val idTask: String?
    )
    /**
     * The draft is nullable, so a restore result can carry content and consumedSec with no saved
     * draft.
     */
    data class DraftRestoreResult(
        val content: ContentsStatusViewModel,
        val draft: FreeWritingDraft?,
        val consumedSec: Int
    )
    /**
     * Unlike GradingResult below, idRecord here is non-null and a whole content list is carried
     * instead of one content.
     */
    data class GradeResult(
        val idRecord: String,
        val contentList: List<ContentsStatusViewModel>,
        val answerText: String
    )
    /**
     * taskInfo and baseText default to null, so callers may build a result without them; idRecord
     * and paragraphSoundUrl are nullable but have no default.
     */
    data class GradingResult(
        val idRecord: String?,
        val alternatives: List<BookRecognitionAlternative>,
        val recordList: List<BookRecognitionRecord>,
        val taskInfo: BookRecognitionTaskInfo? = null,
        val content: ContentsStatusViewModel,
        val baseText: String? = null,
        val paragraphSoundUrl: Uri?,
    )
    data class SubmitResult(val isSuccess: Boolean)
    data class AnswerHistoryData(
        val idRecord: String?,
        val fullAnsweredSentence: String,
        val submitAt: Date,
        val recognizedSentenceList: List<RecognizedSentenceAndExpectation>,
        val wordEditList: List<WordEdit>,
    )
    val error = RxProperty<Error>()

    val contentList = RxProperty<List<ContentsStatusViewModel>>()
    /**
     * Set independently of contentList and focusedContent; nothing here keeps the index within the
     * list or matching focusedContent.
     */
    val focusedIndex = RxProperty<Int>()
    val focusedContent = RxProperty<ContentsStatusViewModel>()

    val studyTaskInfo = RxProperty<StudyTaskInfo>()
    val draftRestoreResult = RxProperty<DraftRestoreResult>()
    val gradeSendResult = RxProperty<GradeResult>()
    /**
     * Holds GradingResult and is written by commitGradingResult, while gradeSendResult holds
     * GradeResult.
     */
    val gradeResult = RxProperty<GradingResult>()
    val studyingSec = RxProperty<Int>()
    val answerHistoryList = RxProperty<List<AnswerHistoryData>>()
    val submitResult = RxProperty<SubmitResult>()

    val fontSizeClass = RxProperty<FontSizeClass>()

    /**
     * Passes the value to setValue unchanged, with no check.
     */
    fun commitFailure(error: Error) {
        this.error.setValue(error)
    }

    fun commitContentList(list: List<ContentsStatusViewModel>) {
        contentList.setValue(list)
    }

    fun commitFocusedIndex(idx: Int) {
        focusedIndex.setValue(idx)
    }

    fun commitFocusedContent(content: ContentsStatusViewModel) {
        focusedContent.setValue(content)
    }

    fun commitStudyTaskInfo(info: StudyTaskInfo) {
        studyTaskInfo.setValue(info)
    }

    fun commitDraftRestoreResult(result: DraftRestoreResult) {
        draftRestoreResult.setValue(result)
    }

    fun commitGradeSendResult(result: GradeResult) {
        gradeSendResult.setValue(result)
    }

    fun commitGradingResult(result: GradingResult) {
        gradeResult.setValue(result)
    }

    fun commitStudyingSec(sec: Int) {
        studyingSec.setValue(sec)
    }

    fun commitSubmitResult(submitResult: SubmitResult) {
        this.submitResult.setValue(submitResult)
    }

    fun commitAnswerHistoryList(historyList: List<AnswerHistoryData>) {
        answerHistoryList.setValue(historyList)
    }

    fun commitFontSizeClass(fontSizeClass: FontSizeClass) {
        this.fontSizeClass.setValue(fontSizeClass)
    }
}
