/*
 * Carries out the dictionary screen's data requests and reports every outcome to a single Output
 * registered through inject. The full word list goes through UseCaseHandler with a callback, while
 * the phrase and top searches are Rx streams observed on the main thread and collected in one
 * CompositeDisposable. All results are delivered with null-safe calls, so any that arrive before
 * inject are dropped silently. Search history is not cached: it is read and written straight
 * through the account use case. sendTaskListLog sends the Dict trial-task log only when that task
 * is not yet done and a user id is available.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictWordsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.model.dict.DictSearchHistory
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.FindDictAllWordsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DictTopPresenter(
    private val accountUseCase: SyncAccountManageUseCase,
    private val findDictAllWordsUseCase: FindDictAllWordsUseCase,
    private val dictionaryUseCase: DictionaryUseCase,
    private val logUseCase: SendLogUseCase,
    private val mUseCaseHandler: UseCaseHandler
) {

    interface Output {
        fun onSuccessFindDictAllWords(res: BookDictWordsResponse)
        fun onErrorFindDictAllWords()
        fun onSuccessLoadDictPhrase(res: BookDictSearchPhraseResponse)
        fun onErrorLoadDictPhrase()
        fun onSuccessLoadDictTop(res: BookDictSearchTopResponse)
        fun onErrorLoadDictTop()
    }

    /**
     * Stays null until inject is called, and while it is null every success and error callback is
     * discarded.
     */
    private var output : Output? = null

    /**
     * No copy is kept here: every read asks accountUseCase, and every assignment writes straight
     * back through it.
     */
    var dictSearchHistory: DictSearchHistory
        get() = accountUseCase.getDictSearchHistory()
        set(history) {
            accountUseCase.setDictSearchHistory(history)
        }

    /**
     * The only request here that goes through UseCaseHandler instead of Rx; on success, only the
     * response's res is passed to Output.
     */
    fun findDictAllWords() {
        mUseCaseHandler.execute(findDictAllWordsUseCase,
            FindDictAllWordsUseCase.RequestValues(), object : UseCase.UseCaseCallback<FindDictAllWordsUseCase.ResponseValue> {
                override fun onSuccess(response: FindDictAllWordsUseCase.ResponseValue) {
                    output?.onSuccessFindDictAllWords(response.res)
                }
                override fun onError(errorType: UseCaseErrorType) {
                    output?.onErrorFindDictAllWords()
                }
            })
    }

    /**
     * Holds the phrase and top subscriptions so that they can be disposed of together.
     */
    private val disposeBag = CompositeDisposable()
    fun findDictPhrase(text: String, isPhrase: Int) {
        dictionaryUseCase.findPhrase(text, isPhrase)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( Consumer {
                output?.onSuccessLoadDictPhrase(it)
            }, Consumer {
                output?.onErrorLoadDictPhrase()
            }
        ).addTo(disposeBag)
    }

    /**
     * sourceIdBook and source_unique_key may be null and are passed through unchanged.
     */
    fun findDictTop(word: String, type: DictSearchInputType, sourceIdBook: String?, source_unique_key: String?) {
        dictionaryUseCase.findTop(word, type, sourceIdBook, source_unique_key)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( Consumer {
                output?.onSuccessLoadDictTop(it)
            }, Consumer {
                output?.onErrorLoadDictTop()
            }
        ).addTo(disposeBag)
    }

    /**
     * Replaces any earlier Output, so results that arrive afterward, including those from earlier
     * requests, go to the new one.
     */
    fun inject(output: Output) {
        this.output = output
    }

    fun sendTaskListLog() {
        // Example: if the Dict trial task is already marked done, nothing is sent; if it is not
        // done but accountInfo or its id_user is null, nothing is sent either.
        if (!accountUseCase.isDoneTrialTask(LogTrialTaskType.Dict)) {
            val accountInfo = accountUseCase.accountInfo
            accountInfo?.id_user?.let {
                logUseCase.sendTaskListLog(it, LogTrialTaskType.Dict)
            }
        }
    }

}
