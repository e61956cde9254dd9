/*
 * Declares an interface with no members, so implementers take on no methods.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

interface AudioRecognitionStudyUseCase
