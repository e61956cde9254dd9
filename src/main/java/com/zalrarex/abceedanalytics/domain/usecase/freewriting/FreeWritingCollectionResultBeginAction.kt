/*
 * Singleton action with no payload, signalling that the collection result begins.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freewriting

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object FreeWritingCollectionResultBeginAction : FluxAction
