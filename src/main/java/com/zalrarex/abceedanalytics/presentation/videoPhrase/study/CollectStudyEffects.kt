/*
 * Forwards each effect from the study view model to the fragment's handle.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

internal suspend fun VideoPhraseStudyQuestionBoardFragment.collectStudyEffects() {
    studyVm.effect.collect { effect ->
        handle(effect)
    }
}
