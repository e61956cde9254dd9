package com.zalrarex.abceedanalytics.domain.entity.api.book.all

import java.io.Serializable

// 上位カテゴリ
data class BookTopCategory(
        // 上位カテゴリid
        val id_top_category: String,
        // カテゴリ名
        val name_category: String,
        // sub_category_list
        val sub_category_list: List<BookCategory>
) : Serializable
