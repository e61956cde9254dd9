/*
 * Groups the Hilt module pair for AudioRecognitionCorrectionResultViewModel. BindsModule binds the
 * view model as a ViewModel, and KeyModule marks its key as present with the value true.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

import androidx.lifecycle.ViewModel;

public final class AudioRecognitionCorrectionResultViewModel_HiltModules {
  private AudioRecognitionCorrectionResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioRecognitionCorrectionResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant; the entry records that the key exists rather than carrying data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
