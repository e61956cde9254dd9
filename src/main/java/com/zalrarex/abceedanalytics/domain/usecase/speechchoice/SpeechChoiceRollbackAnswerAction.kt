/*
 * An empty FluxAction; dispatching an instance is the whole signal it carries.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SpeechChoiceRollbackAnswerAction : FluxAction
