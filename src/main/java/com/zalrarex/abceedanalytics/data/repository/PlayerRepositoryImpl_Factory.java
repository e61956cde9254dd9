package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.Context;

public final class PlayerRepositoryImpl_Factory implements b_2 {
  private final f_2 contextProvider;

  private PlayerRepositoryImpl_Factory(f_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerRepositoryImpl get() {
    // This factory keeps only the provider, never a Context. Each call fetches the Context again
    // and passes it to a new PlayerRepositoryImpl.
    return newInstance((Context) contextProvider.get());
  }

  public static PlayerRepositoryImpl_Factory create(f_2 contextProvider) {
    return new PlayerRepositoryImpl_Factory(contextProvider);
  }

  public static PlayerRepositoryImpl newInstance(Context context) {
    return new PlayerRepositoryImpl(context);
  }
}
