package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * The finishSession variants return different result types; only finishSession takes the content
 * the next session should start with.
 */
interface MockExamAnswerUseCase {
    var sections: RxProperty<List<Section<Content>>>

    fun setAnswer(answer: MockExamAnswerUseCaseImpl.AnswerEvent)
    fun reset(): o_2<SimpleResult>
    fun finishSessionForSwitching(): o_2<Unit>
    fun finishSessionForGrading(): o_2<String>
    fun finishSession(contentToStartSessionWith: Content): o_2<Unit>
    fun clear()
    fun retainAcceptedAnswersAcrossClear()
}
