/*
 * Holds two nested modules keyed to VideoSelectViewModel. KeyModule.provide returns true, and
 * BindsModule.binds exposes the view model as a ViewModel.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select;

import androidx.lifecycle.ViewModel;

public final class VideoSelectViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoSelectViewModel vm);
  }

  private VideoSelectViewModel_HiltModules() {
  }
}
