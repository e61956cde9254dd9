/*
 * Groups two module shapes for the view model. BindsModule declares the view model as a ViewModel,
 * and KeyModule supplies a constant true value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import androidx.lifecycle.ViewModel;

public final class FreeWritingCorrectionViewModel_HiltModules {
  private FreeWritingCorrectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreeWritingCorrectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
