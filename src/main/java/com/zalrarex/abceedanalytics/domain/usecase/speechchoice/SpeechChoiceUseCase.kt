/*
 * Declares an empty marker interface for the speech-choice use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

interface SpeechChoiceUseCase
