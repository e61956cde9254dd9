/*
 * Loads a book's movie tab groups when a begin action is dispatched and publishes either the
 * groups or the failure to the list store. Without a logged-in user ID the request is skipped and
 * the store is left unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.kotlin.addTo

/**
 * 映画リストのユースケース実装
 */
class MoviePhraseListUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: MoviePhraseListStore,
    private val accountRep: AccountRepository,
    private val bookRep: BookRepository,
    private val contentsRep: ContentsRepository,
    private val movieRep: MovieRepository,
) : MoviePhraseListUseCase {
    /** 購読中オブジェクトのバッグ */
    private val disposeBag = CompositeDisposable()

    /**
     * Each dispatched begin action starts a new request; earlier ones are not cancelled and all
     * stay in disposeBag.
     */
    init {
        // トラックリストを開始（読み込み）
        dispatcher.register(MoviePhraseListBeginAction::class) { action ->
            beginUseCase(action.idBook, action.idTask)
        }
    }


    /**
     * トラックリストを始める
     *
     * @param idBook 本のID
     * @param idTask タスクのID
     */
    private fun beginUseCase(idBook: String, idTask: String?) {
        // ユーザーのID
        val idUser = accountRep.syncGetAccountInfo()?.id_user ?: return

        // Runs on the IO scheduler; if the network read fails, the cached copy is read instead,
        // and only an error from that too reaches the error handler.
        bookRep.readBookMovieList(idUser, idBook, idTask)
            .onErrorResumeWith(bookRep.readBookMovieListCache(idUser, idBook, idTask))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                { res ->
                    // リストを保存
                    store.commitMovieTabList(res.tab_list)
                },
                { error ->
                    logError(error)
                    store.commitFailure(error as Exception)
                }
            ).addTo(disposeBag)
    }
}
