/*
 * Looks up a memo in a list, using an index that is also held in an untyped Pair.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel

/**
 * Pair(memoList, index) から指定インデックスの MemoViewModel を取得
 */
internal object PairMemoAtIndex : (Pair<*, *>) -> MemoViewModel? {
    override fun invoke(it: Pair<*, *>): MemoViewModel? {
        // The cast is unchecked, so a wrong element type fails only later, where the element is
        // used as a MemoViewModel.
        @Suppress("UNCHECKED_CAST")
        val list = it.first as List<MemoViewModel>
        // Any Number type is accepted as the index, and an index outside the list returns null
        // instead of throwing.
        val index = (it.second as Number).toInt()
        return list.getOrNull(index)
    }
}
