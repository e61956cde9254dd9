/*
 * Handles the search and learning-level actions sent through the flux dispatcher and writes their
 * outcomes into VideoSearchStore. The handlers are registered in the constructor, so creating the
 * object is what wires it up. Both handlers first read the shared user, and without a user id they
 * do nothing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoSearchUseCaseImpl(private val dispatcher: FluxDispatcher, private val store: VideoSearchStore, private val movieRep: MovieRepository, private val accountRep: AccountRepository, private val settingRep: StudySettingRepository) :
    VideoSearchUseCase {
    /**
     * Holds the subscription of the search in flight. Each new search disposes it first, so an
     * older request's late result or error never reaches the store.
     */
    private var readVideoSearchDisposables: CompositeDisposable? = null

    init {
        this.dispatcher.register(SearchVideoAction::class) {
            this.searchVideo(it.keyword, it.genre, it.sort)
        }
        this.dispatcher.register(LearningLevelChangeAction::class) {
            this.changeLearningLevel(it.level)
        }
    }

    private fun changeLearningLevel(learningLevel: VideoLearningLevel) {
        val user = this.accountRep.readSharedUserBasicResponse()
        val idUser = user?.id_user

        // The level is saved for the user before the store is updated; with no user id neither
        // step happens.
        if (idUser != null) {
            this.settingRep.updateVideoTopLearningLevel(idUser, learningLevel)
            this.store.commitLearningLevel(learningLevel)
        }
    }

    private fun searchVideo(keyword: String?, genre: String?, sort: VideosSort?) {
        val user = this.accountRep.readSharedUserBasicResponse()
        val idUser = user?.id_user
        if (idUser != null) {
            this.readVideoSearchDisposables?.dispose()

            val disposable = CompositeDisposable()
            this.readVideoSearchDisposables = disposable

            this.movieRep.readSearchVideos(keyword, genre, sort).subscribe({
                // Only for the LevelVideos sort, the user's saved level, or the default when none
                // is saved, is committed before the videos, so the level is already in the store
                // when the list arrives.
                if (sort === VideosSort.LevelVideos) {
                    val learningLevel = this.settingRep.readVideoTopLearningLevel(idUser) ?: VideoLearningLevel.default
                    this.store.commitLearningLevel(learningLevel)
                }
                this.store.commitSearchVideos(it.videos)
            }, {
                logError(it)
                // The throwable is wrapped because the store's error property holds an Exception.
                this.store.commitFailure(Exception(it))
            }).addTo(disposable)
        }
    }
}
