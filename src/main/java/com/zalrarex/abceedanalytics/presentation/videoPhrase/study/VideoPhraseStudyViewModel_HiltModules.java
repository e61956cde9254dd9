/*
 * Holds the Hilt modules that register VideoPhraseStudyViewModel: KeyModule marks its key as
 * present, and BindsModule binds the view model as a ViewModel.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

import androidx.lifecycle.ViewModel;

public final class VideoPhraseStudyViewModel_HiltModules {
  private VideoPhraseStudyViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(VideoPhraseStudyViewModel vm);
  }
}
