/*
 * Holds the test tag strings for the free-talk recorder controls, the bye-bye button and the
 * tooltip. @Immutable lets Compose treat each instance as stable.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Immutable

@Immutable
data class RecorderButtonTestTags(
    val recorderButton: String = "freetalk:conversation:recorder",
    val recorderCancelButton: String = "freetalk:conversation:recorder:cancel",
    val recorderSubmitButton: String = "freetalk:conversation:recorder:submit",
    val byeByeButton: String = "freetalk:conversation:byebye",
    val tooltip: String = "freetalk:conversation:tooltip",
)
