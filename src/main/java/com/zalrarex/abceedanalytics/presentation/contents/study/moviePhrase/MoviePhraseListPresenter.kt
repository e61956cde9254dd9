/*
 * Connects the movie phrase list store to the view model and starts loading. inject subscribes to
 * the store's movieTabList and forwards each distinct value to the view model. startPresentation
 * dispatches a begin action carrying the book id and optional task id, so the store can update
 * through the dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class MoviePhraseListPresenter(
    private val store: MoviePhraseListStore,
    private val dispatcher: FluxDispatcher
) {
    private var vm: MoviePhraseListViewModel? = null
    private val disposables = CompositeDisposable()

    fun inject(vm: MoviePhraseListViewModel) {
        this.vm = vm
        // Disposes any earlier subscription first, so injecting again never leaves two
        // subscriptions posting to different view models.
        disposables.clear()
        store.movieTabList.asObservable().distinctUntilChanged()
            .subscribe {
                vm.postMovieTabGroupList(it)
            }.addTo(disposables)
    }

    fun startPresentation(idBook: String, idTask: String?) {
        MoviePhraseListBeginAction(idBook = idBook, idTask = idTask).sendTo(dispatcher)
    }
}
