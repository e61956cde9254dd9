/*
 * Implements the dictionary lookups on top of the account and book repositories. Each search first
 * reads the stored account synchronously and needs its user id. Without one, the Observable
 * methods return an error Observable and findDetail does nothing. findDetail subscribes itself and
 * pushes the list or the failure into the store, after correcting the selected dictionary if the
 * result lacks it. The selected id is kept in the account repository and copied into the store by
 * startUseCase and changeDictId.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class DictionaryUseCaseImpl(
    val accountRep: AccountRepository,
    val bookRep: BookRepository
) : DictionaryUseCase {
    /**
     * Stays null until startUseCase; every store call uses a safe call, so results arriving
     * earlier are dropped.
     */
    private var store: DictionaryStore? = null
    /**
     * Collects the findDetail subscriptions.
     */
    private val disposables = CompositeDisposable()

    override fun startUseCase(store: DictionaryStore) {
        this.store = store
        // If the repository has no saved id, selectedId in the store is left unset.
        accountRep.getSelectedDictId()?.let {
            store.commitSelectedId(it)
        }
    }

    override fun findTop(word: String,
                         search_type: DictSearchInputType, source_id_book: String?, source_unique_key: String?): Observable<BookDictSearchTopResponse> {
        accountRep.syncGetAccountInfo()?.let { accountInfo ->
            accountInfo.id_user?.let {
                // The selected dictionary id is read at call time and may be null.
                return bookRep.getBooksDictTop(word, it, accountRep.getSelectedDictId(), search_type, source_id_book, source_unique_key)
            }
        }

        // Reached when the account or its user id is missing; the exception carries no message.
        return Observable.error(Exception())
    }

    override fun findDetail(ref_text: String?, id_word_list: List<String>, id_word: String?, search_word: String, from_word: String?, source_id_book: String?, source_unique_key: String?, id_phrase: String?) {
        accountRep.syncGetAccountInfo()?.let { accountInfo ->
            accountInfo.id_user?.let { idUser ->
                val selectedDictId = accountRep.getSelectedDictId()
                // Here the subscription is made inside this class rather than by the caller.
                bookRep.findBooksDictDetail(idUser, ref_text, id_word_list, id_word, search_word, from_word, source_id_book, source_unique_key, selectedDictId, id_phrase).subscribe({
                    // Fall back to the first dictionary when the selected one is not in the result
                    val selectedId = store?.selectedId?.value
                    // Example: if the selected id is "B" and dict_list has ids "A" and "C",
                    // nothing matches, so changeDictId("A") runs. An empty dict_list keeps the old
                    // selection.
                    if(it.dict_list.firstOrNull { detail -> detail.id_book == selectedId } == null){
                        it.dict_list.firstOrNull()?.id_book?.let {
                            changeDictId(it)
                        }
                    }
                    // The details are committed after any id change, so observers of details
                    // already see the corrected selectedId.
                    store?.commitDetails(it.dict_list)
                }, {
                    // A failure leaves details at their previous value.
                    store?.commitFailure(it as Exception)
                }).addTo(disposables)
            }
        }
    }

    override fun findPhrase(text: String, is_phrase: Int): Observable<BookDictSearchPhraseResponse> {
        accountRep.syncGetAccountInfo()?.let { accountInfo ->
            accountInfo.id_user?.let { idUser ->
                return bookRep.findBookDictPhrase(idUser, text, is_phrase, accountRep.getSelectedDictId())
            }
        }

        return Observable.error(Exception())
    }

    override fun sendDictReadedTime(idBook: String, idWord: String, studyTimeSecond: Int): Observable<SimpleResult> {
        accountRep.syncGetAccountInfo()?.let { accountInfo ->
            accountInfo.id_user?.let { idUser ->
                return bookRep.sendDictReadedTime(idUser, idBook, idWord, studyTimeSecond)
            }
        }

        return Observable.error(Exception())
    }

    override fun changeDictId(id: String) {
        // The id is saved before it is copied to the store, so later requests read the new id too.
        accountRep.setSelectedDictId(id)
        store?.commitSelectedId(id)
    }
}
