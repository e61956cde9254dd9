/*
 * Holds two nested classes: BindsModule's binds maps FreetalkBugReportViewModel to the ViewModel
 * type, and KeyModule's provide always returns true. Private constructors stop either nested class
 * from being instantiated.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport;

import androidx.lifecycle.ViewModel;

public final class FreetalkBugReportViewModel_HiltModules {
  private FreetalkBugReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FreetalkBugReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
