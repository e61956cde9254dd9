/*
 * Holds the video study screen's state as RxProperty fields, with one commit method per field that
 * assigns its value and replaces it whole rather than merging; commits touch only their own field
 * and nothing resets the others.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * 学習コンテンツ（動画）のStore
 */
class VideoAssortStore : VideoAssortContentStore() {

    val error = RxProperty<Exception>()
    val focusIndex = RxProperty<Int>()
    val studyContentList = RxProperty<List<ContentsStatusViewModel>>()
    /**
     * Held as MemoResult rather than MemoViewModel so that a missing memo can still be committed
     * as a non-null result whose memoModel is null.
     */
    val memo = RxProperty<MemoResult>()
    val isBookmarked = RxProperty<Boolean>()
    val remainingContentUniqueKeyList = RxProperty<List<String>>()
    val showPhrase = RxProperty<Boolean>()

    /**
     * Records the exception as the latest error and leaves focus, list, memo and flags unchanged.
     */
    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    /**
     * The index is stored unchecked, so it is not clamped to the size of studyContentList.
     */
    fun commitFocusIndex(index: Int) {
        focusIndex.value = index
    }

    fun commitStudyContentList(list: List<ContentsStatusViewModel>) {
        studyContentList.value = list
    }

    fun commitMemo(memo: MemoResult) {
        this.memo.value = memo
    }

    fun commitBookmarkStatus(isBookmarked: Boolean) {
        this.isBookmarked.value = isBookmarked
    }

    fun commitRemainingContentUniqueKeyList(list: List<String>) {
        this.remainingContentUniqueKeyList.value = list
    }

    fun commitShowPhrase(showPhrase: Boolean) {
        this.showPhrase.value = showPhrase
    }

    data class MemoResult(val memoModel: MemoViewModel?)

}
