/*
 * Connects a movie study screen's view model to a Flux-style dispatcher and store. User events
 * such as changing the font size or adding and removing markers become action objects sent to the
 * dispatcher. Store streams go the other way and are pushed into the view model through its post
 * methods. The view model and the store subscriptions are the state shared between calls. inject
 * should run before startPresentation, because content is only posted while a view model is set.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyChangeFontSizeAction
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyRemoveMarkerAction
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudySaveMarkerAction
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyStore
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class SimpleMovieStudyPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: SimpleMovieStudyStore
) {

    /**
     * Stays null until inject runs; until then startPresentation sends its action but posts no
     * content.
     */
    private var vm: SimpleMovieStudyViewModel? = null

    private val disposables = CompositeDisposable()

    fun inject(vm: SimpleMovieStudyViewModel) {
        this.vm = vm
        // clear() disposes the earlier store subscriptions but keeps the container usable. A
        // second inject therefore stops feeding the old view model before subscribing the new one.
        disposables.clear()

        // Forward every store stream to the view model; subscriptions are collected in disposables
        with(disposables) {
            store.movieInfo
                .asObservable()
                .subscribe { vm.postMovieInfo(it) }
                .also { it.addTo(this) }

            store.fontSize
                .asObservable()
                .subscribe { vm.postFontSize(it) }
                .also { it.addTo(this) }

            store.downloadCondition
                .asObservable()
                .subscribe { vm.postDownloadCondition(it) }
                .also { it.addTo(this) }

            store.streamingUrl
                .asObservable()
                .subscribe { vm.postStreamingUrl(it) }
                .also { it.addTo(this) }

            store.highlightedRangyList
                .asObservable()
                .subscribe { vm.postHighlightRangyList(it) }
                .also { it.addTo(this) }
        }
    }

    /**
     * The content is posted straight to the view model before the begin action goes out. Whatever
     * the store emits in response reaches the view model through the subscriptions made in inject.
     */
    fun startPresentation(content: ContentsStatusViewModel) {
        vm?.postContent(content)
        SimpleMovieStudyBeginAction(content)
            .sendTo(dispatcher)
    }

    fun changeFontSize(fontSize: FontSizeClass) {
        SimpleMovieStudyChangeFontSizeAction(fontSize)
            .sendTo(dispatcher)
    }

    /**
     * Builds a save action from the content, the web view highlight result and the chosen style.
     * Nothing is stored here; any updated highlight list comes back through the
     * highlightedRangyList stream.
     */
    fun markerMarked(
        content: ContentsStatusViewModel,
        highlightResult: HighlightResult,
        marker: HighlightStyleType
    ) {
        SimpleMovieStudySaveMarkerAction(content, highlightResult, marker)
            .sendTo(dispatcher)
    }

    /**
     * Needs no style, unlike markerMarked; only the content and the highlight to remove go into
     * the action.
     */
    fun markerRemoved(content: ContentsStatusViewModel, highlightResult: HighlightResult) {
        SimpleMovieStudyRemoveMarkerAction(content, highlightResult)
            .sendTo(dispatcher)
    }

}
