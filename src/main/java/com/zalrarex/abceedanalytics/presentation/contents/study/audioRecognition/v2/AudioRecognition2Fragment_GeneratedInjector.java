/*
 * Declares the hook the fragment's component implements to fill its injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

public interface AudioRecognition2Fragment_GeneratedInjector {
  void injectAudioRecognition2Fragment(AudioRecognition2Fragment audioRecognition2Fragment);
}
