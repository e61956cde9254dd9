/*
 * Action carrying the newly chosen movie quality; its uid is that quality's string form, so equal
 * qualities give equal uids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.streaming

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality

class StreamingQualityChangeQualityAction(val quality:MovieQuality) : FluxAction{
  override fun uid() = quality.toString()
}
