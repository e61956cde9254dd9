/*
 * Turns the state streams of MyListStore into screen updates and forwards user intents to the flux
 * dispatcher. inject subscribes once to each stream. It combines contents, filter type, search
 * text and edit mode into the visible list. It routes the loading, edit, layout, filter and error
 * streams to MyListViewModel, the parent LibraryViewModel or Output. The other public methods only
 * send actions, so any visible change comes back through those store streams.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.library.BeginMyListAction
import com.zalrarex.abceedanalytics.domain.usecase.library.ChangeEditModeAction
import com.zalrarex.abceedanalytics.domain.usecase.library.ChangeFilterTypeAction
import com.zalrarex.abceedanalytics.domain.usecase.library.ChangeLayoutModeAction
import com.zalrarex.abceedanalytics.domain.usecase.library.DeleteMyListItem
import com.zalrarex.abceedanalytics.domain.usecase.library.LibraryFilterType
import com.zalrarex.abceedanalytics.domain.usecase.library.LoadMyListAction
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListStore
import com.zalrarex.abceedanalytics.domain.usecase.library.SearchContentsAction
import com.zalrarex.abceedanalytics.domain.usecase.library.SortMyListOrder
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class MyListPresenter(
    private val dispatcher: FluxDispatcher,
    val store: MyListStore,
    private val myWordUseCase: SyncMyWordManageUseCase
) {
    /**
     * Calls initMyWordBook, then builds a synthetic MY単語帳 entry with id_book "myWord" and
     * is_my_word set; a fresh entry is built on every emission of the combined list.
     */
    private fun createMyVocab(): LibraryContent = myWordUseCase.initMyWordBook().let {
        LibraryContent(
            id_book = "myWord",
            title = "MY単語帳",
            content_type = ContentType.Book,
            image_url = Uri.parse(""),
            author_names = "サンプル出版",
            publisher_name = "サンプル出版",
            search_target_text = "MY単語帳",
            is_unlimited = false,
            is_my_word = true,
            is_original_book = false,
            is_class_my_book = false
        )
    }

    /**
     * Both are null until inject sets them; showSubscriptionPopupIfNeed reaches output through
     * safe calls, so it shows nothing before inject.
     */
    var output: Output? = null
    var vm: MyListViewModel? = null

    private val disposables = CompositeDisposable()

    fun inject(vm: MyListViewModel, parentVm: LibraryViewModel, output: Output) {
        this.vm = vm
        this.output = output
        // combineLatest waits until all four store streams have emitted once, then recomputes on
        // any change; the synthetic entry is inserted at index 0 before filtering.
        Observable.combineLatest(
            store.contents.asObservable(),
            store.filterType.asObservable(),
            store.searchText.asObservable(),
            store.isEdit.asObservable()
        ) { contents, filterType, searchText, isEdit ->
            contents.toMutableList().apply { add(0, createMyVocab()) }.toList().run {
                when {
                    isEdit -> {
                        this // 編集モード中はすべて表示
                    }

                    else -> {
                        // BOOK keeps only ContentType.Book items, which includes the synthetic
                        // entry; any other non-ALL filter keeps only non-Book items, so the
                        // synthetic entry is dropped there.
                        when (filterType) {
                            LibraryFilterType.ALL -> this
                            LibraryFilterType.BOOK -> this.filter { it.content_type == ContentType.Book }
                            else -> this.filter { it.content_type != ContentType.Book }
                        }.run {
                            if (searchText.isBlank()) {
                                this
                            } else {
                                var result = this
                                // Splits on ASCII and full-width spaces and filters once per word,
                                // so an item must contain every word, matched literally and
                                // case-insensitively: "toeic part5" keeps only items whose
                                // search_target_text holds both. Empty words from doubled spaces
                                // become an empty pattern that matches everything.
                                searchText.split(" ", "　").forEach { word ->
                                    result = result.filter { content ->
                                        Regex.escape(word).toRegex(RegexOption.IGNORE_CASE)
                                            .containsMatchIn(content.search_target_text)
                                    }
                                }
                                result
                            }
                        }
                    }
                }
            }
        }.distinctUntilChanged { t1, t2 ->
            t1.map { it.id_book } == t2.map { it.id_book }
        }.apply {
            // distinctUntilChanged above compares only the id_book order, so a change in other
            // fields with the same ids is not posted; there is no observeOn, and
            // postMyListContents uses postValue, which accepts any thread.
            this.subscribe { contents ->
                vm.postMyListContents(contents)
            }.addTo(disposables)
        }

        // Moved to the main thread before calling Output, unlike the edit and filter
        // subscriptions, which post straight to view models.
        store.isSendingRequest.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                this.subscribe {
                    if (it) {
                        output.showLoadingIndicator()
                    } else {
                        output.hideLoadingIndicator()
                    }
                }.addTo(disposables)
            }

        store.isEdit.asObservable().apply {
            this.subscribe { isEdit ->
                parentVm.postIsEdit(isEdit)
            }.addTo(disposables)
        }

        (
            Observable
                .combineLatest(
                    store.contents.asObservable().map {
                        // firstIdBook is the first raw store item that is not an original, class
                        // or my-word book, or "" if there is none; the synthetic entry never
                        // appears in this stream. hasFullAccess is read as each option set is
                        // built and is false when the application, user or permission is missing.
                        it.firstOrNull { content ->
                            !(content.is_original_book || content.is_class_my_book || content.is_my_word)
                        }?.id_book ?: ""
                    },
                    store.isGrid.asObservable().distinctUntilChanged(),
                    store.isEdit.asObservable()
                ) { bookId, isGrid, isEdit ->
                    LibraryShelfViewModel.MyListDisplayOptions(
                        firstIdBook = bookId,
                        isGrid = isGrid,
                        isEdit = isEdit,
                        hasFullAccess = (ToeicApplication.getsInstance()?.userBasic?.featurePermission?.hasMylistUnlimited() ?: false)
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
        ).apply {
            this.subscribe {
                vm.postMyListDisplayOptions(it)
            }.addTo(disposables)
        }

        store.filterType.asObservable().apply {
            this.subscribe { filterType ->
                vm.postFilterType(filterType)
            }.addTo(disposables)
        }

        store.error.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                this.subscribe { error ->
                    output.alertErrorMessage(error.message)
                }.addTo(disposables)
            }
    }

    /**
     * Each action method only wraps its argument in an action for the dispatcher; the presenter
     * keeps no state of its own.
     */
    fun beginMyList() {
        BeginMyListAction().sendTo(dispatcher)
    }

    fun changeEditMode(isEdit: Boolean) {
        ChangeEditModeAction(isEdit).sendTo(dispatcher)
    }

    fun changeFilterType(filterType: LibraryFilterType) {
        ChangeFilterTypeAction(filterType).sendTo(dispatcher)
    }

    fun changeLayoutMode() {
        ChangeLayoutModeAction().sendTo(dispatcher)
    }

    fun deleteMyListItem(idBook: String) {
        DeleteMyListItem(idBook).sendTo(dispatcher)
    }

    fun loadMyList() {
        LoadMyListAction().sendTo(dispatcher)
    }

    fun searchContents(searchText: String) {
        SearchContentsAction(searchText).sendTo(dispatcher)
    }

    /**
     * Does nothing while hasPurchaseAuthority is null; true shows the pro popup, false shows an
     * alert that the feature is unavailable on the current plan.
     */
    fun showSubscriptionPopupIfNeed() {
        store.hasPurchaseAuthority.value?.let { hasAuthority ->
            if (hasAuthority) {
                output?.showProPopup()
            } else {
                output?.alertMessage("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
            }
        }
    }

    fun sortMyListOrder(sortedIdBookList: List<String>) {
        SortMyListOrder(sortedIdBookList).sendTo(dispatcher)
    }

    interface Output {
        fun alertErrorMessage(message: String?)

        fun alertMessage(message: String)

        fun clearSearchText()

        fun hideLoadingIndicator()

        fun showLoadingIndicator()

        fun showProPopup()
    }
}
