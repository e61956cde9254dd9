/*
 * Holds the state of a phrase pronunciation-training screen in RxProperty fields: the graded
 * response, the list of per-phrase answers, a meter value, the auto-grading flag and the last
 * exception. Each commit method writes one value into its matching property through setValue. No
 * method here reads or combines these values, so the order of commits is left to the callers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.BookPronounceGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.PronounceResult
import com.zalrarex.abceedanalytics.utils.RxProperty

class MovieSimplePhraseTrainingPronounceStore {

    /**
     * One graded attempt, identified by uniqueKey. The accuracies, file path and both range lists
     * may be null, while recognizedResult must always be given.
     */
    data class PronounceAnswer(
        val uniqueKey: String,
        val accuracy: Double?,
        val accuracyForTarget : Double?,
        val filePath: String?,
        val wrongRangeList : List<Pair<Int, Int>>?,
        val closeRangeList: List<Pair<Int, Int>>?,
        val recognizedResult: PronounceResult,
    )


    val gradedResult: RxProperty<BookPronounceGradingResponse> = RxProperty()
    val answerDict: RxProperty<List<PronounceAnswer>> = RxProperty()
    val meterValue: RxProperty<Int> = RxProperty()
    val isAutoGrading: RxProperty<Boolean> = RxProperty()

    val error: RxProperty<java.lang.Exception> = RxProperty()

    fun commitMeterValue(value: Int) {
        meterValue.setValue(value)
    }

    fun commitAutoGrading(isAutoGrading: Boolean) {
        this.isAutoGrading.setValue(isAutoGrading)
    }

    fun commitFailure(exception: java.lang.Exception) {
        error.setValue(exception)
    }

    fun commitGradedResult(result: BookPronounceGradingResponse?) {
        gradedResult.setValue(result)
    }

    fun commitAnswerDict(dict: List<PronounceAnswer>) {
        answerDict.setValue(dict)
    }

}
