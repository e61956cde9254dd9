/*
 * Turns dispatched scene-list actions into repository loads, bookmark changes and action logs, all
 * writing into one shared MovieSceneListStore. Handlers are registered once in init, so they are
 * active as soon as the object is constructed. Loads subscribe on the IO scheduler and observe on
 * the computation scheduler, so store commits happen on a computation thread, not the caller's.
 * Bookmark work and logging are delegated to MovieSceneUseCase, and the list store is handed in as
 * the target.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.kotlin.addTo

class MovieSceneListUseCaseImpl(private val dispatcher: FluxDispatcher, private val movieSceneListStore: MovieSceneListStore, private val movieSceneRep: MovieSceneRepository, private
val accountRep: AccountRepository, private val movieRep: MovieRepository, private val movieSceneUseCase: MovieSceneUseCase): MovieSceneListUseCase {
    /**
     * Holds each load's subscription, added through addTo.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    init {
        dispatcher.register(MovieSceneGetSceneListAction::class) { action ->
            getAllMovieScene(action.bookId)
        }

        // isFavorite true adds the bookmark for onePhraseId and false deletes it, both through the
        // shared scene use case against this list store.
        dispatcher.register(MovieSceneListBookmarkAction::class) {action ->
            if (action.isFavorite) {
                movieSceneUseCase.addMovieSceneBookmark(action.onePhraseId, movieSceneListStore)
            } else {
                movieSceneUseCase.deleteMovieSceneBookmark(action.onePhraseId, movieSceneListStore)
            }
        }

        dispatcher.register(MovieSceneListClearBookmarkAction::class) {
            movieSceneListStore.commitClearBookmark()
        }

        // Records the scene click with the clickSceneFromSceneList action type.
        dispatcher.register(MovieSceneActionLogPlaySceneFormListAction::class) {action ->
            movieSceneUseCase.sendActionLog(action.sceneId, UserActionType.clickSceneFromSceneList)
        }
    }

    private fun getAllMovieScene(bookId: String?) {
        // Runs synchronously before either load starts: a focused class with stop_purchase true
        // commits false.
        movieSceneListStore.commitHasPurchaseAuthority(!accountRep.getFocusedClass().stop_purchase)
        // Without a book, every scene is loaded
        if (bookId == null) {
            movieSceneRep.readAllMovieScene().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).subscribe({
                    res -> movieSceneListStore.commitMovieSceneList(res)
            }, {
                    // Errors are logged and then pushed to the store's error property instead of
                    // the scene list.
                    e -> logError(e)
                movieSceneListStore.commitFailure(e as Exception)
            }).addTo(disposables)
        } else {
            // With a book id, the scene list is read for that book from the movie repository
            // instead.
            movieRep.readMovieSceneList(bookId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).subscribe({
                    res -> movieSceneListStore.commitMovieSceneList(res)
            }, {
                    e -> logError(e)
                movieSceneListStore.commitFailure(e as Exception)
            }).addTo(disposables)
        }
    }
}
