package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LoadResultReducer

/**
 * True iff the intent acts on the card content (main CTA tap, video change, level change).
 */
internal val HomePhraseLearningPinContract.Intent.actsOnCardContent: Boolean
    get() = this is HomePhraseLearningPinContract.Intent.MainCtaClick ||
            this is HomePhraseLearningPinContract.Intent.ChangeVideoClick ||
            this is HomePhraseLearningPinContract.Intent.ChangeLevelClick

/** Whether a fetch round-trip is still in flight. */
internal val HomePhraseLearningPinContract.ReviewFetchUiState.isInFlight: Boolean
    get() = this == HomePhraseLearningPinContract.ReviewFetchUiState.Fetching ||
            this == HomePhraseLearningPinContract.ReviewFetchUiState.Launching

/** Reducer projection of the rendered [PinContentUiModel]. */
internal fun PinContentUiModel.toLastRendered(): LoadResultReducer.LastRendered =
    LoadResultReducer.LastRendered(
        idTest = reviewTarget.idTest,
        level = reviewTarget.level,
        sceneNumber = sceneNumber,
        lessonCompletedCount = lessonCompletedCount,
        phase = phase,
    )
