/*
 * Looks up a phrase item in a list, using an index that is also held in an untyped Pair.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

/**
 * Pair(phraseItemList, index) から指定インデックスの PhraseListItem を取得
 */
internal object PairPhraseItemAtIndex : (Pair<*, *>) -> PhraseListItem? {
    override fun invoke(it: Pair<*, *>): PhraseListItem? {
        @Suppress("UNCHECKED_CAST")
        val list = it.first as List<PhraseListItem>
        // Any Number type is accepted as the index, and an index outside the list returns null
        // instead of throwing.
        val index = (it.second as Number).toInt()
        return list.getOrNull(index)
    }
}
