package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.TalkCafeApi;

public final class TalkCafeRepositoryImpl_Factory implements b_2 {
  private final f_2 talkCafeApiProvider;

  private TalkCafeRepositoryImpl_Factory(f_2 talkCafeApiProvider) {
    this.talkCafeApiProvider = talkCafeApiProvider;
  }

  @Override
  public TalkCafeRepositoryImpl get() {
    // TalkCafeApi comes from the data.api package. The provider must yield exactly that type, or
    // this cast throws ClassCastException.
    return newInstance((TalkCafeApi) talkCafeApiProvider.get());
  }

  public static TalkCafeRepositoryImpl_Factory create(f_2 talkCafeApiProvider) {
    return new TalkCafeRepositoryImpl_Factory(talkCafeApiProvider);
  }

  public static TalkCafeRepositoryImpl newInstance(TalkCafeApi talkCafeApi) {
    return new TalkCafeRepositoryImpl(talkCafeApi);
  }
}
