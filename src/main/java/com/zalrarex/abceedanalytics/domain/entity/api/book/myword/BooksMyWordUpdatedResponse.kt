/*
 * Pairs read-only MyWord and category arrays, both non-null, unlike the neighbouring responses.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

data class BooksMyWordUpdatedResponse (
    // MyWord一覧
    val myword_list: Array<MyWordResponse>,
    // MyWordジャンル一覧
    val category_list: Array<MyWordCategoryResponse>
)
