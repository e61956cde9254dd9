package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

/** BYEボタン演出状態 */
data class ByeByeButtonState(
    val visible: Boolean = false,
    val armed: Boolean = false
)
