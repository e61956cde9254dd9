/*
 * Adapts a downstream pair collector: each incoming value is cast to the study state, and its
 * movie info and current phrase are forwarded as one pair.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseMovieInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * @param T 就是 input 的 state
 */
class ReadyForPlayMapCollector<T>(
  private val collector: FlowCollector<Pair<VideoPhraseMovieInfo?, VideoPhraseLessonChapterPhraseInfo?>>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // T must be a VideoPhraseStudyEvent.State at runtime, or this cast throws ClassCastException.
    val state = value as VideoPhraseStudyEvent.State
    collector.emit(
      state.videoMovieInfo to state.currentPhrase
    )
  }
}
