/*
 * Holds streaming-quality results as two observable properties, the latest failure and the current
 * quality, which the use case sets through the commit methods.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.streaming

import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.utils.RxProperty

class StreamingQualityStore {
  val error = RxProperty<Exception>()
  val streamingQuality = RxProperty<MovieQuality>()

  fun commitFailure(exception: Exception) {
    error.value = exception
  }

  fun commitStreamingQuality(quality: MovieQuality){
    streamingQuality.value = quality
  }
}
