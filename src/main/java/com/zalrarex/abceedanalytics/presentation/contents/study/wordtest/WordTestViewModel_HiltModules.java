/*
 * Holds two nested module types tied to WordTestViewModel. KeyModule answers true from provide,
 * and BindsModule declares binds, which takes a WordTestViewModel and returns it as a ViewModel.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest;

import androidx.lifecycle.ViewModel;

public final class WordTestViewModel_HiltModules {
  private WordTestViewModel_HiltModules() {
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

    /**
     * This method is only declared, with no body here, and its parameter and return types set up
     * the WordTestViewModel-to-ViewModel mapping.
     */
    public abstract ViewModel binds(WordTestViewModel vm);
  }
}
