/*
 * An action holding one content; SpeechChoiceExplanationUseCaseImpl handles it by committing that
 * content and its graded answers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SpeechChoiceExplanationBeginAction(
    val content: ContentsStatusViewModel,
) : FluxAction
