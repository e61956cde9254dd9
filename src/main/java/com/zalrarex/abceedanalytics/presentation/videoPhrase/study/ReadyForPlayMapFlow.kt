/*
 * A cold Flow that maps study states to (movie info, current phrase) pairs. Each collect call
 * subscribes to source afresh and routes every state through ReadyForPlayMapCollector, with no
 * filtering or deduplication.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseMovieInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 把 state 轉成 (影片資訊, 目前片語) 的 pair */
class ReadyForPlayMapFlow(
  private val source: Flow<VideoPhraseStudyEvent.State>
) : Flow<Pair<VideoPhraseMovieInfo?, VideoPhraseLessonChapterPhraseInfo?>> {
  override suspend fun collect(
    collector: FlowCollector<Pair<VideoPhraseMovieInfo?, VideoPhraseLessonChapterPhraseInfo?>>
  ) {
    source.collect(
      ReadyForPlayMapCollector(collector)
    )
  }
}
