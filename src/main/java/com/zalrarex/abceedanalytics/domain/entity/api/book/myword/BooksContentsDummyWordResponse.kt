/*
 * Wraps a nullable array of BooksContentsQuestion, reused from the contents overview package.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion

data class BooksContentsDummyWordResponse (
    var question_list: Array<BooksContentsQuestion>?
)
