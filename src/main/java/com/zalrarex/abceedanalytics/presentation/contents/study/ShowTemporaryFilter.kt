/*
 * Reads a recognition response's showTemporary flag as a nullable predicate, so callers must
 * decide how null is treated.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse

internal object ShowTemporaryFilter : (FetchSyncResultOfLongRunningRecognizeResponse) -> Boolean? {
    override fun invoke(response: FetchSyncResultOfLongRunningRecognizeResponse) = response.showTemporary
}
