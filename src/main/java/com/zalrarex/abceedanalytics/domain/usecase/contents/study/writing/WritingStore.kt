/*
 * Holds the state of one writing study session as RxProperty fields: the parsed text, study way,
 * cursor positions by character and sentence, answers, task and grading data, a class id and a
 * wrong count. Each field has one commit method that passes a non-null value to that field's
 * setValue, so callers write through the commit methods and read the properties directly. Every
 * property is typed nullable, so readers must cope with a field that no commit has set yet.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class WritingStore {
    /**
     * Declared var, unlike the other fields, so the RxProperty object itself can be reassigned,
     * not only its value.
     */
    var writingTextRelationalModel: RxProperty<WritingTextRelationalModel?> = RxProperty()
    val studyWay: RxProperty<WritingStudyWayType?> = RxProperty()
    val cursorCharPosition: RxProperty<Int?> = RxProperty()
    val cursorSentencePosition: RxProperty<Int?> = RxProperty()
    val answers: RxProperty<List<WritingAnswer>?> = RxProperty()
    val taskDetail: RxProperty<TaskDetail?> = RxProperty()
    val focusedContent: RxProperty<ContentsStatusViewModel?> = RxProperty()
    val gradingResponse: RxProperty<BookWritingCopyGradingResponse?> = RxProperty()
    val idClass: RxProperty<String?> = RxProperty()
    val wrongCount: RxProperty<Int?> = RxProperty()

    data class InputWord(val word: String)

    fun commitWritingTextRelationalModel(model: WritingTextRelationalModel) {
        this.writingTextRelationalModel.setValue(model)
    }

    fun commitStudyWayType(type: WritingStudyWayType) {
        this.studyWay.setValue(type)
    }

    fun commitCursorCharPosition(position: Int) {
        this.cursorCharPosition.setValue(position)
    }

    fun commitCursorSentencePosition(position: Int) {
        this.cursorSentencePosition.setValue(position)
    }

    fun commitAnswers(answers: List<WritingAnswer>) {
        this.answers.setValue(answers)
    }

    fun commitTaskDetail(task: TaskDetail) {
        this.taskDetail.setValue(task)
    }

    fun commitFocusedContent(content: ContentsStatusViewModel) {
        this.focusedContent.setValue(content)
    }

    fun commitGradingResponse(res: BookWritingCopyGradingResponse) {
        this.gradingResponse.setValue(res)
    }

    fun commitIdClass(id: String) {
        this.idClass.setValue(id)
    }

    fun commitWrongCount(count: Int) {
        this.wrongCount.setValue(count)
    }
}
