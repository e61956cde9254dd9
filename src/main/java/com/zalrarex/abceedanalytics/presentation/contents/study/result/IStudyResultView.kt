/*
 * Declares the calls a study result screen must support: keeping a trigger, drawing a rating
 * result graph or its failure state, showing an audio recognition result, and
 * invalidateNextButton.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView

interface IStudyResultView {
    /**
     * Defaults to null; the interface holds no state, so an implementer that does not override
     * this getter reports null even after setTrigger.
     */
    val trigger: StudyContentsBaseChildTrigger?
        get() = null

    fun setTrigger(trigger: StudyContentsBaseChildTrigger)

    /**
     * accountInfo is optional and defaults to null, and both rate result methods take a
     * RateResultView listener for callbacks.
     */
    fun drawRateResultGraph(
        userRating: UserRating,
        res: UserRatingResponse,
        rating_list: List<UserRating>,
        listener: RateResultView.RateResultViewListener,
        needAnimation: Boolean,
        accountInfo: AccountInfo? = null
    )

    fun drawRateResultFail(listener: RateResultView.RateResultViewListener)
    fun setRecognitionResult(vm: AudioRecognitionViewData)
    fun invalidateNextButton()
}
