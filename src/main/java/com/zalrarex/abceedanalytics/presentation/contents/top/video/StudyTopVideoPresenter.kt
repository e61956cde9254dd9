/*
 * Presents the video tab of a study top screen by connecting a Flux-style store and dispatcher to
 * a view model and a view-side Output. `inject` must run first: it replaces earlier subscriptions,
 * keeps the view model, helper and output, and pipes store streams into the view model.
 * `startPresentation` then dispatches a begin action, so the store's later emissions fill the tab
 * groups and their item lists. Taps and download callbacks read back view model state, derive a
 * new item list and write it back. Popups and navigation go through Output.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieTabGroup
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.BeginStudyTopVideoUseCaseAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.BeginTaskStudyTopVideoUseCaseAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.ReloadStudyStatusAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class StudyTopVideoPresenter(
    private val myWordUseCase: SyncMyWordManageUseCase,
    private val contentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val accountUseCase: SyncAccountManageUseCase,
    private val store: StudyTopVideoStore,
    private val dispatcher: FluxDispatcher
) {
    /**
     * Holds every subscription made in `inject`, and is cleared at the start of each `inject` so a
     * second call does not leave old streams feeding the previous view model.
     */
    private val disposables = CompositeDisposable()
    private var output: Output? = null
    private var movieContentHelper: MovieContentHelper? = null

    private var vm: StudyTopVideoViewModel? = null

    fun inject(vm: StudyTopVideoViewModel, helper: MovieContentHelper, output: Output) {
        disposables.clear()
        this.vm = vm
        this.movieContentHelper = helper
        this.output = output

        // Seeds one placeholder group with no movies, so the tab list has a page before the
        // store's first emission.
        vm.postMovieTabGroupList(listOf(MovieTabGroup("", emptyList())))

        // `distinctUntilChanged` skips a list equal to the previous one. Unlike the three streams
        // below, there is no `observeOn`, so the view model is updated on whatever thread the
        // store emits from.
        store.movieTabListWithStatus.distinctUntilChanged().subscribe { contentList ->
            vm.postMovieTabGroupList(contentList)

            // Builds a nested item list that mirrors the group list index for index (outer list is
            // groups, inner list is movies), which the download callbacks rewrite in place.
            // `hasCache` is checked only when an emission arrives, so later cache changes reach
            // this list only through those callbacks or the next emission.
            vm.movieItemListList = contentList.map { content ->
                content.movie_list.map { movie ->
                    val downloadUriList = movie.download_list.map { download ->
                        download.uri
                    }
                    VideoListAdapter.ItemData(
                        id = movie.unique_key,
                        thumbnailUrl = movie.thumbnail_uri,
                        title = movie.title,
                        totalSecond = movie.playback_second,
                        studyCount = movie.study_count,
                        downloadList = downloadUriList,
                        hasCache = helper.hasCache(movie.unique_key, downloadUriList)
                    )
                }
            }
        }.let { it.addTo(disposables) }

        // Each of the three condition streams moves to the Android main thread before posting to
        // the view model.
        store.downloadCondition.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { postValue ->
                vm.postDownloadCondition(postValue)
            }
            .let { it.addTo(disposables) }

        store.streamingCondition.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { postValue ->
                vm.postStreamingCondition(postValue)
            }
            .let { it.addTo(disposables) }

        store.subscriptionStatus.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { postValue ->
                vm.postSubscriptionStatus(postValue)
            }
            .let { it.addTo(disposables) }
    }

    /**
     * A task with `task_info` dispatches the task action with its id and `need_new_study` flag.
     * Otherwise the book action runs, for example a null `taskResponse` sends
     * `BeginStudyTopVideoUseCaseAction(idBook)`.
     */
    fun startPresentation(idBook: String, taskResponse: TaskDetailResponse?) {
        taskResponse?.task_info?.let { task ->
            BeginTaskStudyTopVideoUseCaseAction(idTask = task.id_task, needNewStudy = task.need_new_study).sendTo(dispatcher)
        } ?: run {
            BeginStudyTopVideoUseCaseAction(idBook = idBook).sendTo(dispatcher)
        }

        // Focus is reset to the first group on every start, whatever was focused before.
        changeTabGroup(0)
    }

    fun changeTabGroup(index: Int) {
        vm?.postFocusedMovieTabGroupIndex(index)
    }

    /**
     * `pageIndex` picks the group and `movieIndex` the movie within it. A missing view model,
     * index, overview or user ends the tap silently.
     */
    fun tapVideoListRow(movieIndex: Int, pageIndex: Int) {
        val vm = vm ?: return

        val movie = vm.movieTabGroupList?.value
            ?.getOrNull(pageIndex)?.movie_list
            ?.getOrNull(movieIndex)
            ?: return

        val overview = store.overview.value ?: return
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return

        // The checks run in order: a usable video opens the detail. Otherwise a stopped-purchase
        // class gets its dialog, then an unlimited overview gets the pro popup, and anything else
        // gets the unlock popup for the movie's test.
        if (contentsStatusUseCase.canUseVideoContent(movie.id_test, overview)) {
            // Focus indices are posted before Output is told to show the detail.
            this.vm?.postFocusedMovieIndex(movieIndex)
            this.vm?.postFocusedMovieTabGroupIndex(pageIndex)
            output?.showVideoDetail(movieIndex, pageIndex)
        } else if (userBasic._focusedClass().stop_purchase) {
            output?.showPurchaseStoppedDialog()
        } else if (overview.isUnlimited()) {
            output?.showProPopup()
        } else {
            output?.showUnlockPopup(movie.id_test, overview)
        }
    }

    fun downloadMovie(movieInfo: MovieInfo) {
        // Falls back to the last entry when no download matches the selected size class
        val downloadInfo = movieInfo.download_list.firstOrNull {
            // Precondition: `download_list` must be non-empty, because `last()` throws
            // `NoSuchElementException` on an empty list when nothing matched.
            it.size == vm?.downloadCondition?.value?.downloadSizeClass
        } ?: movieInfo.download_list.last()

        movieContentHelper?.startDownload(movieInfo.unique_key, downloadInfo.uri)
    }

    /**
     * Rebuilds the whole nested list, copying only items whose id matches. For example, id "a" at
     * 0.4 becomes Downloading at 0.4, and every other item is kept as the same object. Assigning a
     * new list rather than mutating is what replaces the view model's value.
     */
    fun downloadUpdated(downloadId: String, percent: Float) {
        val vm = this@StudyTopVideoPresenter.vm ?: return
        val itemDataList = vm.movieItemListList ?: return
        val results = itemDataList.map { tabGroup ->
            tabGroup.map { movie ->
                if (movie.id == downloadId) {
                    movie.copy(
                        downloadPercent = percent,
                        downloadStatus = VideoListAdapter.ItemData.Download.Status.Downloading
                    )
                } else {
                    movie
                }
            }
        }
        vm.movieItemListList = results
    }

    /**
     * Same rebuild as `downloadUpdated`, but marks the match Completed with the given percent.
     */
    fun downloadCompleted(downloadId: String, percent: Float) {
        val vm = this@StudyTopVideoPresenter.vm ?: return
        val itemDataList = vm.movieItemListList ?: return
        val results = itemDataList.map { tabGroup ->
            tabGroup.map { movie ->
                if (movie.id == downloadId) {
                    movie.copy(
                        downloadPercent = percent,
                        downloadStatus = VideoListAdapter.ItemData.Download.Status.Completed
                    )
                } else {
                    movie
                }
            }
        }
        vm.movieItemListList = results
    }

    /**
     * A failure resets the matching item to 0 and None, the same state `downloadRemoved` produces.
     */
    fun downloadFailed(downloadId: String) {
        val vm = this@StudyTopVideoPresenter.vm ?: return
        val itemDataList = vm.movieItemListList ?: return
        val results = itemDataList.map { tabGroup ->
            tabGroup.map { movie ->
                if (movie.id == downloadId) {
                    movie.copy(
                        downloadPercent = 0f,
                        downloadStatus = VideoListAdapter.ItemData.Download.Status.None
                    )
                } else {
                    movie
                }
            }
        }
        vm.movieItemListList = results
    }

    fun downloadRemoved(downloadId: String) {
        val vm = this@StudyTopVideoPresenter.vm ?: return
        val itemDataList = vm.movieItemListList ?: return
        val results = itemDataList.map { tabGroup ->
            tabGroup.map { movie ->
                if (movie.id == downloadId) {
                    movie.copy(
                        downloadPercent = 0f,
                        downloadStatus = VideoListAdapter.ItemData.Download.Status.None
                    )
                } else {
                    movie
                }
            }
        }
        vm.movieItemListList = results
    }

    fun removeMovie(movieInfo: MovieInfo) {
        // Every download URI of the movie is handed over with its key, not only the one chosen in
        // `downloadMovie`.
        val ids = movieInfo.download_list.map {
            it.uri
        }

        movieContentHelper?.removeCache(movieInfo.unique_key, ids)
    }

    fun tapAddMyWord(word: String) {
        // Only the word is supplied; the other arguments are passed as null and false.
        vm?.postMyWordEvent(myWordUseCase.createWordViewModel(word, null, null, null, false))
    }

    fun finishVideoWithReading() {
        // Without a task on the view model, the reload is sent with false.
        ReloadStudyStatusAction(vm?.taskDetailResponse?.task_info?.need_new_study ?: false).sendTo(dispatcher)
    }

    /**
     * Implemented by the screen. Every method here is called only from `tapVideoListRow`, one per
     * outcome of its checks.
     */
    interface Output {

        fun showProPopup()

        fun showUnlockPopup(idTest: String, overview: BooksContentsOverViewResponse)

        fun showPurchaseStoppedDialog()

        fun showVideoDetail(movieIndex: Int, pageIndex: Int)
    }
}
