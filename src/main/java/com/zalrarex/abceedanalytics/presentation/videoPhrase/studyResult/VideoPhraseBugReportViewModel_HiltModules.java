/*
 * Holds two nested classes for VideoPhraseBugReportViewModel: BindsModule declares binds, which
 * takes the concrete ViewModel and returns it as ViewModel, and KeyModule.provide returns true.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import androidx.lifecycle.ViewModel;

public final class VideoPhraseBugReportViewModel_HiltModules {
  private VideoPhraseBugReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoPhraseBugReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
