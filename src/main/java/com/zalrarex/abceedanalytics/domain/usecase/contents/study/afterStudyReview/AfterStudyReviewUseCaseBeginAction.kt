/*
 * Packs a book id, an optional task id, the remaining content unique keys and the content status
 * list into one FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AfterStudyReviewUseCaseBeginAction(
    val idBook: String,
    val idTask: String?,
    val remainingContentUniqueKeyList: List<String>,
    val contentList: List<ContentsStatusViewModel>
) : FluxAction
