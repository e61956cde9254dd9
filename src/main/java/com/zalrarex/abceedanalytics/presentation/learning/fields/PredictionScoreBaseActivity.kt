package com.zalrarex.abceedanalytics.presentation.learning.fields

/**
 * Base of [PredictionScoreWithRecommendActivity]. It stands on the screen's generated Hilt base,
 * which injects the recommend and download presenters when the context becomes available.
 */
abstract class PredictionScoreBaseActivity : Hilt_PredictionScoreWithRecommendActivity()
