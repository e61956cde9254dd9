/*
 * Holds video-with-phrase state in four RxProperty fields, and each commit method only assigns its
 * field's value. It mirrors the explanation store and adds testType, the value that
 * ChangeTestTypeAction carries.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.VideoPhraseTestType
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoWithPhraseStore {
    // States
    val error = RxProperty<Exception>()
    val speedRate = RxProperty<SpeedRate>()
    val memo = RxProperty<MemoViewModel>()
    val testType = RxProperty<VideoPhraseTestType>()

    // Process
    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitSpeedRate(speedRate: SpeedRate) {
        this.speedRate.value = speedRate
    }

    fun commitMemo(memo: MemoViewModel) {
        this.memo.value = memo
    }

    /**
     * There is no check here, and the last committed test type simply replaces the previous one.
     */
    fun commitTestType(testType: VideoPhraseTestType) {
        this.testType.value = testType
    }
}
