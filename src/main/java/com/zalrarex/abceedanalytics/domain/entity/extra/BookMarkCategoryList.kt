package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryViewModel
import java.io.Serializable

/**
 * 引数構造体
 */

data class BookMarkCategoryList (
    val categories: List<BookMarkCategoryViewModel>
) : Serializable
