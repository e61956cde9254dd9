/*
 * Adds observable properties for a one-phrase training list and its last failure to the bookmark
 * store this class extends.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResource
import com.zalrarex.abceedanalytics.utils.RxProperty

open class MovieSimplePhraseListStore : MovieSimplePhraseBookmarkStore() {
    val simplePhraseList = RxProperty< List<VideoOnePhraseTrainingResource> >()
    fun commitSimplePhraseList(simplePhraseList: List<VideoOnePhraseTrainingResource>) {
        this.simplePhraseList.setValue( simplePhraseList )
    }
    val error = RxProperty<Exception>()
    /**
     * Only error changes here, so simplePhraseList keeps its previous value after a failure.
     */
    fun commitFailure(exception: Exception) {
        error.setValue(exception) 
    }
}
