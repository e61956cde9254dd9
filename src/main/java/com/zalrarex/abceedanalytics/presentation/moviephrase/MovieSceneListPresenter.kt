/*
 * Turns list screen requests into actions sent on the dispatcher, and posts an EventBus event to
 * open the player.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import org.greenrobot.eventbus.EventBus

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneActionLogPlaySceneFormListAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneGetSceneListAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListBookmarkAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListClearBookmarkAction

class MovieSceneListPresenter(var dispatcher: FluxDispatcher) {

    /**
     * Clears the bookmark state first, then posts the open event on the default bus, then logs the
     * play action for the same scene id.
     */
    fun openScene(sceneId: Int) {
        MovieSceneListClearBookmarkAction().sendTo(dispatcher)
        EventBus.getDefault().post(MovieSceneListFragment.Event.OpenMovieScenePlayer(sceneId))
        MovieSceneActionLogPlaySceneFormListAction(sceneId).sendTo(dispatcher)
    }

    /**
     * The book id may be null and is forwarded unchanged.
     */
    fun readAllMovieSceneList(idBook: String?) {
        MovieSceneGetSceneListAction(idBook).sendTo(dispatcher)
    }


    /**
     * Sends the phrase id and the requested state as given; it does not check the current state
     * first.
     */
    fun setFavorite(phraseId: Int, isFavorite: Boolean) {
        MovieSceneListBookmarkAction(phraseId, isFavorite).sendTo(dispatcher)
    }
}
