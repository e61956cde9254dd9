/*
 * Main CTA log payload; idTest is null for the no-video state, which has no content.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger

data class PinMainCtaLog(
    val state: HomePhraseLearningPinActionLogger.MainCtaState,
    val idTest: String?
)
