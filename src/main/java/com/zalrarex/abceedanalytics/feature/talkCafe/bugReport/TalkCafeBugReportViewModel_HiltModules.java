/*
 * Holds the Hilt module types for TalkCafeBugReportViewModel: BindsModule declares an abstract
 * binds method taking the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.bugReport;

import androidx.lifecycle.ViewModel;

public final class TalkCafeBugReportViewModel_HiltModules {
  private TalkCafeBugReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalkCafeBugReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {

      return true;
    }
  }
}
