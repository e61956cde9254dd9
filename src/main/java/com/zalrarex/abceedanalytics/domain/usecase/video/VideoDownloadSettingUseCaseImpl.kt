/*
 * Drives the video download settings screen. A begin action stores the full movie list and the
 * optional key, reads the saved download condition, and commits both that condition and the
 * filtered list to the store. Each later update copies the store's current condition with one
 * field changed. It then persists the copy, commits it and filters the remembered original list
 * again, so the filters never stack on an earlier result. Updates do nothing until the store holds
 * a condition, so a begin action must first succeed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoDownloadSettingUseCaseImpl(
        private val dispatcher: FluxDispatcher,
        private val store: VideoDownloadSettingStore,
        private val movieRep: MovieRepository,
) : VideoDownloadSettingUseCase {
    private val disposables = CompositeDisposable()

    /**
     * Kept unfiltered on purpose: each condition change filters this full list, so a movie hidden
     * by one setting comes back when that setting is turned off.
     */
    private var origMovieInfoList = listOf<MovieInfo>()
    /**
     * Set only by a begin action, and reused by every later update, so the key restriction holds
     * for the whole session.
     */
    private var uniqueKey: String? = null

    init {
        dispatcher.register(VideoDownloadSettingBeginAction::class) {
            beginDownloadSetting(it.movieInfoList, it.testUniqueKey)
        }
        dispatcher.register(VideoDownloadSettingUpdateDownloadQualityAction::class) {
            updateDownloadQualityCondition(it.downloadSizeClass)
        }
        dispatcher.register(VideoDownloadSettingUpdateOnlyWifiConditionAction::class) {
            updateOnlyWifiCondition(it.onlyWifi)
        }
        dispatcher.register(VideoDownloadSettingUpdateOnlyNotAcquiredConditionAction::class) {
            updateOnlyNotAcquiredCondition(it.onlyNotAcquired)
        }
    }

    private fun beginDownloadSetting(movieInfoList: List<MovieInfo>, testUniqueKey: String?) {
        origMovieInfoList = movieInfoList
        uniqueKey = testUniqueKey

        // On success the condition is committed before the list, so an observer of the list can
        // already read the condition that produced it.
        movieRep.readDownloadCondition()
                .subscribe({
                    store.commitDownloadCondition(it)
                    val filteredList = movieInfoList.filterByCond(it, uniqueKey)
                    store.commitMovieInfoList(filteredList)
                }, {
                    logError(it)
                    // A read failure commits nothing else, so the store keeps no condition and
                    // later update actions are ignored.
                    store.commitFailure(it as Exception)
                })
                .addTo(disposables)
    }

    // A unique key limits the list to that movie and skips the not-acquired filter
    private fun List<MovieInfo>.filterByCond(
            cond: DownloadCondition,
            uniqueKey: String?
    ): List<MovieInfo> {
        var filterByCond = this
        // With key "k", only movies whose unique_key is "k" remain. With a null key, every movie
        // passes this step.
        filterByCond = filterByCond.filter { if (uniqueKey == null) true else uniqueKey == it.unique_key }
        // Without a key and with onlyNotAcquired true, movies whose status maps to ACQUIRED are
        // dropped and all others are kept. With onlyNotAcquired false, or with a key, every movie
        // passes.
        filterByCond = filterByCond.filter { if (uniqueKey != null) true else !cond.onlyNotAcquired || AcquiredStatusType.get(it.acquire_status) != AcquiredStatusType.ACQUIRED }
        return filterByCond
    }

    private fun updateCondition(cond: DownloadCondition) {
        // Persists the condition, commits it, and then refilters, so the store's list always
        // matches the condition it holds.
        movieRep.writeDownloadCondition(cond)
        store.commitDownloadCondition(cond)
        val filteredList = this.origMovieInfoList.filterByCond(cond, uniqueKey)
        store.commitMovieInfoList(filteredList)
    }

    private fun updateDownloadQualityCondition(sizeClass: SizeClass) {
        // A null current condition means begin has not finished or failed. In that case the new
        // quality is dropped without being saved.
        store.downloadCondition.value?.copy(downloadSizeClass = sizeClass)?.let {
            updateCondition(it)
        }
    }

    private fun updateOnlyNotAcquiredCondition(onlyNotAcquired: Boolean) {
        store.downloadCondition.value?.copy(onlyNotAcquired = onlyNotAcquired)?.let {
            updateCondition(it)
        }
    }

    private fun updateOnlyWifiCondition(onlyWifi: Boolean) {
        store.downloadCondition.value?.copy(onlyWifi = onlyWifi)?.let {
            updateCondition(it)
        }
    }
}
