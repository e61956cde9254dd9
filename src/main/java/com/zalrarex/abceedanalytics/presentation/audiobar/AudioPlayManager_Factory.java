/*
 * Creates an AudioPlayManager from the Context its stored provider yields. Each get builds a new
 * instance through newInstance, which callers can also use directly with their own Context.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AudioPlayManager_Factory implements Factory {
  private final Provider contextProvider;

  private AudioPlayManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AudioPlayManager_Factory create(Provider contextProvider) {
    return new AudioPlayManager_Factory(contextProvider);
  }

  public static AudioPlayManager newInstance(Context context) {
    return new AudioPlayManager(context);
  }
}
