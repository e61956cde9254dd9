/*
 * Supplies PcmWavConversationRecorder objects through Dagger's Factory interface. Each get() pulls
 * a Context from the stored provider and hands it to newInstance, so every call builds a new
 * recorder rather than reusing one.
 */
package com.zalrarex.abceedanalytics.conversationAudio.recorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class PcmWavConversationRecorder_Factory implements Factory<PcmWavConversationRecorder> {
  private final Provider<Context> contextProvider;

  private PcmWavConversationRecorder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PcmWavConversationRecorder get() {
    return newInstance(contextProvider.get());
  }

  public static PcmWavConversationRecorder_Factory create(Provider<Context> contextProvider) {
    return new PcmWavConversationRecorder_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already holds, skipping the provider entirely.
   */
  public static PcmWavConversationRecorder newInstance(Context context) {
    return new PcmWavConversationRecorder(context);
  }
}
