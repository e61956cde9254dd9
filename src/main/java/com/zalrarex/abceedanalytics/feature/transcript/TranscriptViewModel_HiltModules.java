/*
 * Groups the two bindings for TranscriptViewModel: KeyModule.provide() always returns true, and
 * BindsModule.binds() exposes the ViewModel as a ViewModel.
 */
package com.zalrarex.abceedanalytics.feature.transcript;

import androidx.lifecycle.ViewModel;

public final class TranscriptViewModel_HiltModules {
  private TranscriptViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TranscriptViewModel vm);
  }
}
