/*
 * Builds MovieInitialData from a pair holding the bookmark statuses and the streaming condition.
 * The stream and watch log key come from the constructor. Only defaultQuality is taken from the
 * condition.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.video.StreamingCondition

private class MovieInitialDataMapper(
        private val stream: VideoStream,
        private val watchLogKey: String
) : (Pair<List<ContentsQuestionStatus>, StreamingCondition>) -> MoviePhraseStudyUseCaseImpl.MovieInitialData {

    override fun invoke(pair: Pair<List<ContentsQuestionStatus>, StreamingCondition>): MoviePhraseStudyUseCaseImpl.MovieInitialData {
        // The pair's first element becomes the bookmark list, and its second element supplies only
        // the default quality.
        val (bookmarkPairList, streamingCondition) = pair
        return MoviePhraseStudyUseCaseImpl.MovieInitialData(
                stream,
                bookmarkPairList,
                watchLogKey,
                streamingCondition.defaultQuality
        )
    }
}
