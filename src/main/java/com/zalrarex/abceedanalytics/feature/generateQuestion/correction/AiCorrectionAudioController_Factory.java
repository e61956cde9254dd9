package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import S7.b_2;
import S7.f_2;

import android.content.Context;

/**
 * Builds the audio controller from the application context and the sound-effect player. Both are
 * requested anew on each get().
 */
public final class AiCorrectionAudioController_Factory implements b_2<AiCorrectionAudioController> {
  private final f_2<Context> appContextProvider;

  private final f_2<RecordingSoundEffectPlayer> soundEffectPlayerProvider;

  private AiCorrectionAudioController_Factory(f_2<Context> appContextProvider,
      f_2<RecordingSoundEffectPlayer> soundEffectPlayerProvider) {
    this.appContextProvider = appContextProvider;
    this.soundEffectPlayerProvider = soundEffectPlayerProvider;
  }

  @Override
  public AiCorrectionAudioController get() {
    // Argument order must match the controller constructor: context first, player second.
    return newInstance(appContextProvider.get(), soundEffectPlayerProvider.get());
  }

  public static AiCorrectionAudioController_Factory create(f_2<Context> appContextProvider,
      f_2<RecordingSoundEffectPlayer> soundEffectPlayerProvider) {
    return new AiCorrectionAudioController_Factory(appContextProvider, soundEffectPlayerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static AiCorrectionAudioController newInstance(Context appContext,
      RecordingSoundEffectPlayer soundEffectPlayer) {
    return new AiCorrectionAudioController(appContext, soundEffectPlayer);
  }
}
