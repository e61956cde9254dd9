/*
 * Connects the purchased-library view to a flux dispatcher and store. View calls become action
 * objects that are sent to the dispatcher. Any resulting state reaches the screen only through the
 * store's streams, which inject subscribes to. Those subscriptions push filtered contents, the
 * grid flag and the filter type to the view model, and the loading state to Output. Updates reach
 * the screen only after inject has been called.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.library.BeginPurchasedAction
import com.zalrarex.abceedanalytics.domain.usecase.library.ChangeFilterTypeAction
import com.zalrarex.abceedanalytics.domain.usecase.library.ChangeLayoutModeAction
import com.zalrarex.abceedanalytics.domain.usecase.library.LibraryFilterType
import com.zalrarex.abceedanalytics.domain.usecase.library.LoadPurchasedAction
import com.zalrarex.abceedanalytics.domain.usecase.library.PurchasedStore
import com.zalrarex.abceedanalytics.domain.usecase.library.SearchContentsAction
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class PurchasedPresenter(
    private val dispatcher: FluxDispatcher,
    val store: PurchasedStore
) {
    /**
     * Set by inject. The subscriptions use inject's non-null parameters, not this field.
     */
    var vm: PurchasedViewModel? = null
    var output: Output? = null
    /**
     * Holds every subscription that inject creates.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Implemented by the view. In this code, only the loading-indicator callbacks are invoked, and
     * only from the request-state stream.
     */
    interface Output {
        fun showLoadingIndicator()
        fun hideLoadingIndicator()
        fun clearSearchText()
        fun alertMessage(message: String)
    }

    /**
     * Each of these methods only sends an action and changes nothing locally. Any effect comes
     * back through the store.
     */
    fun beginPurchased() = BeginPurchasedAction().sendTo(dispatcher)

    fun loadPurchased() = LoadPurchasedAction().sendTo(dispatcher)

    fun searchContents(searchText: String) = SearchContentsAction(searchText).sendTo(dispatcher)

    fun changeLayoutMode() = ChangeLayoutModeAction().sendTo(dispatcher)

    fun changeFilterType(filterType: LibraryFilterType) = ChangeFilterTypeAction(filterType).sendTo(dispatcher)

    fun inject(vm: PurchasedViewModel, output: Output) {
        this.vm = vm
        this.output = output

        // Compares only the ordered book ids. For example, two lists with ids [1,2] count as the
        // same even if a title changed, so that change is not posted again.
        fun List<LibraryContent>.sameIds(rhs: List<LibraryContent>) = this.map { it.id_book } == rhs.map { it.id_book }

        // combineLatest emits only after all three store streams have emitted once. After that, it
        // recomputes whenever any one of them changes.
        Observable.combineLatest(
            store.contents.asObservable(),
            store.filterType.asObservable(),
            store.searchText.asObservable(),
            object : Function3<List<LibraryContent>, LibraryFilterType, String, List<LibraryContent>> {
                override fun apply(
                    contents: List<LibraryContent>,
                    filter: LibraryFilterType,
                    searchText: String
                ): List<LibraryContent> {
                    var list = contents
                    // BOOK keeps only Book content. Any other filter except ALL keeps everything
                    // that is not a Book.
                    list = when (filter) {
                        LibraryFilterType.ALL -> { list }
                        LibraryFilterType.BOOK -> { list.filter { it.content_type == ContentType.Book } }
                        else -> { list.filter { it.content_type != ContentType.Book } }
                    }

                    // A blank query skips the word matching and returns the list after type
                    // filtering only.
                    if (searchText.isBlank()) return list

                    // Splits on both the ASCII space and the full-width space. Doubled spaces give
                    // empty words, and an empty regex matches everything. So "kotlin  rx" filters
                    // by "kotlin" and "rx" only.
                    val words = searchText.split(" ", "　")

                    // Each word narrows the list further, so an item must contain every word.
                    // Matching ignores case, and escaping makes characters like "+" in "c++" match
                    // literally.
                    for (word in words) {
                        val regex = Regex(Regex.escape(word), RegexOption.IGNORE_CASE)
                        list = list.filter { regex.containsMatchIn(it.search_target_text) }
                    }

                    return list
                }
            }
        ).distinctUntilChanged { content, list -> content.sameIds(list) }
            .subscribe {
                // postValue lets this run off the main thread.
                vm.postPurchasedContents(it)
            }.addTo(disposables)

        // Moved to the main thread because it drives UI callbacks: true shows the indicator and
        // false hides it.
        store.isSendingRequest.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) output.showLoadingIndicator() else output.hideLoadingIndicator()
        }.addTo(disposables)

        // Repeated identical grid values are dropped before posting.
        store.isGrid.asObservable().distinctUntilChanged().subscribe {
            vm.postIsGrid(it)
        }.addTo(disposables)

        // Every filter emission is posted, with no de-duplication.
        store.filterType.asObservable().subscribe {
            vm.postFilterType(it)
        }.addTo(disposables)
    }
}
