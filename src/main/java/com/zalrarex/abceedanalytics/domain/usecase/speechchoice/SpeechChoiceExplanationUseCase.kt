/*
 * A type with no members; SpeechChoiceExplanationUseCaseImpl implements it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

interface SpeechChoiceExplanationUseCase
