package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import b8.o_2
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
    override fun updateLocalContents(uniqueKeyList: List<String>, idRecord: String?): o_2<List<BookContentStatusResponse>> {
        // Without a signed-in user id the repository is never called and o_2.W(Throwable()) is
        // returned.
        val user = accountRep.readSharedUserBasicResponse()?.id_user ?: return o_2.W(Throwable())
        return bookRep.findContentsQuestions(user, uniqueKeyList, idRecord = idRecord)
                .q0 { response ->
                    contentRep.updateLocalContentStatus(response.content_status_list)
                    response.content_status_list
                }
    }

    override fun findResult(idTask: String): o_2<MockExamResultResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return o_2.W(Throwable())
        return rep.findMockExamResult(id_user = id_user, id_task = idTask)
    }

    /**
     * The amount goes to the repository as given; zero or negative values are not checked here.
     */
    override fun setAmountQuestion(amount: Int) {
        rep.setAmountQuestionInput(amount)
    }

    // Loads the result, then refreshes the local status of its questions and attaches it to the result
    override fun findMockExamResult(id_task: String, id_record: String?): o_2<MockExamResultResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return o_2.W(Throwable())
        return rep.findMockExamResult(id_user = id_user, id_task = id_task)
                .b0 { res ->
                    val questions = res.question_list.map { it.uniqueId }
                    bookRep.findContentsQuestions(id_user, questions, idRecord = id_record).q0 {
                        contentRep.updateLocalContentStatus(it.content_status_list)
                        // The result object is changed in place and then returned, so it carries
                        // the fresh status list.
                        res.content_status_list = it.content_status_list
                        res
                    }
                }
    }

    override fun findList(idMockExam: String?): o_2<MockExamListResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return o_2.W(Throwable())
        // Both the user id and the top focused tab id are required; either missing stops before
        // any request.
        return rep.findList(id_user, idMockExam, false, accountRep.getTopFocusedTab()?.id_tab ?: return o_2.W(Throwable()))
    }

    override fun sendMockExamEmail(idMockExam: String?): o_2<SimpleResult> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return o_2.W(Throwable())
        // Argument order is user, tab, exam id, unlike findList, which takes the exam id before
        // the tab.
        return rep.sendMockExamEmail(id_user, accountRep.getTopFocusedTab()?.id_tab ?: return o_2.W(Throwable()), idMockExam)
    }

    /**
     * Needs no signed-in user, unlike the other methods here.
     */
    override fun findRecords(): o_2<List<TestRecordEntity>> {
        return rep.findRecords()
    }

    override fun findBookMockExamList(idBook: String): o_2<BookMockExamListResponse> {
        val id_user = accountRep.readSharedUserBasicResponse()?.id_user ?: return o_2.W(Throwable())
        return rep.findBookMockExamList(id_user, idBook)
    }
}
