/*
 * Turns dictionary search actions from the dispatcher into debounced word lookups and writes the
 * found words to the store. Each registered action is pushed through an emitter captured by
 * Observable.create, so requests arriving within one second of each other collapse to the last
 * one. For each request that survives the debounce, the user's ID is read synchronously; with no
 * user nothing is emitted and the store keeps its current list. Lookup errors are logged and
 * replaced by an empty word list, and successful responses overwrite the store's list with their
 * word_list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.kotlin.addTo

import java.util.concurrent.TimeUnit

/**
 * 辞書コンテキストメニューのユースケース実装
 */
class MoviePhraseDictionaryContextMenuUseCaseImpl(
    val accountRep: AccountRepository,
    val bookRep: BookRepository,
    val dispatcher: FluxDispatcher,
    val store: MoviePhraseDictionaryContextMenuStore,
) : MoviePhraseDictionaryContextMenuUseCase {
    /** 購読中オブジェクトのバッグ */
    private val disposables = CompositeDisposable()

    private val searchDictionarySubscription: Disposable

    /** 辞書取得を要請したことを通知するEmitter */
    private var searchDictionaryEmitter: ObservableEmitter<MoviePhraseSearchDictionaryAction>? =
        null

    init {
        // 辞書取得

        // 個別単語の辞書検索を要求
        dispatcher.register(MoviePhraseSearchDictionaryAction::class) {
            searchDictionary(it)
        }
        // 個別単語の辞書検索を実行
        val searchDictionaryRequest =
            Observable
                .create<MoviePhraseSearchDictionaryAction> {
                    // The emitter is set only once the chain below is subscribed; until then
                    // searchDictionary drops actions through its null-safe call.
                    searchDictionaryEmitter = it
                }.debounce(1000, TimeUnit.MILLISECONDS)

        val searchDictionaryTop = searchDictionaryRequest
            .flatMap {
                val idUser = accountRep.syncGetAccountInfo()?.id_user
                if (idUser != null) {
                    bookRep.getBooksDictTop(
                        it.word,
                        idUser,
                        null,
                        DictSearchInputType.SELECTED_FROM_QUESTION,
                        it.idBook,
                        it.questionUniqueKey,
                        3
                    ).onErrorResumeNext { error ->
                        logError(error)
                        // Handling the error inside flatMap keeps one failed lookup from
                        // terminating the whole debounced stream.
                        store.commitWordList(listOf<BookDictSearchTopWord>())
                        Observable.empty<BookDictSearchTopResponse>()
                    }
                } else {
                    Observable.empty<BookDictSearchTopResponse>()
                }
            }
        val searchDictionaryResult = searchDictionaryTop
            .subscribe({ res ->
                store.commitWordList(res.word_list)
            }, { error ->
                logError(error)
                // Reached only when the outer chain itself errors, which ends this subscription,
                // so later actions get no lookup.
                store.commitWordList(listOf<BookDictSearchTopWord>())
            }).addTo(disposables)

        this.searchDictionarySubscription = searchDictionaryResult
    }

    /** 辞書検索をキックする */
    private fun searchDictionary(action: MoviePhraseSearchDictionaryAction) {
        searchDictionaryEmitter?.onNext(action)
    }
}
