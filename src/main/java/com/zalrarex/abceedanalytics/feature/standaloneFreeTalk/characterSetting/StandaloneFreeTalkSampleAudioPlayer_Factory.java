/*
 * Supplies StandaloneFreeTalkSampleAudioPlayer instances through Dagger's Factory interface:
 * create wraps a Context provider, and get pulls a Context from it and hands it to newInstance,
 * which calls the player's constructor.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.characterSetting;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandaloneFreeTalkSampleAudioPlayer_Factory implements Factory<StandaloneFreeTalkSampleAudioPlayer> {
  private final Provider<Context> contextProvider;

  @Override
  public StandaloneFreeTalkSampleAudioPlayer get() {
    // Nothing is cached here, so every get call asks the provider again and returns a new player.
    return newInstance(contextProvider.get());
  }

  private StandaloneFreeTalkSampleAudioPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The constructor is private, so this is the only way to obtain the factory.
  public static StandaloneFreeTalkSampleAudioPlayer_Factory create(
      Provider<Context> contextProvider) {
    return new StandaloneFreeTalkSampleAudioPlayer_Factory(contextProvider);
  }

  // Static, so a caller holding a Context can build a player without any provider.
  public static StandaloneFreeTalkSampleAudioPlayer newInstance(Context context) {
    return new StandaloneFreeTalkSampleAudioPlayer(context);
  }
}
