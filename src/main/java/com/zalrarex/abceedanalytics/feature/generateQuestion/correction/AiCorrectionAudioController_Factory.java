/*
 * Builds AiCorrectionAudioController from a Context provider and a RecordingSoundEffectPlayer
 * provider; create stores both, and each get reads them and calls the constructor through
 * newInstance.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AiCorrectionAudioController_Factory implements Factory<AiCorrectionAudioController> {
  private final Provider<Context> appContextProvider;

  private final Provider<RecordingSoundEffectPlayer> soundEffectPlayerProvider;

  private AiCorrectionAudioController_Factory(Provider<Context> appContextProvider,
      Provider<RecordingSoundEffectPlayer> soundEffectPlayerProvider) {
    this.appContextProvider = appContextProvider;
    this.soundEffectPlayerProvider = soundEffectPlayerProvider;
  }

  @Override
  public AiCorrectionAudioController get() {
    // Both providers are read on every call, context first and then player, so each get returns a
    // new controller; whether the two arguments are shared depends on how their providers are
    // scoped.
    return newInstance(appContextProvider.get(), soundEffectPlayerProvider.get());
  }

  public static AiCorrectionAudioController_Factory create(Provider<Context> appContextProvider,
      Provider<RecordingSoundEffectPlayer> soundEffectPlayerProvider) {
    return new AiCorrectionAudioController_Factory(appContextProvider, soundEffectPlayerProvider);
  }

  public static AiCorrectionAudioController newInstance(Context appContext,
      RecordingSoundEffectPlayer soundEffectPlayer) {
    return new AiCorrectionAudioController(appContext, soundEffectPlayer);
  }
}
