/*
 * Flux action carrying one training question resource; as a plain class, its instances compare by
 * identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingQuestionResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSimplePhraseTrainingPronounceRecordingStartAction(val question: VideoOnePhraseTrainingQuestionResource) :
    FluxAction
