/*
 * Builds a PinSoundEffectPlayerImpl from an Android Context and RecordingSoundEffectSettings. Both
 * providers are resolved on every get(), so each call constructs a new player.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettings;

public final class PinSoundEffectPlayerImpl_Factory implements Factory<PinSoundEffectPlayerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordingSoundEffectSettings> settingsProvider;

  private PinSoundEffectPlayerImpl_Factory(Provider<Context> contextProvider,
      Provider<RecordingSoundEffectSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PinSoundEffectPlayerImpl get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static PinSoundEffectPlayerImpl_Factory create(Provider<Context> contextProvider,
      Provider<RecordingSoundEffectSettings> settingsProvider) {
    return new PinSoundEffectPlayerImpl_Factory(contextProvider, settingsProvider);
  }

  /**
   * Lets a caller that already holds a Context and settings build the player without providers; it
   * passes both arguments through unchecked.
   */
  public static PinSoundEffectPlayerImpl newInstance(Context context,
      RecordingSoundEffectSettings settings) {
    return new PinSoundEffectPlayerImpl(context, settings);
  }
}
