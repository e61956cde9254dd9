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
import f8.a_2

/**
 * Turns view events into dispatcher actions and never changes view state directly; store state
 * reaches the view model only through the subscriptions made in inject.
 */
class SimpleMovieStudyPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: SimpleMovieStudyStore
) {

    /**
     * Stays null until inject, so startPresentation called earlier still dispatches the begin
     * action but posts no content.
     */
    private var vm: SimpleMovieStudyViewModel? = null

    private val disposables = a_2()

    /**
     * The lambdas capture the vm parameter, not the field, so reassigning this.vm later does not
     * redirect existing subscriptions.
     */
    fun inject(vm: SimpleMovieStudyViewModel) {
        this.vm = vm

        // Forward every store stream to the view model; subscriptions are collected in disposables
        with(disposables) {
            store.movieInfo
                .asObservable()
                .O0 { vm.postMovieInfo(it) }
                .also { z8.a_2.a(it, this) }

            store.fontSize
                .asObservable()
                .O0 { vm.postFontSize(it) }
                .also { z8.a_2.a(it, this) }

            store.downloadCondition
                .asObservable()
                .O0 { vm.postDownloadCondition(it) }
                .also { z8.a_2.a(it, this) }

            store.streamingUrl
                .asObservable()
                .O0 { vm.postStreamingUrl(it) }
                .also { z8.a_2.a(it, this) }

            store.highlightedRangyList
                .asObservable()
                .O0 { vm.postHighlightRangyList(it) }
                .also { z8.a_2.a(it, this) }
        }
    }

    /**
     * Content is posted before the begin action is dispatched, so the view model holds it whatever
     * the store emits in response.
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
     * Nothing is updated here; any change to the view model arrives through the store
     * subscriptions.
     */
    fun markerMarked(
        content: ContentsStatusViewModel,
        highlightResult: HighlightResult,
        marker: HighlightStyleType
    ) {
        SimpleMovieStudySaveMarkerAction(content, highlightResult, marker)
            .sendTo(dispatcher)
    }

    fun markerRemoved(content: ContentsStatusViewModel, highlightResult: HighlightResult) {
        SimpleMovieStudyRemoveMarkerAction(content, highlightResult)
            .sendTo(dispatcher)
    }

}
