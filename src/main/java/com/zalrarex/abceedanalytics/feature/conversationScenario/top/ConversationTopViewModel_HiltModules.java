/*
 * Holds two Hilt module shapes for ConversationTopViewModel. BindsModule declares a binding from
 * the view model to ViewModel, and the provide method of KeyModule always returns true.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top;

import androidx.lifecycle.ViewModel;

public final class ConversationTopViewModel_HiltModules {
  private ConversationTopViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
