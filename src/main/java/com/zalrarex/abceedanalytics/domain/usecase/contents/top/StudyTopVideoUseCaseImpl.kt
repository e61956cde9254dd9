/*
 * Loads the movie list for a book or a task, looks up each movie's stored study status by a key
 * built from the movie's test, part and question numbers, and commits everything to the store. The
 * store also receives the subscription status and the download and streaming conditions. Three
 * dispatcher actions drive the work. In the book path, a remote failure falls back to the cache,
 * and the status lookup is chained into the same stream. In the task path, the list and the status
 * lookup are committed separately, and the cache fallback happens in the error handler. Every
 * subscription goes into one CompositeDisposable, and errors are logged and committed to the store
 * as failures.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.top

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class StudyTopVideoUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: StudyTopVideoStore,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val movieRep: MovieRepository
) : StudyTopVideoUseCase {

    /**
     * Collects every subscription started by the begin, lookup and reload methods.
     */
    private val disposeBag = CompositeDisposable()

    init {
        // Registered in init, so the handlers are live as soon as the instance is constructed.
        dispatcher.register(BeginStudyTopVideoUseCaseAction::class) {
            beginUseCase(idBook = it.idBook)
        }
        dispatcher.register(BeginTaskStudyTopVideoUseCaseAction::class) {
            beginUseCase(idTask = it.idTask, needNewStudy = it.needNewStudy)
        }
        dispatcher.register(ReloadStudyStatusAction::class) {
            reloadStudyStatus(needNewStudy = it.needNewStudy)
        }
    }

    private fun beginUseCase(idBook: String) {
        // With no account or no user id this returns silently, so nothing is committed, not even
        // the subscription status.
        val user = accountRep.syncGetAccountInfo() ?: return
        val user_id = user.id_user ?: return
        val status = accountRep.syncGetSubscriptionStatus()
        store.commitSubscriptionStatus(status = status)

        // 動画一覧の取得
        bookRep.readBookMovieList(user_id, idBook, null)
            .onErrorResumeWith(bookRep.readBookMovieListCache(user_id, idBook, null))
            .flatMap { res ->
                val ids = res.tab_list
                    .flatMap { list -> list.movie_list }
                    .map { info -> info.makePrimaryKey(false) }
                // Pairs the movie response with its status list so the subscriber commits both
                // together; book movies always use the non-task key.
                contentsRep.findMovieStudyStatus(ids, false).map { res to it }
            }.subscribeOn(Schedulers.io())
            .subscribe({ (res, status) ->
                store.commitOverView(overview = res.overview)
                store.commitMovieTabList(tabList = res.tab_list)
                store.commitStudyStatusList(studyStatusList = status)
            }, {
                logError(it)
                store.commitFailure(exception = it as Exception)
            }).addTo(disposeBag)

        // The download and streaming conditions are fetched independently of the movie list, so
        // their commits can reach the store in any order relative to it.
        movieRep.readDownloadCondition()
            .subscribeOn(Schedulers.io())
            .subscribe({ store.commitDownloadCondition(it) }, { error ->
                logError(error)
                store.commitFailure(error as Exception)
            }).addTo(disposeBag)

        movieRep.readStreamingCondition()
            .subscribeOn(Schedulers.io())
            .subscribe({ store.commitStreamingCondition(it) }, { error ->
                logError(error)
                store.commitFailure(error as Exception)
            }).addTo(disposeBag)
    }

    /**
     * 課題と個別学習の新規かどうかを考慮する.
     * Realmの主キーが変わるため
     */
    private fun beginUseCase(idTask: String, needNewStudy: Boolean) {
        val user = accountRep.syncGetAccountInfo() ?: return
        val user_id = user.id_user ?: return
        val status = accountRep.syncGetSubscriptionStatus()
        store.commitSubscriptionStatus(status = status)

        // 動画一覧
        bookRep.readTaskBookMovieList(user_id, idTask)
            .subscribeOn(Schedulers.io())
            .subscribe({ res ->
                val ids = res.tab_list
                    .flatMap { list -> list.movie_list }
                    .map { info -> info.makePrimaryKey(needNewStudy) }
                // The status lookup starts before the overview and tab list are committed, and its
                // results arrive through its own subscription.
                findMovieStudyStatus(ids, needNewStudy)

                store.commitOverView(overview = res.overview)
                store.commitMovieTabList(tabList = res.tab_list)
            }, { error ->
                logError(error)
                // The cache holds only the tab list, so no overview is committed on this path. The
                // failure is still committed even when the cache provides a list.
                val cache = bookRep.readTaskBookMovieListCache(user_id, idTask)
                if (cache != null) {
                    val ids = cache
                        .flatMap { list -> list.movie_list }
                        .map { info -> info.makePrimaryKey(needNewStudy) }
                    findMovieStudyStatus(ids, needNewStudy)
                    store.commitMovieTabList(tabList = cache)
                }
                // Runs whether or not cached data was found.
                store.commitFailure(error as Exception)
            }).addTo(disposeBag)

        movieRep.readDownloadCondition()
            .subscribeOn(Schedulers.io())
            .subscribe({ store.commitDownloadCondition(it) }, { error ->
                logError(error)
                store.commitFailure(error as Exception)
            }).addTo(disposeBag)

        movieRep.readStreamingCondition()
            .subscribeOn(Schedulers.io())
            .subscribe({ store.commitStreamingCondition(it) }, { error ->
                logError(error)
                store.commitFailure(error as Exception)
            }).addTo(disposeBag)
    }

    /**
     * Has no subscribeOn, so the lookup subscribes on whatever thread calls this method, such as
     * the io thread of an outer callback.
     */
    private fun findMovieStudyStatus(keys: List<String>, needNewStudy: Boolean) {
        contentsRep.findMovieStudyStatus(keys, needNewStudy)
            .subscribe({ statusList -> store.commitStudyStatusList(statusList) }, { error ->
                logError(error)
                store.commitFailure(error as Exception)
            })
            .addTo(disposeBag)
    }

    /**
     * For example, with needNewStudy true and id_task set, the task-scoped key is used. With
     * needNewStudy true but id_task null, or with needNewStudy false, the plain contents key is
     * used.
     */
    private fun MovieInfo.makePrimaryKey(needNewStudy: Boolean): String {
        val idTask = this.id_task
        return when {
            needNewStudy && idTask != null -> TaskContentsQuestionStatus.generatePrimaryKey(
                idTask, id_test, num_part, num_question
            )
            else -> ContentsQuestionStatus.generatePrimaryKey(id_test, num_part, num_question)
        }
    }

    private fun reloadStudyStatus(needNewStudy: Boolean) {
        // take(1) reads the tab list the store currently exposes and then completes, so later
        // emissions do not trigger another lookup.
        store.movieTabListWithStatus
            .subscribeOn(Schedulers.io())
            .take(1)
            .subscribe { list ->
                val ids = list.flatMap { it.movie_list }
                    .map { it.makePrimaryKey(needNewStudy) }
                // Keys are rebuilt with the requested needNewStudy, so a reload can switch between
                // task and plain statuses.
                findMovieStudyStatus(ids, needNewStudy)
            }
            .addTo(disposeBag)
    }

}
