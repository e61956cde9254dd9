/*
 * Builds PlayerRepositoryImpl objects from an Android Context provider, reading it again and
 * constructing a fresh repository on each get() call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class PlayerRepositoryImpl_Factory implements Factory {
  private final Provider contextProvider;

  private PlayerRepositoryImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerRepositoryImpl get() {
    // A provider value that is not a Context throws ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static PlayerRepositoryImpl_Factory create(Provider contextProvider) {
    return new PlayerRepositoryImpl_Factory(contextProvider);
  }

  public static PlayerRepositoryImpl newInstance(Context context) {
    return new PlayerRepositoryImpl(context);
  }
}
