/*
 * Marks a speech-choice timeout as a FluxAction that carries no data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SpeechChoiceTimedOutAction: FluxAction
