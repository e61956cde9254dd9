/*
 * Maps each BooksContentsSolveType to a pair keyed by the fixed idTest, which is the pair shape
 * MergeEntryIntoMap accepts.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType

private class PairWithIdTest(private val idTest: String) : (BooksContentsSolveType) -> Pair<String, BooksContentsSolveType> {
    override fun invoke(contents: BooksContentsSolveType): Pair<String, BooksContentsSolveType> = idTest to contents
}
