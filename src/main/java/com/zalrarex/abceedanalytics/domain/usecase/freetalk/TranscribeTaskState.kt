/*
 * Records whether the task with the given id has been cleared.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class TranscribeTaskState(
    val id: Int,
    val isCleared: Boolean,
)
