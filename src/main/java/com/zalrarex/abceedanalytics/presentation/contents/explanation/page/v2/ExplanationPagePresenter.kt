/*
 * Wraps three use cases for an explanation page. It derives a book id from a test id, looks up a
 * memo on the IO dispatcher, and forwards study-time start, pause and resume calls. It holds no
 * state of its own beyond those use cases.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExplanationPagePresenter(
    private val memoUseCase: SyncManageMemoUseCase,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase
) {
    /**
     * Hands the my-word use case to CommonUtils, which does the actual derivation.
     */
    fun createIdBookFromIdTest(idTest: String): String {
        return CommonUtils.createIdBookFromIdTest(idTest, myWordUseCase)
    }

    /**
     * Suspends the caller while the lookup runs on Dispatchers.IO, so it can be called from a
     * main-thread coroutine; the use case's nullable result is returned unchanged.
     */
    suspend fun findMemo(id_test: String, num_part: Int, num_question: Int): MemoViewModel? {
        return withContext(Dispatchers.IO) {
            memoUseCase.findMemo(id_test, num_part, num_question)
        }
    }

    /**
     * idTask may be null and is passed to the use case as it is.
     */
    fun initStudyTime(idBook: String, idTask: String?) {
        studyTimeUseCase.initStudy(idBook, idTask)
    }

    fun pauseStudyTime() {
        studyTimeUseCase.pauseSeeing()
    }

    fun resumeStudyTime() {
        studyTimeUseCase.resumeSeeing()
    }
}
