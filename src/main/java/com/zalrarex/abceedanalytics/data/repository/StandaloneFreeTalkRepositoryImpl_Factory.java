package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi;

/**
 * The API type comes from the data.api package rather than data.network. The cast in get()
 * requires exactly that StandaloneFreeTalkApi type.
 */
public final class StandaloneFreeTalkRepositoryImpl_Factory implements b_2 {
  private final f_2 standaloneFreeTalkApiProvider;

  private StandaloneFreeTalkRepositoryImpl_Factory(f_2 standaloneFreeTalkApiProvider) {
    this.standaloneFreeTalkApiProvider = standaloneFreeTalkApiProvider;
  }

  @Override
  public StandaloneFreeTalkRepositoryImpl get() {
    return newInstance((StandaloneFreeTalkApi) standaloneFreeTalkApiProvider.get());
  }

  public static StandaloneFreeTalkRepositoryImpl_Factory create(f_2 standaloneFreeTalkApiProvider) {
    return new StandaloneFreeTalkRepositoryImpl_Factory(standaloneFreeTalkApiProvider);
  }

  public static StandaloneFreeTalkRepositoryImpl newInstance(
      StandaloneFreeTalkApi standaloneFreeTalkApi) {
    return new StandaloneFreeTalkRepositoryImpl(standaloneFreeTalkApi);
  }
}
