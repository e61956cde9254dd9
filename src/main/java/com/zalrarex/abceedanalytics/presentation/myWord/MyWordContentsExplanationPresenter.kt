/*
 * Turns lookup state held in a shared phrase store into navigation callbacks for its host screen.
 * startObserving zips the store's focused key, contents list and focused word/phrase pair, then on
 * the main thread sends each combined value to either the ebook callback or the reference
 * callback; store errors are only logged. The lookup methods either start a reference search
 * through the use case or call the dictionary callback directly. Callbacks should be assigned
 * before matching emissions arrive, and dispose ends every subscription.
 */
package com.zalrarex.abceedanalytics.presentation.myWord

import android.util.Log

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel
import com.zalrarex.abceedanalytics.utils.LogUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * MyWordContentsExplanation 的 Presenter
 * 负责处理单词说明的业务逻辑
 */
class MyWordContentsExplanationPresenter(
    private val wordUseCase: SyncMyWordManageUseCase,
    private val originalPhraseUseCase: OriginalPhraseUseCase,
    private val originalPhraseStore: OriginalPhraseStore
) {
    /**
     * Holds both subscriptions made by startObserving; calling startObserving again without
     * dispose adds a second, duplicate pair.
     */
    private val disposables = CompositeDisposable()
    
    /**
     * 导航事件监听器
     */
    var onNavigateToReference: ((data: ReferenceNavigationData) -> Unit)? = null
    /**
     * Each callback is invoked with a safe call, so an unassigned callback silently drops its
     * event.
     */
    var onNavigateToEbook: ((bookId: String, fileName: String, focusedWord: String, focusedPhrase: String) -> Unit)? = null
    var onShowDict: ((word: String, referenceUniqueScopeKey: String, locator: String?) -> Unit)? = null
    
    /**
     * 导航到 Reference 页面所需的数据
     */
    data class ReferenceNavigationData(
        val focusedIndex: Int,
        val focusedWord: String,
        val focusedPhrase: String,
        val contents: List<ContentsStatusViewModel>,
        val recommendedQuestion: UserRecommendedQuestionResponse?
    )
    
    /**
     * 设置数据流观察
     */
    fun startObserving() {
        val focusedUniqueKey = originalPhraseStore.referenceFocusedUniqueKey.asObservable()
        val contents = originalPhraseStore.referenceContents.asObservable()
        /**
         * Pairs the nth focused word with the nth focused phrase, so the two fields must emit in
         * step.
         */
        val focusedWords = Observables.zip(
            originalPhraseStore.focusedWord.asObservable(),
            originalPhraseStore.focusedPhrase.asObservable()
        )
        
        /**
         * Zip emits only after all three sources have a new value and matches them by position; if
         * one store field emits more often, later results pair with stale partners.
         */
        Observables.zip(focusedUniqueKey, contents, focusedWords)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (uniqueKey, contentsList, wordPhrase) ->
                    val (word, phrase) = wordPhrase
                    // 先检测是否是电子书 uniqueKey
                    if (uniqueKey.startsWith("ebook_")) {
                        val ebookInfo = EbookReaderViewModel.parseEbookUniqueKey(uniqueKey)
                        // A key starting with ebook_ that fails to parse produces no navigation
                        // and no log.
                        if (ebookInfo != null) {
                            // The parsed pair is passed in order as bookId, then fileName.
                            onNavigateToEbook?.invoke(ebookInfo.first, ebookInfo.second, word, phrase)
                        }
                    } else {
                        // Falls back to 0 when no entry matches; for example, key k2 in [k1, k2]
                        // gives 1, while a missing key or an empty list gives 0.
                        val focusedIndex = contentsList.indexOfFirst { it.uniqueId == uniqueKey }.takeIf { it >= 0 } ?: 0
                        // The recommended question is read at emission time rather than zipped, so
                        // it is whatever the store holds then, possibly null.
                        val navigationData = ReferenceNavigationData(
                            focusedIndex = focusedIndex,
                            focusedWord = word,
                            focusedPhrase = phrase,
                            contents = contentsList,
                            recommendedQuestion = originalPhraseStore.recommendedQuestionData.value
                        )
                        onNavigateToReference?.invoke(navigationData)
                    }
                },
                { error -> Log.e(LogUtils.TAG(this), "Failed to observe reference contents", error) }
            )
            .addTo(disposables)
        
        // 观察错误
        originalPhraseStore.error
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { error -> Log.e(LogUtils.TAG(this), "Original phrase store error", error) },
                { err -> Log.e(LogUtils.TAG(this), "Failed to observe error store", err) }
            )
            .addTo(disposables)
    }
    
    /**
     * 创建 MyWordViewModel
     */
    fun createWordViewModel(word: String, phrase: String?, content: ContentsStatusViewModel?, name_book: String?, isFromMyWord: Boolean): MyWordViewModel {
        return wordUseCase.createWordViewModel(
            word,
            phrase,
            content,
            name_book,
            isFromMyWord
        )
    }
    
    /**
     * 导航到 Reference 页面
     */
    fun goReferenceExplanation(word: String, paragraph: String, uniqueKey: String) {
        originalPhraseUseCase.findReferenceContents(word, paragraph, uniqueKey)
    }
    
    /**
     * 导航到 Related Word 页面
     * isDict 为 true 时显示词典，否则查找 Reference 内容
     */
    fun goRelatedWord(isDict: Boolean, word: String, uniqueKey: String, idPhrase: String?) {
        if (isDict) {
            // idPhrase goes through unchanged as the locator, and may be null.
            onShowDict?.invoke(word, uniqueKey, idPhrase)
        } else {
            // Passes an empty paragraph, so only the word and unique key narrow the search.
            originalPhraseUseCase.findReferenceContents(word, "", uniqueKey)
        }
    }
    
    /**
     * 清理资源
     */
    fun dispose() {
        // clear ends the subscriptions but leaves the composite usable, so startObserving can be
        // called again afterwards.
        disposables.clear()
    }
}
