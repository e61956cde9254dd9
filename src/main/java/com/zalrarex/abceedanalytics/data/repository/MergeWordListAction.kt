/*
 * Holds an earlier word-list response and acts as a one-argument function that merges each newer
 * response into it through merge_word_list.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.merge_word_list

class MergeWordListAction(
    private val previous: BookQuestionWordAllResponse
) : (BookQuestionWordAllResponse) -> BookQuestionWordAllResponse {
    override fun invoke(arg: BookQuestionWordAllResponse): BookQuestionWordAllResponse {
        return merge_word_list(previous, arg)
    }
}
