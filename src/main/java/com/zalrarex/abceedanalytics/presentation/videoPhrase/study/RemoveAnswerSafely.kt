/*
 * Calls removeAnswer for a word's view and logs any Throwable it raises, so a failure never
 * reaches the calling coroutine.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.view.View
import com.zalrarex.abceedanalytics.utils.extension.logError

internal suspend fun VideoPhraseStudyQuestionBoardFragment.removeAnswerSafely(
    view: View,
    word: VideoPhraseStudyQuestionBoardFragment.Word
) {
    try {
        removeAnswer(view, word)
    } catch (t: Throwable) {
        logError(t)
    }
}
