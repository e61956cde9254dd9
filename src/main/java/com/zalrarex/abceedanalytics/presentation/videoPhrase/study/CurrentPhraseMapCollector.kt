/*
 * Receives study states from CurrentPhraseFlow and passes each state's currentPhrase, null
 * included, to the wrapped collector.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentPhraseMapCollector(
    private val collector: FlowCollector<VideoPhraseLessonChapterPhraseInfo?>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not a State throws ClassCastException here.
        collector.emit((value as VideoPhraseStudyEvent.State).currentPhrase)
    }
}
