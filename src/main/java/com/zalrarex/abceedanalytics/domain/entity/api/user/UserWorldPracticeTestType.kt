/*
 * Pairs one test type string with its list of BooksContentsQuestion items; both may be null, and
 * the class is Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import java.io.Serializable

data class UserWorldPracticeTestType(
        var test_type: String?,
        var question_list: List<BooksContentsQuestion>?) : Serializable
