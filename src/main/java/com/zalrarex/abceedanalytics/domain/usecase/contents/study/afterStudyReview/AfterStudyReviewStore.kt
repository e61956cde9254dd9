/*
 * Holds after-study review state in four RxProperty fields, alongside what
 * AfterStudyReviewContentStore adds. Each commit method passes its single argument unchanged to
 * setValue on one matching property.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class AfterStudyReviewStore : AfterStudyReviewContentStore() {
    val error = RxProperty<Exception>()
    val studyContentList = RxProperty<List<ContentsStatusViewModel>>()
    val focusIndex = RxProperty<Int>()
    val remainingContentUniqueKeyList = RxProperty<List<String>>()

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    fun commitStudyContentList(list: List<ContentsStatusViewModel>) {
        studyContentList.setValue(list)
    }

    /**
     * The index is stored as given, and nothing here checks it against the size of
     * studyContentList.
     */
    fun commitFocusIndex(index: Int) {
        focusIndex.setValue(index)
    }

    fun commitRemainingContentUniqueKeyList(list: List<String>) {
        remainingContentUniqueKeyList.setValue(list)
    }
}
