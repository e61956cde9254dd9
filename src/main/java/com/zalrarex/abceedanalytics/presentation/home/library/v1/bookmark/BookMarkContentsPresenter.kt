/*
 * Connects the bookmark contents screen to several use cases. Category lookups, folder moves and
 * reference lookups call their use cases directly. Deletion and question lookups run through the
 * handler and report back by calling methods on the screen. Call inject first: it sets the screen
 * reference those callbacks use and subscribes to the phrase store. Each zipped store emission
 * becomes a focused index passed to showReferenceExplanation, and each store error becomes an
 * alert. Both subscriptions are collected in one disposable bag.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookMarkContentsPresenter(val mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
                                val deleteCategoryContent: DeleteCategoryContentUseCase,
                                val findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
                                val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
                                val originalPhraseUseCase: OriginalPhraseUseCase,
                                val originalPhraseStore: OriginalPhraseStore,
                                val mUseCaseHandler: UseCaseHandler) {
    interface Output {
        fun showReferenceExplanation(focusedIndex: Int, word: String, paragraph: String, contents: List<ContentsStatusViewModel>, overview: BooksContentsOverViewResponse?)
        fun showAlert(message: String)
        fun showDict(word: String, uniqueKey: String, idPhrase: String?)
    }

    /**
     * Nullable until inject runs; goRelatedWord uses a safe call, so a dictionary request made
     * before inject is silently skipped.
     */
    private var output: Output? = null
    private val disposeBag = CompositeDisposable()

    fun convertQuestionsToContentStatus(question_list: List<BooksContentsQuestion>): List<ContentsStatusViewModel> {
        // Passes an empty string and true as fixed extra arguments for every conversion.
        return mSyncManageContentsStatusUseCase.convertQuestionsToContentStatus(question_list, "", true)
    }

    /**
     * Read inside the use case callbacks, so a callback that runs before inject has set this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: BookMarkContentsActivity

    fun deleteCategoryContent(list: List<String>) {
        val requestValues = DeleteCategoryContentUseCase.RequestValues(list)
        mUseCaseHandler.execute(deleteCategoryContent, requestValues, object : UseCase.UseCaseCallback<DeleteCategoryContentUseCase.ResponseValue> {
            override fun onSuccess(response: DeleteCategoryContentUseCase.ResponseValue) {
                // Reports the response's own success flag, so a request that completes with a
                // failed result still arrives here, with false.
                mView.successDeleteCategoryContent(response.res.isSuccess)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.errorDeleteCategoryContent()
            }
        })
    }

    fun findCategories(): List<BookMarkCategoryViewModel> {
        return mSyncManageBookMarkUseCase.findCategories()
    }

    fun findCategoryContents(id_category: String): List<BookMarkCategoryContentViewModel> {
        return mSyncManageBookMarkUseCase.findCategoryContents(id_category)
    }

    fun findContentsQuestions(
        unique_key_list: List<String>,
        is_my_word: Boolean,
        need_added_question: Boolean,
        is_streaming: Int,
        contentsType: String
    ) {
        // The third argument is always 0, and contentsType is not sent; it is only handed back to
        // the view with is_my_word when the result arrives.
        val requestValues = FindContentsQuestionsUseCase.RequestValues(unique_key_list, is_my_word, 0, need_added_question, is_streaming)
        mUseCaseHandler.execute(findContentsQuestionsUseCase, requestValues, object : UseCase.UseCaseCallback<FindContentsQuestionsUseCase.ResponseValue> {
            override fun onSuccess(response: FindContentsQuestionsUseCase.ResponseValue) {
                mView.onSuccessGetContentsQuestions(response.res, is_my_word, contentsType)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorGetContentsQuestions()
            }
        })
    }

    fun goReferenceExplanation(word: String, paragraph: String, uniqueKey: String) {
        originalPhraseUseCase.findReferenceContents(word,paragraph,uniqueKey)
    }

    fun goRelatedWord(isDict: Boolean, word: String, uniqueKey: String, idPhrase: String?) {
        // A dictionary request goes straight to the output; otherwise a reference lookup starts
        // with an empty paragraph and returns nothing here.
        if(isDict) {
            this.output?.showDict(word,uniqueKey,idPhrase)
        }else{
            originalPhraseUseCase.findReferenceContents(word,"",uniqueKey)
        }
    }

    fun inject(explanationVm: ContentsExplanationViewModel, output: BookMarkContentsActivity) {
        this.output = output
        this.mView = output

        // Loads the setting on the Default dispatcher and posts it with postValue, which may be
        // called off the main thread; this scope is not kept, so nothing here cancels it.
        CoroutineScope(Job() + Dispatchers.Default).launch {
            explanationVm.setting.postValue(mSyncManageContentsStatusUseCase.getContentsTestSetting())
        }

        // Read once when inject runs; every later explanation emission reuses this same value.
        val overView = mSyncManageContentsStatusUseCase.getOverView()
        // Zip pairs emissions by position: the nth key, the nth contents list and the nth word and
        // phrase pair are combined, so an extra emission on one stream waits until the others emit
        // again.
        val pair = Observables.zip(originalPhraseStore.referenceFocusedUniqueKey.asObservable(),
                originalPhraseStore.referenceContents.asObservable(),
                Observables.zip(originalPhraseStore.focusedWord.asObservable(), originalPhraseStore.focusedPhrase.asObservable()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe { (focusedUniqueKey, contents, wordAndPhrase) ->
                    // index of the last content whose unique id matches the focused key, 0 if none
                    var focusedIndex = 0
                    // For ids [a, b, a] and key a the loop ends at 2; with key c it stays 0, the
                    // same result as a match at the first item.
                    contents.forEachIndexed { index, content ->
                        if (focusedUniqueKey == content.uniqueId) {
                            focusedIndex = index
                        }
                    }

                    // The word comes first and the phrase second, in the order of the inner zip.
                    output.showReferenceExplanation(focusedIndex, wordAndPhrase.first, wordAndPhrase.second, contents, overView)
                }
        pair.addTo(disposeBag)

        // The error value is ignored; every error shows the same fixed message on the main thread.
        val disposable = originalPhraseStore.error.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { tError ->
            output.showAlert("通信に失敗しました。")
        }
        disposable.addTo(disposeBag)
    }

    fun moveFolder(id_category: String, unique_key_list: List<String>) {
        // Runs synchronously with no callback, so the screen gets no success or failure signal
        // from this call.
        mSyncManageBookMarkUseCase.updateBookMarkFolder(id_category, unique_key_list)
    }
}
