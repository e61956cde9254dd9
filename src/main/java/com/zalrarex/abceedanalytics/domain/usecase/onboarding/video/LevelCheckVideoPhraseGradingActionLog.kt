/*
 * A Flux action pairing a question id with a nullable correctness flag, so handlers must accept
 * null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class LevelCheckVideoPhraseGradingActionLog(val questionId: Int, val isCorrect: Boolean?) : FluxAction
