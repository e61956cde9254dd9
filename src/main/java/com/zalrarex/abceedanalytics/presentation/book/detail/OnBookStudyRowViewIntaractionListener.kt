/*
 * Callback a row view uses to report which BookTestType was tapped.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import com.zalrarex.abceedanalytics.domain.value.BookTestType

interface OnBookStudyRowViewIntaractionListener {
    fun onClickBookStudyRowView(testType: BookTestType)
}
