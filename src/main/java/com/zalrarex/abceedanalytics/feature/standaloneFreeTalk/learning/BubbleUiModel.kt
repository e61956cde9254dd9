/*
 * Wraps bubble content with a local id and an optional server id.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

data class BubbleUiModel(
    val localId: String,
    val serverId: Int? = null,
    val sub: BubbleSub,
)
