/*
 * Holds the latest memo lookup for the explanation page in one property, and each commit replaces
 * the whole result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoAssortExplanationPageStore {

    data class MemoResult(
        val memoModel: MemoViewModel?
    )

    val memo: RxProperty<MemoResult> = RxProperty()

    fun commitMemo(memo: MemoResult) {
        this.memo.value = memo
    }

}
