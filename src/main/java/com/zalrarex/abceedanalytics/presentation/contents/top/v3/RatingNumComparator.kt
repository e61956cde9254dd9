/*
 * Sorts ratings in ascending order of the rank that the map gives each raw_test_type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating

class RatingNumComparator (private val ratingNumSortDict: Map<String, Int>): Comparator<UserRating> {
    override fun compare(a: UserRating, b: UserRating): Int {
        // A type missing from the map ranks 0, so it sorts before a type ranked 2.
        val aTestType = ratingNumSortDict[a.raw_test_type] ?: 0

        val bTestType = ratingNumSortDict[b.raw_test_type] ?: 0

        return compareValues(aTestType, bTestType)
    }
}
