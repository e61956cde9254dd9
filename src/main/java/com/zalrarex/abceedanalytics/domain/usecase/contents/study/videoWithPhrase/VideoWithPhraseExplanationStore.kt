/*
 * Holds explanation-view state in three RxProperty fields: error, speed rate and memo. Each commit
 * method only assigns its field's value, and the use case impl calls the speed and memo commits
 * from its action handlers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoWithPhraseExplanationStore {
    // States
    val error = RxProperty<Exception>()
    val speedRate = RxProperty<SpeedRate>()
    val memo = RxProperty<MemoViewModel>()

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
}
