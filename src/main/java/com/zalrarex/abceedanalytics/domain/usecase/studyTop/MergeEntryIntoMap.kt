/*
 * Reducer that writes one (key, value) pair into the accumulator and returns it. A later pair with
 * the same key overwrites the earlier one, and a null value throws NullPointerException.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType

private object MergeEntryIntoMap : (MutableMap<String, BooksContentsSolveType>, Pair<String, BooksContentsSolveType?>) -> MutableMap<String, BooksContentsSolveType> {
    override fun invoke(acc: MutableMap<String, BooksContentsSolveType>, entry: Pair<String, BooksContentsSolveType?>): MutableMap<String, BooksContentsSolveType> {
        acc[entry.first] = entry.second!!
        return acc
    }
}
