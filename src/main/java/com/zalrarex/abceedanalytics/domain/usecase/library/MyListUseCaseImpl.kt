/*
 * Handles the my-list screen's actions by calling the account and library repositories and
 * committing the results to the store. The init block registers one handler per action class with
 * the dispatcher. Request handlers read the store's current contents, set the sending flag, and on
 * completion clear it and either commit new contents or log the error. The pending sort order
 * lives in tmpSortedIdBookList: it is captured on entering edit mode, replaced by sort actions,
 * trimmed by deletes and sent to the server on leaving edit mode. All subscriptions go into one
 * CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.library

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyListUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val accountRep: AccountRepository,
    private val libraryRep: LibraryRepository,
    private val store: MyListStore
) : MyListUseCase {
    private val disposables = CompositeDisposable()

    /**
     * Pending order of id_book values. It is null until edit mode is first entered or a sort
     * action arrives.
     */
    private var tmpSortedIdBookList: List<String>? = null

    init {
        dispatcher.register(BeginMyListAction::class) {
            myListBegin()
        }
        dispatcher.register(LoadMyListAction::class) {
            loadMyList()
        }
        dispatcher.register(ChangeEditModeAction::class) {
            changeEditMode(it.isEdit)
        }
        dispatcher.register(ChangeLayoutModeAction::class) {
            changeLayoutMode()
        }
        dispatcher.register(DeleteMyListItem::class) {
            deleteMyListItem(it.idBook)
        }
        dispatcher.register(ChangeFilterTypeAction::class) {
            changeFilterType(it.filterType)
        }
        dispatcher.register(SearchContentsAction::class) {
            store.commitSearchText(it.searchText)
        }
        dispatcher.register(SortMyListOrder::class) {
            sortMyListOrder(it.sortedIdBookList)
        }
        dispatcher.register(DeleteExceededContents::class) {
            deleteExceededContents()
        }
    }

    private fun changeEditMode(isEdit: Boolean) {
        // With no contents loaded, the edit flag is not committed either.
        val contents = store.contents.value ?: return
        store.commitIsEdit(isEdit)

        if (isEdit) {
            // Snapshots the current order, so leaving edit mode without reordering sends the
            // unchanged order.
            tmpSortedIdBookList = contents.map { it.id_book }.toList()
        } else {
            // Leaving edit mode with no snapshot sends nothing.
            val sortedIdBookList = tmpSortedIdBookList ?: return
            store.commitIsSendingRequest(true)
            libraryRep.updateMyListSortOrder(sortedIdBookList)
                .subscribe({
                    store.commitIsSendingRequest(false)
                    // Rebuilds the list in the sent order from the contents captured before the
                    // request. Ids with no matching item are skipped, and items whose id is absent
                    // are dropped. Example: order [b, a] over contents [a, b, c] commits [b, a].
                    val result = mutableListOf<LibraryContent>()
                    sortedIdBookList.forEach { idBook ->
                        contents.firstOrNull { it.id_book == idBook }?.let {
                            result.add(it)
                        }
                    }
                    store.commitContents(result)
                }, {
                    store.commitIsSendingRequest(false)
                    logError(it)
                })
                .addTo(disposables)
        }
    }

    private fun changeFilterType(type: LibraryFilterType) {
        store.commitFilterType(type)
    }

    private fun changeLayoutMode() {
        // Flips the persisted preference and the store flag to the same new value.
        val isGridBookshelf = accountRep.readIsGridBookshelf()
        accountRep.writeIsGridBookShelf(!isGridBookshelf)
        store.commitIsGrid(!isGridBookshelf)
    }

    // Keeps only the first item and deletes the rest.
    private fun deleteExceededContents() {
        val contents = store.contents.value ?: return
        // Every index but 0 is deleted. Example: [a, b, c] deletes [b, c]. A one-item list sends
        // an empty id list.
        val deleteIdBookList = contents.filterIndexed { index, _ -> index != 0 }.map { it.id_book }
        store.commitIsSendingRequest(true)
        libraryRep.deleteMyList(deleteIdBookList)
            .subscribe({
                store.commitIsSendingRequest(false)
                // Filters the pre-request snapshot, so only the first item remains.
                store.commitContents(contents.filter { !deleteIdBookList.contains(it.id_book) })
            }, {
                store.commitIsSendingRequest(false)
                logError(it)
            })
            .addTo(disposables)
    }

    private fun deleteMyListItem(deleteIdBook: String) {
        val contents = store.contents.value ?: return
        store.commitIsSendingRequest(true)
        libraryRep.deleteMyList(listOf(deleteIdBook))
            .subscribe({ _ ->
                store.commitIsSendingRequest(false)
                // Drops the deleted id so a later exit from edit mode does not send it.
                tmpSortedIdBookList = tmpSortedIdBookList?.filter { it != deleteIdBook }
                // The store's list is rebuilt only when a pending order exists. Otherwise the
                // contents are left as they were.
                tmpSortedIdBookList?.let { sortedIdBookList ->
                    val result = mutableListOf<LibraryContent>()
                    sortedIdBookList.forEach { idBook ->
                        contents.firstOrNull { it.id_book == idBook }?.let {
                            result.add(it)
                        }
                    }
                    store.commitContents(result)
                }
            }, {
                store.commitIsSendingRequest(false)
                // Unlike the other failure paths, this one also commits a delete error to the
                // store.
                store.commitError(MyListDeleteError.fromThrowable(it))
                store.logError(it)
            })
            .addTo(disposables)
    }

    private fun loadMyList() {
        // Does nothing if there is no account info or id_user is null.
        accountRep.syncGetAccountInfo()?.let { info ->
            val idUser = info.id_user ?: return@let
            val idClass = accountRep.getFocusedClass().id_class
            store.commitIsSendingRequest(true)
            libraryRep.readMyList(idUser, idClass)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    store.commitIsSendingRequest(false)
                    store.commitContents(it.contents)
                }, {
                    store.commitIsSendingRequest(false)
                    logError(it)
                })
                .addTo(disposables)
            // The subscription plan and grid flag are committed right after the read starts,
            // without waiting for it to finish.
            store.commitSubscriptionPlan(
                accountRep
                    .syncGetSubscriptionStatus()
                    .getSubscriptionPlan(true)
            )
            store.commitIsGrid(accountRep.readIsGridBookshelf())
        }
    }

    private fun myListBegin() {
        // Resets the filter, edit flag and search text. tmpSortedIdBookList is left untouched.
        store.commitFilterType(LibraryFilterType.ALL)
        store.commitIsEdit(false)
        store.commitSearchText("")
        store.commitHasPurchaseAuthority(accountRep.hasPurchaseAuthority())
    }

    private fun sortMyListOrder(sortedIdBookList: List<String>) {
        // Copies the given list. It replaces any earlier snapshot and takes effect only on the
        // next exit from edit mode.
        tmpSortedIdBookList = sortedIdBookList.toList()
    }
}
