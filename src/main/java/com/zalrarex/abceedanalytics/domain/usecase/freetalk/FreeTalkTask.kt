/*
 * Holds one free-talk task: its numeric id, text contents and cleared flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class FreeTalkTask(
    val id: Int,
    val contents: String,
    val isCleared: Boolean
)
