package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi;

/**
 * Each get() reads the provider again and builds a new VideoPhraseRepositoryImpl. A value that is
 * not a VideoPhraseApi throws ClassCastException on get().
 */
public final class VideoPhraseRepositoryImpl_Factory implements b_2 {
  private final f_2 videoPhraseApiProvider;

  private VideoPhraseRepositoryImpl_Factory(f_2 videoPhraseApiProvider) {
    this.videoPhraseApiProvider = videoPhraseApiProvider;
  }

  @Override
  public VideoPhraseRepositoryImpl get() {
    return newInstance((VideoPhraseApi) videoPhraseApiProvider.get());
  }

  public static VideoPhraseRepositoryImpl_Factory create(
      f_2 videoPhraseApiProvider) {
    return new VideoPhraseRepositoryImpl_Factory(videoPhraseApiProvider);
  }

  public static VideoPhraseRepositoryImpl newInstance(VideoPhraseApi videoPhraseApi) {
    return new VideoPhraseRepositoryImpl(videoPhraseApi);
  }
}
