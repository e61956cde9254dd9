/*
 * An Output type of the presenter with no fields or behavior.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

class OnViewCreatedOutput : AudioRecognitionCorrectionResultPresenter.Output
