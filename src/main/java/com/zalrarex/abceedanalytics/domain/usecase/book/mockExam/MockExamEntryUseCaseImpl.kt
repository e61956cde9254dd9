/*
 * Looks up the account's user id and the focused top tab's id, then fetches the mock exam text for
 * that pair. Either the response or the error is committed to the injected store. The store is
 * held as nullable, so if begin runs before inject, results are silently dropped.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class MockExamEntryUseCaseImpl(
    private val accountRep: AccountRepository,
    private val mockExamRep: MockExamRepository
) : MockExamEntryUseCase {
    private var store: MockExamEntryStore? = null
    private val disposables = CompositeDisposable()

    override fun inject(store: MockExamEntryStore) {
        this.store = store
    }

    // Loads the mock exam menu for the current user's focused tab into the store
    override fun begin() {
        // A missing account, user id or focused tab makes begin return early. Nothing is fetched
        // or committed in that case.
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val idUser = accountInfo.id_user ?: return
        val idTab = accountRep.getTopFocusedTab()?.id_tab ?: return
        // Only the first emission is used. A stream that completes empty ends in the error branch
        // instead.
        mockExamRep.readMockExamText(idUser, idTab)
            .firstOrError()
            .subscribe({ res ->
                store?.commitMenu(res)
            }, { e ->
                logError(e)
                store?.commitError(e as Exception)
            })
            .let { it.addTo(disposables) }
    }
}
