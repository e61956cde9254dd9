/*
 * Connects a VideoSearchViewModel to the VideoSearchStore and sends user intents as actions
 * through the FluxDispatcher. inject must run first: it keeps the view model and subscribes to the
 * store's streams, forwarding errors, results and, when sorting by level, the selected level.
 * searchVideo and changeLearningLevel only dispatch actions, and searchVideo first posts
 * placeholder rows so the list shows loading entries until the store emits results.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import android.net.Uri

import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.LearningLevelChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.video.SearchVideoAction
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class VideoSearchPresenter(
        private val dispatcher: FluxDispatcher,
        val store: VideoSearchStore
) {
    private val disposables = CompositeDisposable()
    /**
     * Null until inject runs, so searchVideo skips posting placeholders before then.
     */
    private var vm: VideoSearchViewModel? = null

    private fun createDummyVideo(): SearchVideo {
        // A blank id_book marks the entry as a placeholder (SearchVideoAdapter.isDummy).
        return SearchVideo(
            id_book = "",
            id_test = "",
            image_url = Uri.parse(""),
            vertical_image_url = Uri.parse(""),
            thumbnail_url = Uri.parse(""),
            content_type = ContentType.Movie,
            is_unlimited = false,
            published_year = 0,
            playback_time = 0,
            title = "",
            level = VideoLearningLevel.Easy,
            genres = emptyList(),
            restricted = "",
            video_type = VideoType.Movie
        )
    }

    fun changeLearningLevel(learningLevel: VideoLearningLevel) {
        LearningLevelChangeAction(learningLevel).sendTo(dispatcher)
    }

    fun inject(
            vm: VideoSearchViewModel,
            sort: VideosSort? = null
    ) {
        this.vm = vm

        store.error
                .asObservable()
                .subscribe { err ->
                    vm.postError(err)
                }.addTo(disposables)

        if (sort == VideosSort.LevelVideos) {
            // combineLatest emits only after both streams have emitted once, then filters the
            // latest list again whenever either stream changes; distinctUntilChanged keeps a
            // repeated level from triggering a new filter. For example, with Easy selected, only
            // videos whose level is Easy are posted.
            Observables.combineLatest(
                    store.learningLevel.asObservable().distinctUntilChanged(),
                    store.searchVideos.asObservable()
            ).map { (level, videos) ->
                videos.filter { video -> video.level == level }
            }
                    .subscribe {
                        vm.postSearchVideos(it)
                    }.addTo(disposables)

            store.learningLevel
                    .asObservable()
                    .subscribe { level ->
                        vm.postSelectedLevel(level)
                    }.addTo(disposables)


        } else {
            // Without level sorting, every emitted list is posted unfiltered and the selected
            // level is not forwarded.
            store.searchVideos
                    .asObservable()
                    .subscribe {
                        vm.postSearchVideos(it)
                    }.addTo(disposables)
        }


    }

    fun searchVideo(
            keyword: String? = null,
            genreKey: String? = null,
            sort: VideosSort? = null
    ) {

        // Show placeholder items until the search results arrive
        vm?.postSearchVideos(listOf(
                createDummyVideo(),
                createDummyVideo(),
                createDummyVideo(),
        ))
        // The placeholders go straight to the view model without passing through the level filter,
        // and whatever the store emits next replaces them.
        SearchVideoAction(keyword, genreKey, sort).sendTo(dispatcher)
    }



}
