/*
 * Declares suspend hooks for home pin clicks on the main button, video change and level change.
 * Each state enum gives its case a lowercase snake_case value string.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

interface HomePhraseLearningPinActionLogger {
    suspend fun sendMainCtaClick(state: MainCtaState, idTest: String?)

    suspend fun sendChangeVideoClick(state: ChangeVideoState, idTest: String)

    suspend fun sendChangeLevelClick()

    enum class MainCtaState(val value: String) {
        NoVideo("no_video"),
        NotStarted("not_started"),
        InProgress("in_progress"),
        Review("review")
    }

    enum class ChangeVideoState(val value: String) {
        NotStarted("not_started"),
        InProgress("in_progress"),
        Review("review"),
        Mastered("mastered")
    }
}
