/*
 * Holds the latest video introduction info and the latest failure as observable RxProperty values.
 * Each commit method replaces the current value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoIntroductionStore {
    val error = RxProperty<Exception>()

    fun commitFailure(error: Exception) {
        this.error.value = error
    }

    val videoIntroductionInfo = RxProperty<IntroductionInfoResponse>()

    fun commitIntroductionInfo(videoIntroductionInfo: IntroductionInfoResponse) {
        this.videoIntroductionInfo.value = videoIntroductionInfo
    }

}
