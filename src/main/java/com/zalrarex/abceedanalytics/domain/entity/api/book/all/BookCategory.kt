package com.zalrarex.abceedanalytics.domain.entity.api.book.all

import java.io.Serializable

// カテゴリ情報
data class BookCategory(
        // カテゴリid
        val id_category: String,
        // カテゴリ名
        val name_category: String,
        // book_list
        val book_list: List<BookInfo>,
        // さらに読み込めるか
        val need_load_more: Boolean,
        // ランキングか
        val is_ranking: Boolean
) : Serializable
