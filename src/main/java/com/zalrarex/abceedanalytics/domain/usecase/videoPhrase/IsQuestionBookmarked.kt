/*
 * Reports whether a video-phrase question is bookmarked.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkContentType

suspend fun VideoPhraseStudyResultUseCaseImpl.isQuestionBookmarked(questionId: Int): Boolean {
   // The key joins the video_phrase_learning type, a fixed 1 and questionId.
   return bookmarkRep.isDictWordBookMarked(
        ContentsQuestionStatus.generatePrimaryKey(
            BookMarkContentType.video_phrase_learning,
            1,
            questionId
        )
    )
}
