/*
 * Reports whether a movie info and current phrase pair is complete, since playback readiness needs
 * both elements non-null.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseMovieInfo

/** 確保 pair 中的對象都不為 null */
fun isReadyForPlay(pair: Pair<VideoPhraseMovieInfo?, VideoPhraseLessonChapterPhraseInfo?>): Boolean {
  return pair.first != null && pair.second != null
}
