/*
 * Holds two nested module types for the view model. BindsModule maps VideoPhraseStudyTopViewModel
 * to ViewModel, and KeyModule's provide returns true for the same class.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

import androidx.lifecycle.ViewModel;

public final class VideoPhraseStudyTopViewModel_HiltModules {
  private VideoPhraseStudyTopViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoPhraseStudyTopViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
