/*
 * Change-video log payload; its id is non-null because the resolver takes it from loaded content.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger

data class PinChangeVideoLog(
    val state: HomePhraseLearningPinActionLogger.ChangeVideoState,
    val idTest: String
)
