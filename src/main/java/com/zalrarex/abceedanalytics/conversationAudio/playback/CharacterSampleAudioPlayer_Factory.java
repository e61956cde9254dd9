/*
 * Supplies CharacterSampleAudioPlayer objects through Dagger's Factory interface. Each get() asks
 * the stored provider for a Context and passes it to newInstance, which calls the constructor, so
 * every call yields a new player.
 */
package com.zalrarex.abceedanalytics.conversationAudio.playback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CharacterSampleAudioPlayer_Factory implements Factory<CharacterSampleAudioPlayer> {
  private final Provider<Context> contextProvider;

  private CharacterSampleAudioPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CharacterSampleAudioPlayer get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider and does not call it, so no Context is resolved until get() runs.
   */
  public static CharacterSampleAudioPlayer_Factory create(Provider<Context> contextProvider) {
    return new CharacterSampleAudioPlayer_Factory(contextProvider);
  }

  public static CharacterSampleAudioPlayer newInstance(Context context) {
    return new CharacterSampleAudioPlayer(context);
  }
}
