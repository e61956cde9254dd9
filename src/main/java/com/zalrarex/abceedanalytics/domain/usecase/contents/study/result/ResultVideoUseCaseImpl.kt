/*
 * Connects result video actions to ResultVideoStore. In its init block it registers one handler
 * per action class with the dispatcher, so the object must be built before those actions are
 * dispatched. A task action reads the task's one-week study time from AcquireStatusRepository, and
 * a book action reads the book's. Both handlers write the same store property, so the property
 * holds the value from whichever action was handled last.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.result

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

class ResultVideoUseCaseImpl(private val dispatcher: FluxDispatcher, private val store: ResultVideoStore, private val accountRep: AccountRepository, private val bookRep: BookRepository, private val acquireStatusRep: AcquireStatusRepository): ResultVideoUseCase {

    init {
        dispatcher.register(BeginTaskResultVideoAction::class, {
            it.idTask.let {
                beginTaskUseCase(it)
            }
        })

        dispatcher.register(BeginResultVideoAction::class, {
            it.idBook.let {
                beginUseCase(it)
            }
        })
    }

    private fun beginTaskUseCase(idTask: String) {
        store.commitOneWeekTaskStudyTimeInSeconds(acquireStatusRep.readOneWeekTaskStudyTimeInSecond(idTask))
    }

    private fun beginUseCase(idBook: String) {
        store.commitOneWeekTaskStudyTimeInSeconds(acquireStatusRep.readOneWeekStudyTimeInSecond(idBook))
    }
}
