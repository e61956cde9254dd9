/*
 * Dagger factory that builds a RecordingSoundEffectPlayerImpl from a Context and a
 * RecordingSoundEffectSettings, each read from its own provider. Each get() resolves both
 * providers again and constructs a new player.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class RecordingSoundEffectPlayerImpl_Factory implements Factory<RecordingSoundEffectPlayerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordingSoundEffectSettings> settingsProvider;

  private RecordingSoundEffectPlayerImpl_Factory(Provider<Context> contextProvider,
      Provider<RecordingSoundEffectSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RecordingSoundEffectPlayerImpl get() {
    // The context provider is read before the settings provider, matching the constructor's
    // argument order.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static RecordingSoundEffectPlayerImpl_Factory create(
      Provider<Context> contextProvider, Provider<RecordingSoundEffectSettings> settingsProvider) {
    return new RecordingSoundEffectPlayerImpl_Factory(contextProvider, settingsProvider);
  }

  /**
   * Public and static so that callers who already hold both values can skip the providers.
   */
  public static RecordingSoundEffectPlayerImpl newInstance(Context context,
      RecordingSoundEffectSettings settings) {
    return new RecordingSoundEffectPlayerImpl(context, settings);
  }
}
