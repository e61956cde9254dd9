package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore;
import com.zalrarex.abceedanalytics.data.network.VideosApi;

import u7.s;

/**
 * Each get() reads all three providers again and builds a new VideoRepositoryImpl.
 */
public final class VideoRepositoryImpl_Factory implements b_2 {
  private final f_2 videosApiProvider;

  private final f_2 videoPhraseDataStoreProvider;

  private final f_2 moshiProvider;

  private VideoRepositoryImpl_Factory(f_2 videosApiProvider,
      f_2 videoPhraseDataStoreProvider,
      f_2 moshiProvider) {
    this.videosApiProvider = videosApiProvider;
    this.videoPhraseDataStoreProvider = videoPhraseDataStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    // The order is API, data store, then the u7.s value. Swapping providers in create() compiles
    // but fails here with ClassCastException.
    return newInstance((VideosApi) videosApiProvider.get(),
        (VideoPhraseDataStore) videoPhraseDataStoreProvider.get(), (s) moshiProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(f_2 videosApiProvider,
      f_2 videoPhraseDataStoreProvider,
      f_2 moshiProvider) {
    return new VideoRepositoryImpl_Factory(videosApiProvider, videoPhraseDataStoreProvider, moshiProvider);
  }

  /**
   * The parameter named videosDataStore receives the VideoPhraseDataStore.
   */
  public static VideoRepositoryImpl newInstance(VideosApi videosApi,
      VideoPhraseDataStore videosDataStore, s moshi) {
    return new VideoRepositoryImpl(videosApi, videosDataStore, moshi);
  }
}
