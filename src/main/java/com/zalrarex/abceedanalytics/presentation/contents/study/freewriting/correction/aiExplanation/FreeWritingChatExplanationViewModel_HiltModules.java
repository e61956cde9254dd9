/*
 * Groups two nested holders for the chat explanation view model. BindsModule declares binding the
 * view model as a ViewModel, and KeyModule.provide returns true on every call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation;

import androidx.lifecycle.ViewModel;

public final class FreeWritingChatExplanationViewModel_HiltModules {
  private FreeWritingChatExplanationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreeWritingChatExplanationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
