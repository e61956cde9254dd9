/*
 * Asks the acquire-status repository, synchronously, which of the given solve types have a saved
 * break point for one book and test.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailSolveType
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase

class SyncGetExamBreakPointExistsUseCase(val rep: AcquireStatusRepository) {

    fun run(requestValues: RequestValues?): List<Boolean> {
        // A null request gives an empty list; otherwise the repository's list is returned as it
        // comes.
        requestValues ?: return mutableListOf()
        return rep.syncGetBreakPointExists(requestValues.id_book, requestValues.id_test, requestValues.solveTypes)
    }

    class RequestValues(val id_book: String, val id_test: String, val solveTypes: MutableList<BookDetailSolveType>)
        : UseCase.RequestValues
    class ResponseValue(val breakPointExists: MutableList<Boolean>) : UseCase.ResponseValue
}
