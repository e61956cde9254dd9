/*
 * Reads and saves the last used book locally through the book repository and, when a user id is
 * available, also writes a book record through the record repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.shared.LastUsedBookInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class SyncManageLastUsedBookUseCase(val rep: BookRepository,
                                    val accountRep: AccountRepository,
                                    val recordRep: RecordRepository) {

    private var lastUsedBookDisposable: CompositeDisposable? = null

    fun getLastUsedBook(): LastUsedBookInfo? {
        return rep.syncGetLastUsedBook()
    }

    fun setLastUsedBook(id_book: String, name_book: String) {
        if (id_book == "myWord") return // mywordbookは除く

        val book = LastUsedBookInfo(id_book, name_book)
        rep.syncSaveLastUsedBook(book)

        // The local save comes first, so a missing user id still leaves the book stored locally
        // and only skips the record write.
        val id_user = accountRep.syncGetAccountInfo()?.id_user ?: return

        // Disposing the previous container means at most one record-write subscription is kept at
        // a time.
        lastUsedBookDisposable?.dispose()
        lastUsedBookDisposable = CompositeDisposable()
        // The write's result is not observed; the subscription is held only so the next call can
        // dispose it.
        recordRep.writeRecordBook(id_user, id_book).subscribe().addTo(lastUsedBookDisposable ?: return)
    }
}
