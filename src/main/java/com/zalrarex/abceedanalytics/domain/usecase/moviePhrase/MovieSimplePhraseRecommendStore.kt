/*
 * Publishes the recommended phrase as a Result, so observers of that one property see both success
 * and failure.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResource
import com.zalrarex.abceedanalytics.utils.RxProperty

class MovieSimplePhraseRecommendStore {
    val simplePhraseRecommend = RxProperty< Result<VideoOnePhraseTrainingResource> >()
    fun commitSimplePhraseRecommend(simpleOnePhrase: VideoOnePhraseTrainingResource ) {
        simplePhraseRecommend.setValue( Result.success(simpleOnePhrase) )
    }
    val error = RxProperty<Exception>()
    fun commitFailure(exception: Exception) {
        // A failure goes into both error and the Result property, in that order, so subscribers to
        // either one learn of it.
        val error = exception
        this.error.setValue( error )
        this.simplePhraseRecommend.setValue( Result.failure(exception) )
    }
}
