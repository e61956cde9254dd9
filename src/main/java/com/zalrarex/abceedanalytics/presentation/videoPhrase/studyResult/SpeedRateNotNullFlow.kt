/*
 * A flow of non-null speed rates: each collect call collects upstream through a
 * SpeedRateMapNotNullCollector, which drops missing rates.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeedRateNotNullFlow(
    private val upstream: Flow<VideoPhraseStudyResultState?>
) : Flow<SpeedRate> {
    override suspend fun collect(collector: FlowCollector<SpeedRate>) {
        upstream.collect(SpeedRateMapNotNullCollector(collector))
    }
}
