/*
 * Marker action with no data; dispatching it starts loading the saved streaming quality.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.streaming

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class StreamingQualityBeginAction : FluxAction
