/*
 * Turns dispatched actions into tutorial checks, dictionary lookups, result selection and
 * clipboard copies for a phrase preview sheet. The init block registers one handler per action.
 * Selection changes go through a relay throttled to one per second and are looked up on the io
 * scheduler, which commits the keyword and then the word list or an error to the store. Selecting
 * a result reads the list the store already holds, so it does nothing until a lookup has committed
 * one.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhrasePreviewUseCaseImpl(
    val accountRep: AccountRepository,
    val bookRep: BookRepository,
    val dispatcher: FluxDispatcher,
    val store: PhrasePreviewStore,
    val clipboardRep: ClipboardRepository
) : PhrasePreviewUseCase {
    /**
     * Owns the throttled lookup subscription created in init.
     */
    private val disposables = CompositeDisposable()

    private val consultDictionaryThrottleRelay = PublishRelay.create<SelectionChangeAction>()
    /**
     * Replaced on every lookup so that only the newest request can commit.
     */
    private var consultDictionaryDisposables = CompositeDisposable()

    init {
        dispatcher.register(StartPhrasePreviewTutorialAction::class) {
            checkNeedTutorial()
        }

        dispatcher.register(FinishPhrasePreviewTutorialAction::class) {
            finishTutorial()
        }

        dispatcher.register(SelectionChangeAction::class) {
            // throttleFirst passes the first event and drops later ones inside the window, so
            // selections at 0s, 0.4s and 1.2s look up only the first and third.
            consultDictionaryThrottleRelay.accept(it)
        }

        // Look up at most one selection change per second
        consultDictionaryThrottleRelay
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribe {
                consultDictionary(it.text, it.sourceIdBook, it.sourceUniqueKey)
            }
            .addTo(disposables)

        dispatcher.register(SelectDictResultAction::class) {
            selectDictResult(it.position)
        }

        dispatcher.register(CopySelectedTextAction::class) {
            copySelectedText(it.text)
        }
    }

    /**
     * Only ever commits true; a finished tutorial leaves the store untouched.
     */
    private fun checkNeedTutorial() {
        if (!accountRep.isFinishedPhrasePreviewSheetTutorial()) {
            store.commitNeedTutorial(true)
        }
    }

    private fun consultDictionary(text: String, sourceIdBook: String?, sourceUniqueKey: String?) {
        // Blank text, which includes empty text, returns before the store or the network is
        // touched.
        if (text.isEmpty()
            || text.isBlank()
        ) {
            return
        }

        // Missing account info or user id ends the lookup without committing an error.
        val accountInfo = accountRep.syncGetAccountInfo() ?: return
        val id_user = accountInfo.id_user ?: return

        val for_word = text
        store.commitSearchKeyword(for_word)

        // Disposing the old container drops a pending earlier response, so it cannot overwrite
        // newer results. A fresh container is needed because a disposed one disposes anything
        // added to it.
        consultDictionaryDisposables.dispose()
        consultDictionaryDisposables = CompositeDisposable()
        bookRep.getBooksDictTop(
            word = for_word,
            id_user = id_user,
            prior_book_id = null,
            search_type = DictSearchInputType.KEYBOARD,
            source_id_book = sourceIdBook,
            source_unique_key = sourceUniqueKey,
            limit = 3,
        )
            .subscribe({ ret ->
                if (ret.word_list.isEmpty()) {
                    store.commitError(PhrasePreviewErrorType.DictSearchEmpty)
                } else {
                    store.commitSearchWordList(ret.word_list)
                }
            }, { error ->
                store.commitError(PhrasePreviewErrorType.DictSearchFailed)
            })
            .addTo(consultDictionaryDisposables)
    }

    private fun finishTutorial() {
        accountRep.donePhrasePreviewSheetTutorial()
    }

    private fun selectDictResult(position: Int) {
        // With no list or an out-of-range index, such as position 3 of three words, nothing is
        // committed.
        val word = store.searchWordList.value?.getOrNull(position) ?: return
        store.commitSelectedSearchWord(word)
    }

    //region 选择操作

    internal fun copySelectedText(text: String) {
        if (text.isBlank()) {
            return
        }
        clipboardRep.updateWithPlainText(text)
    }
    //endregion



}
