/*
 * Each call looks up the signed-in user's id from AccountRepository and then hands the request to
 * the mock exam, book or contents repository, returning that repository's Observable. Two flows
 * also write the fetched content statuses into ContentsRepository inside a map step. That write
 * only happens when the stream is subscribed and a response arrives. findList and
 * sendMockExamEmail also need the top focused tab's id. findRecords needs neither value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

class MockExamUseCaseImpl(val accountRep: AccountRepository, val rep: MockExamRepository,
                          val contentRep: ContentsRepository, val bookRep: BookRepository) : MockExamUseCase {
    override fun updateLocalContents(uniqueKeyList: List<String>, idRecord: String?): Observable<List<BookContentStatusResponse>> {
        // Without a signed-in user id the repository is never called and Observable.error(Throwable()) is
        // returned.
        val user = accountRep.readSharedUserBasicResponse()?.id_user ?: return Observable.error(Throwable())
        // The map step stores the status list locally and then emits that same list. The write
        // therefore runs once for each response, on whatever thread delivers it.
        return bookRep.findContentsQuestions(user, uniqueKeyList, id_record = idRecord)
                .map { response ->
                    contentRep.updateLocalContentStatus(response.content_status_list)
                    response.content_status_list
                }
    }

    /**
     * Unlike findMockExamResult, this returns the raw result and does not refresh local content
     * status.
     */
    override fun findResult(idTask: String): Observable<MockExamResultResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return Observable.error(Throwable())
        return rep.findMockExamResult(idUser = id_user, idTask = idTask)
    }

    override fun setAmountQuestion(amount: Int) {
        // The count is stored on the repository as shared state with no range check, so later
        // repository calls see whatever value was set last.
        rep.amountQuestionInput = amount
    }

    // Loads the result, then refreshes the local status of its questions and attaches it to the result
    override fun findMockExamResult(id_task: String, id_record: String?): Observable<MockExamResultResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return Observable.error(Throwable())
        return rep.findMockExamResult(idUser = id_user, idTask = id_task)
                .flatMap { res ->
                    val questions = res.question_list.map { it.uniqueId }
                    bookRep.findContentsQuestions(id_user, questions, id_record = id_record).map {
                        contentRep.updateLocalContentStatus(it.content_status_list)
                        // The result object is changed in place. The emitted value is the same
                        // instance as the one from findMockExamResult, with its
                        // content_status_list replaced.
                        res.content_status_list = it.content_status_list
                        res
                    }
                }
    }

    override fun findList(idMockExam: String?): Observable<MockExamListResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return Observable.error(Throwable())
        // A missing top focused tab fails the same way as a missing user. The check happens before
        // the repository is called.
        return rep.findList(id_user, idMockExam, false, accountRep.getTopFocusedTab()?.id_tab ?: return Observable.error(Throwable()))
    }

    override fun sendMockExamEmail(idMockExam: String?): Observable<SimpleResult> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return Observable.error(Throwable())
        return rep.sendMockExamEmail(id_user, accountRep.getTopFocusedTab()?.id_tab ?: return Observable.error(Throwable()), idMockExam)
    }

    override fun findRecords(): Observable<List<TestRecordEntity>> {
        // No user id is needed here, so this call never fails early for lack of sign-in.
        return rep.findRecords()
    }

    override fun findBookMockExamList(idBook: String): Observable<BookMockExamListResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return Observable.error(Throwable())
        return rep.findBookMockExamList(id_user, idBook)
    }
}
