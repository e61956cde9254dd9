/*
 * Sends memo edits to the dispatcher as actions and copies memo updates from the store back into
 * the view model's lists. The three action methods do not touch the view model themselves. Changes
 * only reach the screen through the subscription made in inject, which must run first. That
 * subscription is held in the shared disposables.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoAppendImageAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoDeleteMemoAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoFinishEditAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.File
import io.reactivex.rxjava3.kotlin.addTo

class MoviePhraseMemoPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: MoviePhraseMemoStore,
    private val disposables: CompositeDisposable
) {
    private lateinit var vm: MoviePhraseStudyViewModel

    /**
     * A null HTML string is sent as an empty string, so the action always gets a non-null body.
     * The same applies in finishMemoEdit.
     */
    fun appendImage(memoData: MemoViewModel, memoHtmlString: String?, imageFile: File) {
        MoviePhraseMemoAppendImageAction(
            memoData = memoData,
            memoHtmlString = memoHtmlString ?: "",
            file = imageFile
        ).sendTo(dispatcher)
    }

    fun deleteMemo(memoData: MemoViewModel) {
        MoviePhraseMemoDeleteMemoAction(
            memoData = memoData
        ).sendTo(dispatcher)
    }

    fun finishMemoEdit(memoData: MemoViewModel, memoHtmlString: String?) {
        MoviePhraseMemoFinishEditAction(
            memoData = memoData,
            memoHtmlString = memoHtmlString ?: ""
        ).sendTo(dispatcher)
    }

    fun inject(vm: MoviePhraseStudyViewModel) {
        this.vm = vm
        // distinctUntilChanged skips an update only when it equals the one just before it.
        // Repeated but separated updates still pass.
        store.updatedMemoData
            .asObservable()
            .distinctUntilChanged()
            .subscribe { updateData ->
                val memoList = vm.memoDataList.value?.toMutableList() ?: return@subscribe
                val memoIndex = memoList.indexOfFirst {
                    it.unique_key == updateData.questionUniqueKey
                }
                // indexOfFirst gives -1 when no memo has the question's key, so the update is
                // ignored.
                if (memoIndex < 0 || memoIndex > memoList.lastIndex) return@subscribe
                memoList[memoIndex] = updateData.memoData
                vm.postMemoDataList(memoList)

                // The phrase row is matched by the new memo's own unique_key, not by the question
                // key used above. Its hasMemo flag then follows isValid().
                val phraseList = vm.phraseItemList.value?.toMutableList() ?: return@subscribe
                val phraseIndex = phraseList.indexOfFirst {
                    it.contentUniqueKey == updateData.memoData.unique_key
                }
                if (phraseIndex < 0 || phraseIndex > phraseList.lastIndex) return@subscribe
                phraseList[phraseIndex] = phraseList[phraseIndex].copy(
                    hasMemo = updateData.memoData.isValid()
                )
                vm.postPhraseItemList(phraseList)
            }.addTo(disposables)
    }
}
