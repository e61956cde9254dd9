/*
 * Creates AudioRecognitionCorrectionResultViewModel instances through its no-argument constructor,
 * one new object per get.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

import dagger.internal.Factory;

public final class AudioRecognitionCorrectionResultViewModel_Factory implements Factory<AudioRecognitionCorrectionResultViewModel> {
  @Override
  public AudioRecognitionCorrectionResultViewModel get() {
    return newInstance();
  }

  public static AudioRecognitionCorrectionResultViewModel_Factory create() {
    // Returns one shared factory held in InstanceHolder, which is built the first time that class
    // is used. The factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AudioRecognitionCorrectionResultViewModel newInstance() {
    return new AudioRecognitionCorrectionResultViewModel();
  }

  private static final class InstanceHolder {
    static final AudioRecognitionCorrectionResultViewModel_Factory INSTANCE = new AudioRecognitionCorrectionResultViewModel_Factory();
  }
}
