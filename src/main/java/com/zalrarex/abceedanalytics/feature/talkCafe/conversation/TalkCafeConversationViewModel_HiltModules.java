/*
 * Holds two module shapes for TalkCafeConversationViewModel. BindsModule maps it to ViewModel, and
 * KeyModule supplies a constant true. Their private constructors block instantiation.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation;

import androidx.lifecycle.ViewModel;

public final class TalkCafeConversationViewModel_HiltModules {
  private TalkCafeConversationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TalkCafeConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
