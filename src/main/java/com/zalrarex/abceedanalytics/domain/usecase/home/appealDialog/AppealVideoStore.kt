/*
 * Holds appeal video state in two observable properties. commitAppealVideo publishes a loaded
 * video and commitFailure publishes an exception, and neither method clears the other property.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog

import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideo
import com.zalrarex.abceedanalytics.utils.RxProperty

class AppealVideoStore {

    val error = RxProperty<Exception>()

    val appealVideo = RxProperty<AppealVideo>()

    fun commitAppealVideo(appeal: AppealVideo) {
        this.appealVideo.setValue(appeal)
    }

    fun commitFailure(exception: Exception) {
        this.error.setValue(exception)
    }
}
