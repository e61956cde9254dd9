/*
 * Action payload that starts an after-study review: book id, optional task id, learned and
 * remaining content keys, and content status entries.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AfterStudyReviewUseCaseBeginActionForLearned(val idBook: String, val idTask: String?, val learnedContentUniqueKeyList: List<String>, val remainingContentUniqueKeyList: List<String>, val contentList: List<ContentsStatusViewModel>): FluxAction
