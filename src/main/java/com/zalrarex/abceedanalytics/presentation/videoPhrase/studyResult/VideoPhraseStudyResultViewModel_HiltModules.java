/*
 * Groups two nested modules for the study-result view model. BindsModule exposes it as a ViewModel
 * through an abstract binding, and KeyModule's provide always returns true.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import androidx.lifecycle.ViewModel;

public final class VideoPhraseStudyResultViewModel_HiltModules {
  private VideoPhraseStudyResultViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(VideoPhraseStudyResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
