/*
 * A Flux action holding a question id and an optional correctness result that may be null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class LevelCheckVideoWordGradingActionLog(val questionId: Int, val isCorrect: Boolean?) : FluxAction
