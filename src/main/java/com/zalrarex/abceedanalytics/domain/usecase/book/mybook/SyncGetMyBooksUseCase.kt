/*
 * Emits whether a book is in the current user's my-list for the focused class. If there is no
 * account info or user id, it emits false without reading the list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import io.reactivex.rxjava3.core.Observable

class SyncGetMyBooksUseCase (
    val rep: BookRepository,
    val accountRep: AccountRepository,
    val libraryRep: LibraryRepository
) {
    fun isMyList(id_book: String) : Observable<Boolean> {
        return accountRep.syncGetAccountInfo()?.id_user?.let { id_user ->
            val id_class = accountRep.getFocusedClass().id_class
             libraryRep.readMyList( id_user, id_class).map {
                 // The ids in the list contents are checked for the given id; for example,
                 // contents with ids a and b and an id_book of b emit true.
                 it.contents.map { it.id_book }.contains(id_book)
            }
        } ?: Observable.just(false)
    }
}
