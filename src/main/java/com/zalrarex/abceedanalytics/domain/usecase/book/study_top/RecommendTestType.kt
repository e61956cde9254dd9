/*
 * Holds one recommended test type with its display name, rating and popup title, plus child types
 * of the same shape, so the data forms a tree. Either constructor converts a response model and
 * builds the children recursively. A missing popup title or rating becomes an empty string, and a
 * missing child list becomes an empty list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import kotlinx.serialization.Serializable

@Serializable
data class RecommendTestType(
    val test_type: String,
    val name_test_type: String,
    val rating_test_type: String,
    val popup_category_title: String,
    var child_list: List<RecommendTestType>
) {
    /**
     * The UserRating fields go into the primary parameters by position: raw_test_type fills
     * test_type, and test_type fills rating_test_type.
     */
    constructor(
        userRating: UserRating,
    ) : this(
        userRating.raw_test_type ?: "",
        userRating.title,
        userRating.test_type ?: "",
        userRating.popup_category_title ?: "",
        userRating.child_list?.map { RecommendTestType(it) } ?: emptyList()
    )

    constructor(
        responseModel: BooksContentsAllResponse.RecommendTestType
    ) : this(
        responseModel.test_type,
        responseModel.name_test_type,
        responseModel.rating_test_type ?: "",
        responseModel.popup_category_title ?: "",
        responseModel.child_list?.map { RecommendTestType(it) } ?: emptyList()
    )
}
