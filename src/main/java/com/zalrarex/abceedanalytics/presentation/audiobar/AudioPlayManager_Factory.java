package com.zalrarex.abceedanalytics.presentation.audiobar;

import S7.b_2;
import S7.f_2;

import android.content.Context;

public final class AudioPlayManager_Factory implements b_2 {
  private final f_2 contextProvider;

  private AudioPlayManager_Factory(f_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AudioPlayManager_Factory create(f_2 contextProvider) {
    return new AudioPlayManager_Factory(contextProvider);
  }

  public static AudioPlayManager newInstance(Context context) {
    return new AudioPlayManager(context);
  }
}
