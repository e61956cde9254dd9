/*
 * Turns screen events into Flux actions: each method wraps its arguments in a single action object
 * and sends it to the dispatcher, returning nothing. Handling happens wherever that dispatcher
 * delivers actions, so the order of calls here is the order the actions are sent. The methods
 * cover starting, updating and terminating a movie, fetching scene detail, bookmark changes,
 * listening language, study-time start, pause, resume and finish, deleting the oldest key, and an
 * action log.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneActionLogPlayFullMovie
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneBookmarkAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDeleteOldKeyAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneGetDetailAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayFinishAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayListeningGetLangAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayListeningSetLangAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayPauseAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayStartAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneTerminateAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUpdateProgressAction

open class MovieScenePresenter(
    var dispatcher: FluxDispatcher,
    private val movieStore: MovieSceneMovieInfoStore
) {
    fun beginMovie(idBook: String) {
        MovieSceneBeginAction(idBook).sendTo(dispatcher)
    }

    fun deleteOldestKey() {
        MovieSceneDeleteOldKeyAction().sendTo(dispatcher)
    }

    fun getLangOnListening() {
        MovieScenePlayListeningGetLangAction().sendTo(dispatcher)
    }

    fun getMovieSceneDetail(sceneId: Int) {
        MovieSceneGetDetailAction(sceneId).sendTo(dispatcher)
    }

    fun reqFinishStudyTime() {
        MovieScenePlayFinishAction().sendTo(dispatcher)
    }

    fun reqPauseStudyTime() {
        MovieScenePlayPauseAction().sendTo(dispatcher)
    }

    fun reqResumeStudyTime() {
        MovieScenePlayResumeAction().sendTo(dispatcher)
    }

    /**
     * Only the start action takes a book id; pause, resume and finish carry no arguments.
     */
    fun reqStartStudyTime(idBook: String) {
        MovieScenePlayStartAction(idBook).sendTo(dispatcher)
    }

    fun sendActionLogTapMovieScenePlay() {
        MovieSceneActionLogPlayFullMovie().sendTo(dispatcher)
    }

    /**
     * One action carries both the scene id and the wanted state, so the same call either sets or
     * clears the bookmark.
     */
    fun setFavorite(sceneId: Int, isFavorite: Boolean) {
        MovieSceneBookmarkAction(sceneId, isFavorite).sendTo(dispatcher)
    }

    fun setLangOnListening(lang: String) {
        MovieScenePlayListeningSetLangAction(lang).sendTo(dispatcher)
    }

    /**
     * currentMs is passed through unchanged inside the action; the presenter does not check it.
     */
    fun terminateMovie(currentMs: Long) {
        MovieSceneTerminateAction(currentMs).sendTo(dispatcher)
    }

    fun updateMovie() {
        MovieSceneUpdateProgressAction().sendTo(dispatcher)
    }
}
