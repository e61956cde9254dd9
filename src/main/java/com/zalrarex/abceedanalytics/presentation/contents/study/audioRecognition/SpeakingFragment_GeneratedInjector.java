/*
 * Single entry point the component exposes for filling a SpeakingFragment's members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition;

public interface SpeakingFragment_GeneratedInjector {
  void injectSpeakingFragment(SpeakingFragment speakingFragment);
}
