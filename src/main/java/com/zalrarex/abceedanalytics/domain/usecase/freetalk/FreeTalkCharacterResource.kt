/*
 * Plain value holder for one FreeTalk character, including its sample audio and image folder URLs.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class FreeTalkCharacterResource(
    val id: Int,
    val name: String,
    val country: String,
    val description: String,
    val sampleAudioUrl: String,
    val imageFolderUrl: String,
)
