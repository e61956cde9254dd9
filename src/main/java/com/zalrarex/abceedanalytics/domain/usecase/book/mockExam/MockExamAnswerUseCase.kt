/*
 * Declares the contract for answering a mock exam. The sections are exposed as an observable
 * property, with operations to record an answer, reset, clear, and end the session in several
 * forms that return different stream types.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.utils.RxProperty

interface MockExamAnswerUseCase {
    var sections: RxProperty<List<Section<Content>>>

    fun setAnswer(answer: MockExamAnswerUseCaseImpl.AnswerEvent)
    fun reset(): Observable<SimpleResult>
    fun finishSessionForSwitching(): Observable<Unit>
    fun finishSessionForGrading(): Observable<String>
    /**
     * The content is nullable, so a session can be finished without passing any content.
     */
    fun finishSession(contentToStartSessionWith: Content?): Observable<Unit>
    fun clear()
    fun retainAcceptedAnswersAcrossClear()
}
