/*
 * Bundles a user id with lists of category and word view models into one request; Java
 * serialization of it succeeds only if those view models are serializable too.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.myword

import com.zalrarex.abceedanalytics.domain.model.myword.MyWordMainCategoryViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import java.io.Serializable

data class SendMyWordRequest(
    val id_user: String,
    val category_list: List<MyWordMainCategoryViewModel>,
    val word_list: List<MyWordViewModel>) : Serializable
