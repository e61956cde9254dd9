/*
 * Fills a ResultVideoViewModel for the video result screen. It subscribes the view model to the
 * store's weekly study time, dispatches an action that starts loading the result, and turns the
 * movie tab groups into tab titles and per-tab item lists. inject must be called before
 * startPresentation, because startPresentation posts to the view model only when one has been set.
 * Store updates reach the view model on the Android main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading

import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieTabGroup
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.BeginResultVideoAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.BeginTaskResultVideoAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class ResultVideoWithReadingPresenter(
    private val store: ResultVideoStore,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val dispatcher: FluxDispatcher,
) {
    private var vm: ResultVideoViewModel? = null
    private val disposables = CompositeDisposable()

    fun inject(vm: ResultVideoViewModel) {
        // Clearing first means a repeated inject with a new view model leaves no subscription
        // still posting to the old one.
        disposables.clear()
        this.vm = vm
        val disposable = store.oneWeekTaskStudyTimeInSeconds
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postOneWeekStudyTimeInSeconds(it)
            }
        disposable.addTo(disposables)
    }

    fun startPresentation(
        movieUniqueKey: String,
        idTask: String?,
        idBook: String,
        tabGroupList: List<MovieTabGroup>
    ) {
        // A null or blank task id selects the book-based action; for example, idTask "" begins
        // with idBook.
        val action = if (idTask.isNullOrBlank())
            BeginResultVideoAction(idBook) else BeginTaskResultVideoAction(idTask)
        action.sendTo(dispatcher)
        vm?.postMovieTabTitleList(tabGroupList.map { it.name_tab })
        // The flag is set on the item that directly follows the current movie
        var followsCurrentMovie = false
        // The result is one item list per tab, in tab order. The flag carries across tabs, so if
        // the current movie is last in one tab, the first item of the next tab is marked. For
        // example, keys A, B, C with current B give isNext false, false, true.
        vm?.postMovieItemList(tabGroupList.map {
            it.movie_list.map { movie ->
                val item = ResultVideoListPageFragment.VideoListAdapter.ItemData(
                    id = movie.unique_key,
                    thumbnailUrl = movie.thumbnail_uri,
                    title = movie.title,
                    totalSecond = movie.playback_second,
                    studyCount = movie.study_count,
                    isNext = followsCurrentMovie
                )
                followsCurrentMovie = movie.unique_key == movieUniqueKey
                item
            }
        })
    }
}
