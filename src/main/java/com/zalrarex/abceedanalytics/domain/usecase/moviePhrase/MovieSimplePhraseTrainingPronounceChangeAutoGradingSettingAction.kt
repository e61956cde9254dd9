/*
 * Flux action carrying the new auto-grading on/off flag to dispatched handlers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSimplePhraseTrainingPronounceChangeAutoGradingSettingAction(val isAutoGrading: Boolean) :
    FluxAction
