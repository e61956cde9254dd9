/*
 * Holds the observable state for the one-phrase training screen: an error, the combined study
 * information and a purchase-authority flag, each held in an RxProperty. Each commit method sets
 * exactly one of these properties. The study-information commit first merges its two API results
 * into one object and then publishes it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingDetailResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingLevelQuestionResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

/** 一問一答トレーニング画面に必要な情報格納ストア */
open class MovieSimplePhraseInfoStore : MovieSimplePhraseBookmarkStore() {
    val error = RxProperty<Exception>()
    /** 問題情報 */
    val simplePhraseStudyInfo = RxProperty<MovieSimplePhraseStore.MovieSimplePhraseStudyInformation>()
    val hasPurchaseAuthority = RxProperty<Boolean>()

    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        this.hasPurchaseAuthority.value = hasAuthority
    }

    fun commitSimplePhraseStudyInfo(
        detail: VideoOnePhraseTrainingDetailResource,
        levelQuestion: VideoOnePhraseTrainingLevelQuestionResponse
    ) {
        // Only the levels are taken from the level-question response; the rest of it is not kept.
        val studyInfo = MovieSimplePhraseStore.MovieSimplePhraseStudyInformation(detail, levelQuestion.levels)
        simplePhraseStudyInfo.value = studyInfo
    }
}
