/*
 * Renders the home phrase-learning pin section in Android Studio previews across its UI states:
 * loading, no video, load error and a range of loaded content. Each preview function passes one
 * PinUiState to PinSectionPreview. PinSectionPreview wraps HomePhraseLearningPinSection in
 * AppV4Theme with no scene animation, null episode keys, an idle review fetch and no-op callbacks.
 * Loaded states come from previewPinContent. Its defaults give a not-started, watchable movie at
 * scene 1 of 31 with 0 of 4 lessons done, so each preview overrides only the fields it is meant to
 * show.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel

@Preview(name = "V2 Pin loading", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionSkeletonPreview() {
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loading,
    )
}

/**
 * Passes the same Loading state and the same defaults as the preview above, so both previews
 * render from identical arguments.
 */
@Preview(name = "V2 Pin loading expanded", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionSkeletonExpandedPreview() {
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loading,
    )
}

@Preview(name = "V2 Pin not started", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionNotStartedPreview() {
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                phase = PinLearningPhase.NotStarted,
            ),
        ),
    )
}

@Preview(name = "V2 Pin in progress", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionInProgressPreview() {
    // Two completed lessons against the fixed lessonRequiredCount of 4 gives a half-finished
    // lesson, shown at scene 15 of the fixed 31 total scenes.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                phase = PinLearningPhase.InProgress,
                lessonCompletedCount = 2,
                sceneNumber = 15,
            ),
        ),
    )
}

@Preview(name = "V2 Pin drama in progress", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionDramaPreview() {
    // Setting isDrama also makes previewPinContent set videoType to "drama". The drama previews
    // also supply an episode label, which the movie previews leave null.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                title = "Chibi Maruko Chan",
                episodeLabel = "EP1 Maruko wants to be bitten by a lion dance",
                isDrama = true,
                phase = PinLearningPhase.InProgress,
                lessonCompletedCount = 2,
                sceneNumber = 15,
            ),
        ),
    )
}

@Preview(name = "V2 Pin in progress lesson CTA locked", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionInProgressCtaLockedPreview() {
    // The content matches the in-progress case except for scene 9. Only isLearningCtaLocked
    // changes from its default of false, so this preview isolates the effect of the locked flag on
    // a lesson-phase section.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                phase = PinLearningPhase.InProgress,
                lessonCompletedCount = 2,
                sceneNumber = 9,
            ),
        ),
        isLearningCtaLocked = true,
    )
}

@Preview(name = "V2 Pin completed mastered", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionCompletedMasteredPreview() {
    // sceneNumber 31 equals the fixed totalScenes, which fits a completed phase.
    // lessonCompletedCount stays at its default of 0.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                phase = PinLearningPhase.CompletedMastered,
                sceneNumber = 31,
            ),
        ),
    )
}

@Preview(name = "V2 Pin completed review", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionCompletedReviewPreview() {
    // A badge count of 999 gives the review badge a three-digit value to lay out.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                phase = PinLearningPhase.CompletedReview,
                reviewBadgeCount = 999,
                sceneNumber = 31,
            ),
        ),
    )
}

@Preview(name = "V2 Pin review CTA locked", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionCompletedReviewCtaLockedPreview() {
    // Pairs the review phase with a locked call-to-action, the counterpart of the locked lesson
    // preview above.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                phase = PinLearningPhase.CompletedReview,
                reviewBadgeCount = 12,
                sceneNumber = 31,
            ),
        ),
        isLearningCtaLocked = true,
    )
}

@Preview(name = "V2 Pin no content", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionNoVideoPreview() {
    // NoVideo and LoadError carry no content, so these previews need no previewPinContent call.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.NoVideo,
    )
}

@Preview(name = "V2 Pin load error", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionLoadErrorPreview() {
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.LoadError,
    )
}

@Preview(name = "V2 Pin delivery ended", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionDeliveryEndedPreview() {
    // Pairs a completed review phase with DeliveryEnded. This is the only preview that leaves the
    // Watchable availability default.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                phase = PinLearningPhase.CompletedReview,
                availability = PinAvailability.DeliveryEnded,
                sceneNumber = 31,
            ),
        ),
    )
}

@Preview(name = "V2 Pin drama completed", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionDramaCompletedPreview() {
    // Combines the drama fields with the completed review phase and a badge count of 12.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                title = "Chibi Maruko Chan",
                episodeLabel = "EP1 Maruko wants to be bitten by a lion dance",
                isDrama = true,
                phase = PinLearningPhase.CompletedReview,
                reviewBadgeCount = 12,
                sceneNumber = 31,
            ),
        ),
    )
}

@Preview(name = "V2 Pin drama long title", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionDramaLongTitlePreview() {
    // Keeps the in-progress drama values but uses a title far wider than the card, so the title
    // can be checked alongside the episode label.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                title = "Chibi Maruko Chan and the Long Summer Vacation Adventure Special Episode Collection",
                episodeLabel = "EP1 Maruko wants to be bitten by a lion dance",
                isDrama = true,
                phase = PinLearningPhase.InProgress,
                lessonCompletedCount = 2,
                sceneNumber = 15,
            ),
        ),
    )
}

@Preview(name = "V2 Pin long Hollywood title", showBackground = true, backgroundColor = 0xFFF4F7FB)
@Composable
private fun HomePhraseLearningPinSectionLongTitlePreview() {
    // Only the title is overridden, so this is the default not-started movie with a long title and
    // no episode label.
    PinSectionPreview(
        pin = HomePhraseLearningPinContract.PinUiState.Loaded(
            previewPinContent(
                title = "The Lord of the Rings: The Fellowship of the Ring Extended Edition Collector's Cut",
            ),
        ),
    )
}

/**
 * Gathers the fixed arguments in one place, so each preview differs only in pin and the lock flag.
 * Kotlin accepts positional arguments after named ones only while the named ones sit in their
 * declared positions. Reordering the named arguments below would therefore break compilation, and
 * the trailing lambdas must follow HomePhraseLearningPinSection's parameter order. The typed
 * lambdas, for SceneAnimation and PhraseLearningPinLevel, mark the slots whose callbacks take an
 * argument.
 */
@Composable
private fun PinSectionPreview(
    pin: HomePhraseLearningPinContract.PinUiState,
    isLearningCtaLocked: Boolean = false,
) {
    AppV4Theme {
        // Remaining callbacks are passed by position; all are no-ops in the preview.
        HomePhraseLearningPinSection(
            pin = pin,
            sceneAnimation = HomePhraseLearningPinContract.SceneAnimation.None,
            backEpisodePositionKey = null,
            completionEpisodeKey = null,
            reviewFetchState = HomePhraseLearningPinContract.ReviewFetchUiState.Idle,
            isLearningCtaLocked = isLearningCtaLocked,
            onPlay = {},
            onStartLesson = {},
            onContinueLesson = {},
            onViewWordbook = {},
            onStartReview = {},
            { _: HomePhraseLearningPinContract.SceneAnimation -> },
            {},
            { _: PhraseLearningPinLevel -> },
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

/**
 * Builds a PinContentUiModel with fixed values for every field the previews do not vary: an empty
 * poster URL, Elementary level, 31 total scenes, 4 required lessons, 120 estimated minutes, empty
 * segments, and next-lesson and review targets for episode 1 of one video. videoType is derived
 * from isDrama, so true gives "drama" and false gives "movie", and the two fields always agree in
 * these previews. sceneNumber, lessonCompletedCount and reviewBadgeCount are passed through
 * unchanged, so each caller picks values that suit its phase.
 */
private fun previewPinContent(
    title: String = "CHEF",
    episodeLabel: String? = null,
    isDrama: Boolean = false,
    phase: PinLearningPhase = PinLearningPhase.NotStarted,
    sceneNumber: Int = 1,
    lessonCompletedCount: Int = 0,
    reviewBadgeCount: Int = 0,
    availability: PinAvailability = PinAvailability.Watchable,
): PinContentUiModel {
    return PinContentUiModel(
        videoTitle = title,
        videoId = "chef",
        episodeLabel = episodeLabel,
        isDrama = isDrama,
        videoType = if (isDrama) "drama" else "movie",
        posterUrl = "",
        difficultyLevel = PhraseLearningPinLevel.Elementary,
        sceneNumber = sceneNumber,
        totalScenes = 31,
        sceneTitle = "Scene conversation",
        lessonCompletedCount = lessonCompletedCount,
        lessonRequiredCount = 4,
        estimatedMinutes = 120,
        phase = phase,
        availability = availability,
        reviewBadgeCount = reviewBadgeCount,
        nextLesson = PinNextLessonUiModel(
            videoId = "iron_man_test_1",
            episodeNumber = 1,
            lessonStartMs = 1927,
            sceneNumber = 1,
        ),
        reviewTarget = PinReviewTargetUiModel(
            videoId = "iron_man_test_1",
            episodeNumber = 1,
        ),
        segments = emptyList(),
    )
}
