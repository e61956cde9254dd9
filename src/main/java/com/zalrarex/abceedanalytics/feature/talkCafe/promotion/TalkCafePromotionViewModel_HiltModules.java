/*
 * Groups two module shapes for TalkCafePromotionViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule.provide always returns true.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion;

import androidx.lifecycle.ViewModel;

public final class TalkCafePromotionViewModel_HiltModules {
  private TalkCafePromotionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalkCafePromotionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
