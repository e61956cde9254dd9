package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.TedTalkApi;

public final class TedTalkRepositoryImpl_Factory implements b_2 {
  private final f_2 tedTalkApiProvider;

  private TedTalkRepositoryImpl_Factory(f_2 tedTalkApiProvider) {
    this.tedTalkApiProvider = tedTalkApiProvider;
  }

  @Override
  public TedTalkRepositoryImpl get() {
    // TedTalkApi comes from the data.api package. Every call builds a new TedTalkRepositoryImpl
    // from a fresh provider read.
    return newInstance((TedTalkApi) tedTalkApiProvider.get());
  }

  public static TedTalkRepositoryImpl_Factory create(f_2 tedTalkApiProvider) {
    return new TedTalkRepositoryImpl_Factory(tedTalkApiProvider);
  }

  public static TedTalkRepositoryImpl newInstance(TedTalkApi tedTalkApi) {
    return new TedTalkRepositoryImpl(tedTalkApi);
  }
}
