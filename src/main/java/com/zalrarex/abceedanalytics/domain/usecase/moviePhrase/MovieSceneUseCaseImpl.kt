/*
 * Routes dispatched movie-scene actions to repository calls and writes the results into a scene
 * detail store. The init block registers one handler per action class on the dispatcher. Handlers
 * start RxJava streams that do their work on the io scheduler, deliver on computation, and then
 * commit either results or failures to the store. Every subscription goes into one shared
 * CompositeDisposable. The bookmark and action-log methods are also public through the use case
 * interface, so callers can pass any MovieSceneBookmarkStore as the target.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import io.reactivex.rxjava3.schedulers.Schedulers
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class MovieSceneUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val detailStore: MovieSceneDetailStore,
    private val accountRep: AccountRepository,
    private val movieRep: MovieRepository,
    private val sceneRep: MovieSceneRepository,
    private val recordRep: RecordRepository
) : MovieSceneUseCase {

    /**
     * Collects every subscription started by this class so they share one lifetime.
     */
    private val disposables = CompositeDisposable()

    init {
        // Route each dispatched action to its handler
        with(dispatcher) {
            register(MovieSceneGetTodaysSceneAction::class) { getTodaysScene() }
            register(MovieSceneGetDetailAction::class) { getMovieSceneDetail(sceneId = it.sceneId) }
            register(MovieSceneBookmarkAction::class) {
                // isFavorite true adds the bookmark and false removes it; either way the outcome
                // is committed to detailStore.
                if (it.isFavorite) addMovieSceneBookmark(sceneId = it.sceneId, targetStore = detailStore)
                else deleteMovieSceneBookmark(it.sceneId, targetStore = detailStore)
            }
            register(MovieSceneActionLogTapVideoBanner::class) {
                // The scene id comes from the detail already committed to the store; if none has
                // been loaded, no log is sent.
                detailStore.sceneDetail.value?.scene?.scene_id?.let { sceneId ->
                    sendActionLog(movieSceneId = sceneId, actionType = UserActionType.clickVideoTopSceneBanner)
                }
            }
            register(MovieSceneActionLogTapVideoBannerMore::class) {
                // No scene id is given, so the default is used and the log carries no scene.
                sendActionLog(actionType = UserActionType.clickVideoTopSceneMore)
            }
            register(MovieSceneActionLogPlayFullMovie::class) {
                detailStore.sceneDetail.value?.scene?.scene_id?.let { sceneId ->
                    sendActionLog(movieSceneId = sceneId, actionType = UserActionType.clickVideoSceneSeeMoreFromScenePlay)
                }
            }
        }
    }

    private fun getMovieSceneDetail(sceneId: Int) {
        // Without a stored user id the whole load is skipped, so the store receives neither a
        // detail nor a failure.
        accountRep.readSharedUserBasicResponse()?.id_user?.let { idUser ->
            with(detailStore) {
                // Committed before the request, so it is set even when the fetch fails;
                // stop_purchase true means no purchase authority.
                commitHasPurchaseAuthority(accountRep.getFocusedClass().stop_purchase.not())
                sceneRep.readMovieSceneDetail(sceneId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe({ res ->
                        commitMovieSceneDetail(res)
                        // Both follow-ups use the scene's id_book and run independently of each
                        // other; they set no scheduler, so they are subscribed from the
                        // computation thread that delivered the detail.
                        recordRep.writeRecordBook(idUser, res.scene.id_book)
                            .subscribe({}, { this@MovieSceneUseCaseImpl.logError(it) })
                            .addTo(disposables)
                        movieRep.readMovie(res.scene.id_book)
                            .subscribe({ commitMovieProduct(it.product) }, {
                                this@MovieSceneUseCaseImpl.logError(it)
                                // Only Exception subtypes reach the store; any other Throwable is
                                // just logged.
                                if (it is Exception) commitFailure(it)
                            })
                            .addTo(disposables)
                    }, {
                        this@MovieSceneUseCaseImpl.logError(it)
                        commitFailure(it as Exception)
                    })
                    .addTo(disposables)
            }
        }
    }

    private fun getTodaysScene() {
        with(detailStore) {
            commitHasPurchaseAuthority(accountRep.getFocusedClass().stop_purchase.not())
            // Today's scene is committed as the banner rather than as the scene detail.
            sceneRep.readTodaysMovieScene()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ res -> commitMovieBanner(res) }, {
                    this@MovieSceneUseCaseImpl.logError(it)
                    commitFailure(it as Exception)
                })
                .addTo(disposables)
        }
    }

    override fun addMovieSceneBookmark(sceneId: Int, targetStore: MovieSceneBookmarkStore) {
        sceneRep.addMovieSceneBookmark(sceneId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({ targetStore.commitBookmarked(sceneId, true) }, {
                logError(it)
                targetStore.commitBookmarked(sceneId, false)
            })
            .addTo(disposables)
    }

    override fun deleteMovieSceneBookmark(sceneId: Int, targetStore: MovieSceneBookmarkStore) {
        sceneRep.deleteMovieSceneBookmark(sceneId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({ targetStore.commitBookmarked(sceneId, false) }, {
                logError(it)
                targetStore.commitBookmarked(sceneId, true)
            })
            .addTo(disposables)
    }

    override fun sendActionLog(movieSceneId: Int?, actionType: UserActionType) {
        // The log is silently dropped when no user id is stored; the scene id is sent as its
        // decimal string, or null.
        accountRep.readSharedUserBasicResponse()?.id_user?.let { idUser ->
            recordRep.sendActionLog(idUser, movieSceneId?.toString(), null, actionType)
                .subscribe({}, { logError(it) })
                .addTo(disposables)
        }
    }
}
