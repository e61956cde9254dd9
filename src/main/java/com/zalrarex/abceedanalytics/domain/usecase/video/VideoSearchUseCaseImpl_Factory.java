/*
 * Creates VideoSearchUseCaseImpl from a FluxDispatcher, a VideoSearchStore, a MovieRepository, an
 * AccountRepository and a StudySettingRepository. The factory holds one raw provider per
 * dependency and does nothing until get(). get() resolves the providers left to right, casts them
 * and passes them to newInstance. newInstance is the one place that calls the constructor, so code
 * that already has the dependencies can call it without any providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Factory and Provider are used without type arguments here, and that is why the rawtypes and
 * unchecked warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoSearchUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider movieRepProvider;

  private final Provider accountRepProvider;

  private final Provider settingRepProvider;

  private VideoSearchUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider movieRepProvider,
      Provider accountRepProvider,
      Provider settingRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.settingRepProvider = settingRepProvider;
  }

  @Override
  public VideoSearchUseCaseImpl get() {
    // The field name says only "setting", but this cast fixes it: settingRepProvider must supply a
    // StudySettingRepository. Any other type throws ClassCastException once the earlier providers
    // have already been called.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoSearchStore) storeProvider.get(), (MovieRepository) movieRepProvider.get(), (AccountRepository) accountRepProvider.get(), (StudySettingRepository) settingRepProvider.get());
  }

  public static VideoSearchUseCaseImpl_Factory create(Provider dispatcherProvider,
      Provider storeProvider, Provider movieRepProvider,
      Provider accountRepProvider,
      Provider settingRepProvider) {
    // The parameters are positional and share the type Provider. The compiler cannot catch a swap, so
    // keep the order dispatcher, store, movie, account, setting.
    return new VideoSearchUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider, accountRepProvider, settingRepProvider);
  }

  public static VideoSearchUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoSearchStore store, MovieRepository movieRep, AccountRepository accountRep,
      StudySettingRepository settingRep) {
    return new VideoSearchUseCaseImpl(dispatcher, store, movieRep, accountRep, settingRep);
  }
}
