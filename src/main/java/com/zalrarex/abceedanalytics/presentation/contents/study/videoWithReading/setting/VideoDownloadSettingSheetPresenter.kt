/*
 * Connects the download setting sheet's Flux store to two view models. inject subscribes to the
 * store's error, download condition and movie list streams. It posts errors and the per-movie
 * download list to the sheet view model, and posts the condition to the shared video view model.
 * The update methods and startPresentation only wrap their arguments in actions sent to the
 * dispatcher. Results reach the view models only while inject's subscriptions are active. Because
 * inject clears earlier subscriptions first, calling it again rebinds the store to the newly given
 * view models.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUpdateDownloadQualityAction
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUpdateOnlyNotAcquiredConditionAction
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUpdateOnlyWifiConditionAction
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoViewModel
import com.zalrarex.abceedanalytics.utils.MovieContentHelper

class VideoDownloadSettingSheetPresenter(
    private val store: VideoDownloadSettingStore,
    private val dispatcher: FluxDispatcher
) {
    /**
     * The sheet view model bound by the latest inject call.
     */
    private var vm: VideoDownloadSettingSheetViewModel? = null
    /**
     * Holds every subscription made in inject, so they can be dropped together.
     */
    private val disposables = CompositeDisposable()

    fun inject(
        vm: VideoDownloadSettingSheetViewModel,
        videoVm: StudyTopVideoViewModel,
        movieHelper: MovieContentHelper
    ) {
        // Drops the subscriptions from any earlier inject, so each store emission is posted only
        // once, to the current view models.
        disposables.clear()
        this.vm = vm

        store.error
            .asObservable()
            .subscribe { error ->
                vm.postError(error)
            }
            .addTo(disposables)

        store.downloadCondition
            .asObservable()
            .subscribe { condition ->
                videoVm.postDownloadCondition(condition)
            }
            .addTo(disposables)

        // combineLatest emits only after both the list and the condition have emitted once. After
        // that, a change to either one recomputes the list and the total.
        Observables.combineLatest(
            store.movieInfoList.asObservable(),
            store.downloadCondition.asObservable()
        )
            .map { (list, condition) ->
                val downloadList = mutableListOf<VideoDownloadSettingSheetViewModel.DownloadItemInfo>()
                // find picks the first download entry whose size matches the chosen class. A movie
                // with no entry of that size is skipped, so 3 movies with one lacking the size
                // yield 2 items.
                list.forEach { item ->
                    val downloadItem = item.download_list.find { it.size == condition.downloadSizeClass } ?: return@forEach

                    downloadList += VideoDownloadSettingSheetViewModel.DownloadItemInfo(
                        item.unique_key,
                        downloadItem.file_size_mb,
                        downloadItem.uri
                    )
                }
                // This posts the full list, cached items included, as a side effect inside map,
                // before the total is computed.
                vm.postDownloadItemInfoList(downloadList)

                // Only items that are not cached yet count toward the total size
                var totalSizeMb = 0.0
                downloadList.forEach {
                    // For example, a cached 120.5 MB item and an uncached 80 MB item give a total
                    // of 80.0. An empty list gives 0.0.
                    val hasCache = movieHelper.hasCache(it.uniqueKey, it.url)
                    if (hasCache) return@forEach

                    totalSizeMb += it.sizeMb
                }
                totalSizeMb
            }
            .subscribe { sizeMb ->
                vm.postTotalDownloadSizeMb(sizeMb)
            }
            .addTo(disposables)
    }

    fun startPresentation(
        movieInfoList: List<MovieInfo>,
        testUniqueKey: String?
    ) {
        // testUniqueKey may be null and is passed through unchanged.
        VideoDownloadSettingBeginAction(movieInfoList, testUniqueKey).sendTo(dispatcher)
    }

    fun updateDownloadQualityCondition(
        downloadSizeClass: SizeClass
    ) {
        VideoDownloadSettingUpdateDownloadQualityAction(downloadSizeClass).sendTo(dispatcher)
    }

    fun updateOnlyNotAcquiredCondition(
        onlyNotAcquired: Boolean
    ) {
        VideoDownloadSettingUpdateOnlyNotAcquiredConditionAction(onlyNotAcquired).sendTo(dispatcher)
    }

    fun updateOnlyWifiCondition(
        onlyWifi: Boolean
    ) {
        VideoDownloadSettingUpdateOnlyWifiConditionAction(onlyWifi).sendTo(dispatcher)
    }
}
