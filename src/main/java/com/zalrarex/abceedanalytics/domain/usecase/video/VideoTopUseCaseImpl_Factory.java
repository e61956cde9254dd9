package com.zalrarex.abceedanalytics.domain.usecase.video;

import S7.b_2;
import S7.f_2;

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
public final class VideoTopUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 movieRepProvider;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 advertiseRepProvider;

  // This provider must yield a StudySettingRepository, the last constructor argument.
  private final f_2 settingRepProvider;

  private VideoTopUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 movieRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider,
      f_2 advertiseRepProvider,
      f_2 settingRepProvider) {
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
    // All seven providers are read on every call, in constructor order. Each cast targets a
    // distinct type, so any misplaced provider throws ClassCastException here.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoTopStore) storeProvider.get(), (MovieRepository) movieRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AdvertiseRepository) advertiseRepProvider.get(), (StudySettingRepository) settingRepProvider.get());
  }

  public static VideoTopUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 movieRepProvider,
      f_2 accountRepProvider,
      f_2 recordRepProvider,
      f_2 advertiseRepProvider,
      f_2 settingRepProvider) {
    // Seven parameters of the same type f_2 mean a swap compiles silently. The order must stay
    // dispatcher, store, movie, account, record, advertise, setting.
    return new VideoTopUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider, accountRepProvider, recordRepProvider, advertiseRepProvider, settingRepProvider);
  }

  // Builds directly from already-resolved dependencies; no provider is consulted.
  public static VideoTopUseCaseImpl newInstance(FluxDispatcher dispatcher, VideoTopStore store,
      MovieRepository movieRep, AccountRepository accountRep, RecordRepository recordRep,
      AdvertiseRepository advertiseRep, StudySettingRepository settingRep) {
    return new VideoTopUseCaseImpl(dispatcher, store, movieRep, accountRep, recordRep, advertiseRep, settingRep);
  }
}
