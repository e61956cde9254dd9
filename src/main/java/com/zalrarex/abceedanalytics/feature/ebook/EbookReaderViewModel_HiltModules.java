/*
 * Holds the two Hilt modules that register EbookReaderViewModel: KeyModule contributes a boolean
 * entry keyed to the class, and BindsModule binds the class to the ViewModel type.
 */
package com.zalrarex.abceedanalytics.feature.ebook;

import androidx.lifecycle.ViewModel;

public final class EbookReaderViewModel_HiltModules {
  private EbookReaderViewModel_HiltModules() {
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

    public abstract ViewModel binds(EbookReaderViewModel vm);
  }
}
