/*
 * Declares the movie phrase study use case type and a helper that maps a video stream onto the
 * store's StudyInfo.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream

interface MoviePhraseStudyUseCase

/**
 * Arguments go to StudyInfo by position; idTask stays null and nextIdTest comes only from a
 * DramaStream.
 */
fun buildStudyInfo(
    stream: VideoStream,
    nameBook: String,
    subNameBook: String?
): MoviePhraseStudyStore.StudyInfo = MoviePhraseStudyStore.StudyInfo(
    nameBook,
    subNameBook,
    null,
    stream.id_test,
    stream.id_book,
    stream.original_end_position,
    if (stream is VideoStream.DramaStream) stream.next_id_test else null
)
