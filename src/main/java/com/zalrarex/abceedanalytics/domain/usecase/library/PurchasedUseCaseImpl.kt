/*
 * Turns dispatched Flux actions into writes on PurchasedStore for the purchased-contents screen.
 * Handlers registered in the constructor reset the filter and search text, flip the grid layout,
 * change the filter, set the search text, or load purchased contents. Loading runs on an io thread
 * through LibraryRepository, while the grid setting is read from and saved to AccountRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class PurchasedUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val libraryRep: LibraryRepository,
    private val store: PurchasedStore
) : PurchasedUseCase {

    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(BeginPurchasedAction::class) { purchasedBegin() }
        dispatcher.register(LoadPurchasedAction::class) { loadPurchased() }
        dispatcher.register(ChangeLayoutModeAction::class) { changeLayoutMode() }
        dispatcher.register(ChangeFilterTypeAction::class) { changeFilterType(it.filterType) }
        dispatcher.register(SearchContentsAction::class) { store.commitSearchText(it.searchText) }
    }

    private fun purchasedBegin() {
        store.commitFilterType(LibraryFilterType.ALL)
        store.commitSearchText("")
    }

    private fun changeFilterType(type: LibraryFilterType) {
        store.commitFilterType(type)
    }

    private fun changeLayoutMode() {
        val isGrid = accountRep.readIsGridBookshelf()
        // The new value is saved before it is committed, so the saved setting and the store agree;
        // for example, a stored false becomes true in both places.
        accountRep.writeIsGridBookShelf(!isGrid)
        store.commitIsGrid(!isGrid)
    }

    private fun loadPurchased() {
        // The flag goes true before the request starts and is reset to false in both the success
        // and the error branch, so a failed load does not leave it stuck at true; the subscription
        // is held in disposables.
        store.commitIsSendingRequest(true)
        libraryRep.readPurchased()
            .subscribeOn(Schedulers.io())
            .subscribe({
                store.commitIsSendingRequest(false)
                store.commitContents(it.contents)
            }, {
                store.commitIsSendingRequest(false)
                logError(it)
            }).addTo(disposables)

        // This runs right after subscribing, without waiting for the request to finish, so the
        // grid flag is set from the saved setting on every load.
        store.commitIsGrid(accountRep.readIsGridBookshelf())
    }
}
