/*
 * Declares the injection entry point that Hilt_AudioRecognitionFragment casts its component to
 * before injecting the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1;

public interface AudioRecognitionFragment_GeneratedInjector {
  void injectAudioRecognitionFragment(AudioRecognitionFragment audioRecognitionFragment);
}
