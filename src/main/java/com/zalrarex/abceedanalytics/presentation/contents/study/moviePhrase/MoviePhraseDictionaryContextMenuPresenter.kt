/*
 * Connects the dictionary context menu's view model to the Flux layer. inject subscribes the view
 * model to the store's word list. searchDictionary records the query in the view model and then
 * dispatches a search action. Search results reach the view model only through the store
 * subscription, so inject has to run before a search for its results to appear.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseSearchDictionaryAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class MoviePhraseDictionaryContextMenuPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: MoviePhraseDictionaryContextMenuStore
) {
    /**
     * Null until inject runs. It is read only by searchDictionary.
     */
    private var vm: MoviePhraseDictionaryContextMenuViewModel? = null
    /**
     * Holds the single word list subscription that inject clears and re-creates.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each call replaces the subscription to the word list, delivered on the main thread. The
     * subscription holds the vm passed here, not the vm field.
     */
    fun inject(vm: MoviePhraseDictionaryContextMenuViewModel) {
        this.vm = vm
        disposables.clear()

        store.wordList
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postDictSearchResultList(it)
            }
            .addTo(disposables)
    }

    fun searchDictionary(idBook: String, questionUniqueKey: String, word: String) {
        // Before inject, vm is null: the search data is not posted, but the action is still
        // dispatched below.
        vm?.postSearchData(
            MoviePhraseDictionaryContextMenuViewModel.SearchData(
                idBook, questionUniqueKey, word
            )
        )

        // Built from the same three values that were posted to the view model, so the recorded
        // query and the dispatched search match.
        MoviePhraseSearchDictionaryAction(
            idBook,
            questionUniqueKey,
            word
        ).sendTo(dispatcher)
    }
}
