/*
 * UserRating is a serializable record of one rating result per test type, with ranks, estimates,
 * points and optional nested child ratings. Its secondary constructors and factories build
 * placeholder entries: strings empty, numeric fields null, popup_category_num_sort 0. Only the
 * title and type fields are filled from the given source. The accessors at the end derive a
 * display title, an enum test type and a type-plus-tag key from the stored strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import java.io.Serializable

data class UserRating(
    var rank: String,
    var target_rank: String,
    var test_type: String?,
    var raw_test_type: String,
    var rating: Double?,
    var accuracy_estimated: Double?,
    var score_estimated: Int?,
    var score_full: Int?,
    var incremental_rating: Int?,
    var pre_point: Int?,
    var updated_point: Int?,
    var point_denominator: Int?,
    var pre_rank: String?,
    var updated_rank: String?,
    var word_estimated: Int?,
    var title: String,
    var tag: String?,
    var rank_accuracy_estimated: Double?,
    var word_rank_accuracy_estimated: Double?,
    var base_word: Int?,
    var title_category: String?,
    val category_num_sort: Int?,
    var popup_category_num_sort: Int?,
    var popup_category_title: String?,
    var child_list: List<UserRating>?,
    val training_list: List<Training>?,
) : Serializable {
    companion object {
        /**
         * Returns fixed sample values for a Part1Test rating with a one-level empty child list,
         * suitable wherever a filled instance is needed without real data.
         */
        fun getDummyUserRating(): UserRating {
            return UserRating(
                "E",
                "C",
                "Part1Test",
                "Part1Test",
                1335.183218793852,
                0.44,
                3,
                6,
                142939,
                28122,
                35183,
                null,
                "E+",
                "B",
                null,
                "",
                null,
                null,
                null,
                null,
                "Part1",
                0,
                null,
                null,
                listOf(),
                null
            )
        }
        /**
         * Unlike the secondary constructors, test_type and title here are empty strings, so
         * testType falls back to whatever fromString yields for an empty string.
         */
        fun initEmpty(): UserRating {
            return UserRating(
                "",
                "",
                "",
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                "",
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                "",
                listOf(),
                null
            )
        }
    }
    /**
     * Both test_type and raw_test_type take type.rawValue, so getTestTypeWithTagString and
     * testType are derived from the same string.
     */
    constructor(type: ContentsTestType) : this(
        "",
        "",
        type.rawValue,
        type.rawValue,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "",
        "",
        null,
        type.displayContentsStudyText(),
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        type.popupCategoryTitle(),
        listOf(),
        null
    )
    /**
     * test_type takes rating_test_type while raw_test_type takes test_type, so the two can differ.
     * Children are converted recursively, and a null child_list stays null here, whereas the other
     * constructors give an empty list.
     */
    constructor(
        type: BooksContentsAllResponse.RecommendTestType
    ) : this(
        "",
        "",
        type.rating_test_type,
        type.test_type,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "",
        "",
        null,
        type.name_test_type,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        type.popup_category_title,
        type.child_list?.map { UserRating(it) },
        null
    )

    /**
     * A null displayTitle becomes an empty title, but popup_category_title keeps the null.
     */
    constructor(testType: String, rawTestType: String, displayTitle: String?) : this(
        "",
        "",
        testType,
        rawTestType,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "",
        "",
        null,
        displayTitle ?: "",
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        displayTitle,
        listOf(),
        null
    )

    /**
     * For a word test the stored title is ignored in favour of a fixed label.
     */
    fun getDisplayTitle(): String {
        return when (test_type) {
            ContentsTestType.WORDTEST.rawValue -> {
                "単語"
            }
            else -> {
                title
            }
        }
    }

    /**
     * A null test_type is passed as an empty string. When fromString finds no match, WORDTEST is
     * used, so callers always get a non-null type.
     */
    val testType: ContentsTestType get() {
        return ContentsTestType.fromString(test_type ?: "") ?: ContentsTestType.WORDTEST
    }

    fun getTestTypeDisplayText(): String {
        return testType.displayText()
    }

    /**
     * Joins raw_test_type and tag with a bar, using an empty tag when it is null. For example,
     * "Part1Test" with a null tag gives "Part1Test|".
     */
    fun getTestTypeWithTagString(): String {
        return raw_test_type + "|" + (tag ?: "")
    }
}
