/*
 * Supplies VideoPhraseUseCaseImpl objects from video and record repositories, an account
 * repository and a VideoPhraseDataStore. create captures the providers, get() resolves them, and
 * newInstance passes the values to the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;

/**
 * Each field is a provider resolved on every get(), so no dependency is fixed when the factory is
 * built.
 */
public final class VideoPhraseUseCaseImpl_Factory implements Factory<VideoPhraseUseCaseImpl> {
  private final Provider<VideoRepository> videoRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider;

  private VideoPhraseUseCaseImpl_Factory(Provider<VideoRepository> videoRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider) {
    this.videoRepProvider = videoRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.videoPhraseDataStoreProvider = videoPhraseDataStoreProvider;
  }

  @Override
  public VideoPhraseUseCaseImpl get() {
    // Arguments evaluate left to right, from the video repository through to the data store. If a
    // provider throws, the later ones are skipped and no object is built. Otherwise a new
    // VideoPhraseUseCaseImpl is returned.
    return newInstance(videoRepProvider.get(), recordRepProvider.get(), accountRepProvider.get(), videoPhraseDataStoreProvider.get());
  }

  public static VideoPhraseUseCaseImpl_Factory create(Provider<VideoRepository> videoRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider) {
    return new VideoPhraseUseCaseImpl_Factory(videoRepProvider, recordRepProvider, accountRepProvider, videoPhraseDataStoreProvider);
  }

  /**
   * Keeps the constructor's parameter order. Since the types are all distinct, a swapped argument
   * fails to compile.
   */
  public static VideoPhraseUseCaseImpl newInstance(VideoRepository videoRepository,
      RecordRepository recordRepository, AccountRepository accountRepository,
      VideoPhraseDataStore store) {
    return new VideoPhraseUseCaseImpl(videoRepository, recordRepository, accountRepository, store);
  }
}
