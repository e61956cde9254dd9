/*
 * Injection method the component offers; Hilt_AudioRecognitionCorrectionResultFragment casts its
 * component to this type to call it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

public interface AudioRecognitionCorrectionResultFragment_GeneratedInjector {
  void injectAudioRecognitionCorrectionResultFragment(
      AudioRecognitionCorrectionResultFragment audioRecognitionCorrectionResultFragment);
}
