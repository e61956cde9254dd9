/*
 * Passes every emitted study state to the fragment's render while collection runs.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

internal suspend fun VideoPhraseStudyQuestionBoardFragment.collectStudyState() {
    studyVm.state.collect { state ->
        render(state)
    }
}
