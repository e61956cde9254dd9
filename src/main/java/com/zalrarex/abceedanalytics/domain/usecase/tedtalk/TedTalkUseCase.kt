/*
 * Contract for recording a book and for reading or saving playback speed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tedtalk

interface TedTalkUseCase {

    fun writeRecordBook(idBook: String)

    // [ Video Speed ... ]
    suspend fun getAudioSpeed(): Float

    suspend fun saveAudioSpeed(speed: Float)
}
