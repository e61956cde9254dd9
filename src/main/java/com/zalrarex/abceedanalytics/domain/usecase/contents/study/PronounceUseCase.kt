/*
 * Lifecycle contract for pronunciation study: start, finish, and reload the audio speed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

interface PronounceUseCase {
    fun startUseCase()

    fun finishUseCase()

    fun reloadAudioSpeed()
}
