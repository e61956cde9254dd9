/*
 * A Flux action with no payload, not tied to any request UUID.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ReadingConsecutiveLearningInitAction : FluxAction
