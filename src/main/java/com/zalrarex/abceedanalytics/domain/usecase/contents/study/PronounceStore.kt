/*
 * Holds the pronunciation study state in RxProperty fields, and this class changes each field only
 * through a commit method. Audio speed and auto-grading are stored exactly as given. Feedback
 * fetching uses one shared result property, so a later error replaces earlier feedbacks and the
 * reverse, with the boolean telling success from failure.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedback
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.utils.RxProperty

class PronounceStore {
    val audioSpeed = RxProperty<AudioSpeed>()
    val isAutoGrading = RxProperty<Boolean>()
    val pronunciationFeedbackResult = RxProperty<PronunciationFeedbackResult>()

    fun commitAudioSpeed(speed: AudioSpeed) {
        this.audioSpeed.value = speed
    }

    fun commitAutoGrading(isAutoGrading: Boolean) {
        this.isAutoGrading.value = isAutoGrading
    }

    fun commitPronunciationFeedbackError(error: Throwable) {
        this.pronunciationFeedbackResult.value = PronunciationFeedbackResult(false, error = error)
    }

    fun commitPronunciationFeedbackResult(feedbacks: List<PronunciationFeedback>) {
        this.pronunciationFeedbackResult.value = PronunciationFeedbackResult(true, feedbacks)
    }
}
