/*
 * Assembles VideoTopUseCaseImpl, the widest factory here, from seven dependencies: a
 * FluxDispatcher, a VideoTopStore, and the movie, account, record, advertise and study setting
 * repositories. create keeps one raw provider for each, and nothing is resolved until get(). Each
 * get() queries all seven providers once in field order, casts every result to its declared type
 * and passes them to newInstance, which calls the constructor and returns a new use case each
 * time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoTopUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider movieRepProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  private final Provider advertiseRepProvider;

  private final Provider settingRepProvider;

  // Only assignment happens here, so a null provider is not rejected and only fails when get()
  // dereferences it.
  private VideoTopUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider movieRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider,
      Provider advertiseRepProvider,
      Provider settingRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.advertiseRepProvider = advertiseRepProvider;
    this.settingRepProvider = settingRepProvider;
  }

  @Override
  public VideoTopUseCaseImpl get() {
    // Arguments are evaluated left to right. A failure in, say, the record provider therefore
    // comes after the dispatcher, store, movie and account providers have already been asked, and
    // the advertise and setting providers are never called.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoTopStore) storeProvider.get(), (MovieRepository) movieRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AdvertiseRepository) advertiseRepProvider.get(), (StudySettingRepository) settingRepProvider.get());
  }

  public static VideoTopUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider storeProvider, Provider movieRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider,
      Provider advertiseRepProvider,
      Provider settingRepProvider) {
    // Seven parameters of the same type Provider mean a swap compiles silently. The order must stay
    // dispatcher, store, movie, account, record, advertise, setting.
    return new VideoTopUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider, accountRepProvider, recordRepProvider, advertiseRepProvider, settingRepProvider);
  }

  // newInstance bypasses the providers and needs all seven dependencies already built, passed in
  // the same order as the constructor's parameters.
  public static VideoTopUseCaseImpl newInstance(FluxDispatcher dispatcher, VideoTopStore store,
      MovieRepository movieRep, AccountRepository accountRep, RecordRepository recordRep,
      AdvertiseRepository advertiseRep, StudySettingRepository settingRep) {
    return new VideoTopUseCaseImpl(dispatcher, store, movieRep, accountRep, recordRep, advertiseRep, settingRep);
  }
}
