/*
 * Serializable model of a book's contents response, holding tests, a tree, a tab id,
 * recommendation figures and review flags. It also holds nested recommendation types that can be
 * built from user ratings. The no-argument copy() calls the generated data-class copy and replaces
 * the three lists with mapped element copies. The narrowdown_test_info and thumbnails references
 * are still shared.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to null, empty text, false, zero or an empty
 * list.
 */
@Serializable
data class BooksContentsAllResponse(
    var test_list: List<BooksContentsSolveResponse>? = null,
    var tree_list: List<BooksContentsAllTree>? = null,
    var id_tab: String = "",
    var has_done_confirm_test: Boolean = false,
    var recommend_accuracy_rate: Float = 0f,
    var recommend_total_count: Int = 0,
    var recommend_test_types: List<RecommendTestType> = emptyList(),
    var show_mode_review: Boolean = false,
    val narrowdown_test_info: NarrowDownTestInfo? = null,
    val thumbnails: Thumbnails? = null,
) : java.io.Serializable {
    // Copies the lists and their elements so the result shares no list with this instance
    fun copy(): BooksContentsAllResponse = copy(
        test_list = test_list?.map { it.copy() },
        tree_list = tree_list?.map { it.copy() },
        recommend_test_types = recommend_test_types.map { it.copy() }
    )

    /**
     * child_list nests this same type, forming a tree of recommendations.
     */
    @Serializable
    data class RecommendTestType(
        val test_type: String,
        val name_test_type: String,
        val rating_test_type: String? = null,
        val popup_category_title: String? = null,
        var child_list: List<RecommendTestType>? = null
    ) : java.io.Serializable {
        // test_type takes raw_test_type, while rating_test_type takes the rating's test_type. Null
        // text fields and a null child_list become "" and an empty list.
        constructor(userRating: UserRating): this(
            test_type = userRating.raw_test_type ?: "",
            name_test_type = userRating.title,
            rating_test_type = userRating.test_type ?: "",
            popup_category_title = userRating.popup_category_title ?: "",
            child_list = userRating.child_list?.map {
                // Each child rating goes through this constructor, so the result mirrors the
                // rating tree's depth.
                RecommendTestType(it)
            } ?: listOf()
        )

        // Copies the child tree recursively
        fun copy(): RecommendTestType = copy(
            child_list = child_list?.map { it.copy() }
        )
    }
}
