/*
 * Builds a VideoRepository from three inputs: a VideosApi, a VideoPhraseDataStore and a Moshi
 * instance, all resolved through providers and passed to RepositoryModule.provideVideosRepository.
 * create stores the module and the three providers. Each get() then resolves all three and routes
 * them through the static method, which rejects a null repository.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore;
import com.zalrarex.abceedanalytics.data.network.VideosApi;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;

import com.squareup.moshi.Moshi;

public final class RepositoryModule_ProvideVideosRepositoryFactory implements Factory<VideoRepository> {
  private final RepositoryModule module;

  private final Provider<VideosApi> videosApiProvider;

  private final Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider;

  private final Provider<Moshi> moshiProvider;

  private RepositoryModule_ProvideVideosRepositoryFactory(RepositoryModule module,
      Provider<VideosApi> videosApiProvider,
      Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.videosApiProvider = videosApiProvider;
    this.videoPhraseDataStoreProvider = videoPhraseDataStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public VideoRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in a fixed order: the API
    // first, then the data store, then Moshi. If one throws, the later ones are not asked and the
    // module method is not called.
    return provideVideosRepository(module, videosApiProvider.get(), videoPhraseDataStoreProvider.get(), moshiProvider.get());
  }

  public static RepositoryModule_ProvideVideosRepositoryFactory create(RepositoryModule module,
      Provider<VideosApi> videosApiProvider,
      Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider,
      Provider<Moshi> moshiProvider) {
    return new RepositoryModule_ProvideVideosRepositoryFactory(module, videosApiProvider, videoPhraseDataStoreProvider, moshiProvider);
  }

  public static VideoRepository provideVideosRepository(RepositoryModule instance,
      VideosApi videosApi, VideoPhraseDataStore videoPhraseDataStore, Moshi moshi) {
    // The argument order must match the module method's parameters. The NullPointerException from
    // checkNotNullFromProvides surfaces here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideosRepository(videosApi, videoPhraseDataStore, moshi));
  }
}
