/*
 * Builds VideoRepositoryImpl for Dagger from three providers: the videos API, the video phrase
 * data store and a Moshi instance. create() keeps the providers in that order. Each get() reads
 * all three, casts them and passes them to newInstance(), which runs the constructor. Because the
 * providers are untyped, an argument order that does not match the fields is only caught when
 * get() runs.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore;
import com.zalrarex.abceedanalytics.data.network.VideosApi;

import com.squareup.moshi.Moshi;

public final class VideoRepositoryImpl_Factory implements Factory {
  private final Provider videosApiProvider;

  private final Provider videoPhraseDataStoreProvider;

  private final Provider moshiProvider;

  private VideoRepositoryImpl_Factory(Provider videosApiProvider,
      Provider videoPhraseDataStoreProvider,
      Provider moshiProvider) {
    this.videosApiProvider = videosApiProvider;
    this.videoPhraseDataStoreProvider = videoPhraseDataStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    // The order is API, data store, then the Moshi value. Swapping providers in create() compiles
    // but fails here with ClassCastException.
    return newInstance((VideosApi) videosApiProvider.get(),
        (VideoPhraseDataStore) videoPhraseDataStoreProvider.get(), (Moshi) moshiProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider videosApiProvider,
      Provider videoPhraseDataStoreProvider,
      Provider moshiProvider) {
    return new VideoRepositoryImpl_Factory(videosApiProvider, videoPhraseDataStoreProvider, moshiProvider);
  }

  /**
   * The data store parameter is named videosDataStore but typed VideoPhraseDataStore, and it is
   * passed to the constructor in second position unchanged.
   */
  public static VideoRepositoryImpl newInstance(VideosApi videosApi,
      VideoPhraseDataStore videosDataStore, Moshi moshi) {
    return new VideoRepositoryImpl(videosApi, videosDataStore, moshi);
  }
}
