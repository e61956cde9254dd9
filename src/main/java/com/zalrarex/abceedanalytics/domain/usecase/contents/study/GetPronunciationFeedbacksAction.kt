/*
 * Flux action that carries the pronunciation requests whose feedback should be fetched.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class GetPronunciationFeedbacksAction(val pronunciations: List<PronunciationRequest>)
    : FluxAction
