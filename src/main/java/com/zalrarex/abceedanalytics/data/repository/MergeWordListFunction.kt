/*
 * Function object that merges a previously loaded word list with each newly fetched response
 * through merge_word_list, passing the earlier response first.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.merge_word_list

internal class MergeWordListFunction(
    private val previous: BookQuestionWordAllResponse
) : (BookQuestionWordAllResponse) -> BookQuestionWordAllResponse {
    override fun invoke(it: BookQuestionWordAllResponse): BookQuestionWordAllResponse
        = merge_word_list(previous, it)
}
