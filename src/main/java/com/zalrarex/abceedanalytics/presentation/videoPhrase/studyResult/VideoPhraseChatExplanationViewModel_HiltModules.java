/*
 * Holds two nested classes for VideoPhraseChatExplanationViewModel: BindsModule declares binds,
 * which returns the concrete ViewModel as ViewModel, and KeyModule.provide returns the constant
 * true.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import androidx.lifecycle.ViewModel;

public final class VideoPhraseChatExplanationViewModel_HiltModules {
  private VideoPhraseChatExplanationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoPhraseChatExplanationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
