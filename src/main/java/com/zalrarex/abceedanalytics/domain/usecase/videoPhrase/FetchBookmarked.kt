/*
 * Reports whether one video phrase question is bookmarked by looking up its status key in the
 * bookmark repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkContentType

private suspend fun VideoPhraseStudyResultUseCaseImpl.fetchBookmarked(questionId: Int): Boolean {
    // The key joins the content type, the constant 1 and the question id.
    val key = ContentsQuestionStatus.generatePrimaryKey(
        BookMarkContentType.video_phrase_learning,
        1,
        questionId
    )
    return bookmarkRep.isDictWordBookMarked(key)
}
