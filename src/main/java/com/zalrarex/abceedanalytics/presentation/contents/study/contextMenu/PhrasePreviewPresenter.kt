/*
 * Connects the phrase preview store to the child view model. inject subscribes to four store
 * streams and forwards each emission to the matching post method on the view model. On the way,
 * search words are wrapped in DictSearchResult, and each selected word is paired with the store's
 * current search keyword.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class PhrasePreviewPresenter(
    private val store: PhrasePreviewStore,
) {

    /**
     * Holds every subscription made by inject, so the next inject call can drop them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each call first clears the earlier subscriptions, so calling it twice does not post every
     * update to the view model twice.
     */
    fun inject(vm: PhrasePreviewChildViewModel) {
        disposables.clear()
        store.needTutorial.asObservable()
            .subscribe { vm.postNeedTutorial(it) }
            .addTo(disposables)
        store.searchWordList.asObservable()
            .subscribe { itemList -> vm.postDictSearchResults(itemList.map{ DictSearchResult(it) }) }
            .addTo(disposables)
        store.error.asObservable()
            .subscribe { e -> vm.postDictSearchErrorMessage(e.message) }
            .addTo(disposables)
        store.selectedSearchWord.asObservable()
            .subscribe { searchWord -> vm.postDictDetailInput(DictDetailBaseActivity.Input(searchWord, store.searchKeyword.value)) }
            .addTo(disposables)
    }

}
