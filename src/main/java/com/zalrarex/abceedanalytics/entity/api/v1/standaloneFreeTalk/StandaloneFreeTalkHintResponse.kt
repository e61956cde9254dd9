/*
 * Wraps a single hint as one text value.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkHintResponse(
    val text: String
)
