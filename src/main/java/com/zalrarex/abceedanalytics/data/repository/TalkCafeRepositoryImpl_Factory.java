/*
 * Builds TalkCafeRepositoryImpl objects from one TalkCafeApi provider, with a new repository for
 * each get() call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.TalkCafeApi;

public final class TalkCafeRepositoryImpl_Factory implements Factory {
  private final Provider talkCafeApiProvider;

  private TalkCafeRepositoryImpl_Factory(Provider talkCafeApiProvider) {
    this.talkCafeApiProvider = talkCafeApiProvider;
  }

  @Override
  public TalkCafeRepositoryImpl get() {
    // The cast to TalkCafeApi throws ClassCastException if the provider is bound to a value of
    // another type.
    return newInstance((TalkCafeApi) talkCafeApiProvider.get());
  }

  public static TalkCafeRepositoryImpl_Factory create(Provider talkCafeApiProvider) {
    return new TalkCafeRepositoryImpl_Factory(talkCafeApiProvider);
  }

  public static TalkCafeRepositoryImpl newInstance(TalkCafeApi talkCafeApi) {
    return new TalkCafeRepositoryImpl(talkCafeApi);
  }
}
