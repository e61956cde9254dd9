/*
 * Two question grouping rules with integer raw values 1 and 2.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class QuestionGroupingType(val rawValue: Int) {
    ALL_CORRECT_REQUIRED(1), SORT_NOT_REQUIRED(2);
}
