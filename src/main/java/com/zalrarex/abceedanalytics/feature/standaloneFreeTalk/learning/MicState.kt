/*
 * Closed set of five microphone states, all singletons, so a when over MicState can list each case
 * without an else branch.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

sealed interface MicState {
    object Idle : MicState

    object Recording : MicState

    /** マイク権限が付与されていない */
    object PermissionNotGranted : MicState

    /** 録音した音声を文字起こし中 */
    object Transcribing : MicState

    /** 文字起こしに失敗 */
    object TranscribeError : MicState
}
