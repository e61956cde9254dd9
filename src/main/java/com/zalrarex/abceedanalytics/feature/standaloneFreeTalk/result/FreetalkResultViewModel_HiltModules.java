/*
 * Holds the Hilt module types for FreetalkResultViewModel: BindsModule declares an abstract binds
 * method taking the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result;

import androidx.lifecycle.ViewModel;

public final class FreetalkResultViewModel_HiltModules {
  private FreetalkResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreetalkResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {

      return true;
    }
  }
}
