package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo

/**
 * Handles current phrase changes.
 *
 * Triggers playback of the new phrase when a valid phrase info is emitted.
 *
 * @param info The current phrase info, or null if no phrase is active
 */
internal suspend fun VideoPhraseStudyPlayerFragment.handlePhraseInfo(
    info: VideoPhraseLessonChapterPhraseInfo?
) {
    // A null phrase is ignored, and playback is left as it was rather than stopped.
    when {
        info != null -> doPlayPhrase(info)
    }
}
