package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow of current phrase information values.
 *
 * Emits VideoPhraseLessonChapterPhraseInfo objects representing the current phrase,
 * or null when no phrase is active.
 */
internal class CurrentPhraseFlow(
    private val source: Flow<VideoPhraseStudyEvent.State>
) : Flow<VideoPhraseLessonChapterPhraseInfo?> {

    /**
     * Emits one value per source State, null included; duplicates are not filtered here, so
     * observers add distinctUntilChanged themselves.
     */
    override suspend fun collect(collector: FlowCollector<VideoPhraseLessonChapterPhraseInfo?>) {
        source.collect(CurrentPhraseMapCollector(collector))
    }
}
