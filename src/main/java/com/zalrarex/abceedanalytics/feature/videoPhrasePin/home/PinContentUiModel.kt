/*
 * Holds everything the pin home screen shows for one piece of content. The three computed
 * properties turn availability and phase into flags, so screens read these flags rather than
 * comparing enum values themselves.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PinLevelRowUiModel

/**
 * Phrase Learning Pin 콘텐츠 UIState.
 */
data class PinContentUiModel(
    val title: String,
    val idBook: String,
    val episodeLabel: String?,
    val isDrama: Boolean,
    val videoType: String,
    val thumbnailUrl: String,
    val level: PhraseLearningPinLevel,
    val sceneNumber: Int,
    val sceneCount: Int,
    val sceneName: String,
    val lessonCompletedCount: Int,
    val lessonCount: Int,
    val questionCount: Int,
    val phase: PinLearningPhase,
    val availability: PinAvailability,
    val reviewBadgeCount: Int,
    val nextLesson: PinNextLessonUiModel?,
    val reviewTarget: PinReviewTargetUiModel,
    val levelRows: List<PinLevelRowUiModel>,
) {
    val isWatchable: Boolean get() = availability == PinAvailability.Watchable
    /**
     * Only DeliveryEnded, RentalExpired and Unavailable disable the CTA. PlanRequired gives
     * isWatchable false but keeps the CTA enabled.
     */
    val isCtaDisabled: Boolean get() = availability == PinAvailability.DeliveryEnded
        || availability == PinAvailability.RentalExpired
        || availability == PinAvailability.Unavailable
    /**
     * Only NotStarted and InProgress count as learning; any other phase gives false.
     */
    val isLearningPhase: Boolean get() = phase == PinLearningPhase.NotStarted
        || phase == PinLearningPhase.InProgress
}
