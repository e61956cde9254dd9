package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Holds nine sources, one for each constructor argument of OnboardingVideoLevelCheckUseCase.
 */
public final class OnboardingVideoLevelCheckUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  private final f_2 movieRepProvider;

  private final f_2 videosRepProvider;

  private final f_2 actionLogRepProvider;

  private final f_2 videoLevelCheckStoreProvider;

  private final f_2 videoLevelCheckWatchStoreProvider;

  private final f_2 onboardRepositoryProvider;

  private final f_2 contextProvider;

  /**
   * Every parameter has the type f_2, so the compiler won't catch two swapped arguments. The order
   * must match create() and the casts in get().
   */
  private OnboardingVideoLevelCheckUseCase_Factory(f_2 dispatcherProvider,
      f_2 accountRepProvider, f_2 movieRepProvider,
      f_2 videosRepProvider,
      f_2 actionLogRepProvider,
      f_2 videoLevelCheckStoreProvider,
      f_2 videoLevelCheckWatchStoreProvider,
      f_2 onboardRepositoryProvider, f_2 contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.videosRepProvider = videosRepProvider;
    this.actionLogRepProvider = actionLogRepProvider;
    this.videoLevelCheckStoreProvider = videoLevelCheckStoreProvider;
    this.videoLevelCheckWatchStoreProvider = videoLevelCheckWatchStoreProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingVideoLevelCheckUseCase get() {
    // Java evaluates arguments left to right, so the fields are read in declaration order. A
    // source of the wrong type throws ClassCastException here. A null passes the cast and reaches
    // the use case constructor.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (VideoLevelCheckRepository) videosRepProvider.get(), (ActionLogRepository) actionLogRepProvider.get(), (OnboardingVideoLevelCheckStore) videoLevelCheckStoreProvider.get(), (OnboardingVideoLevelCheckWatchStore) videoLevelCheckWatchStoreProvider.get(), (OnboardRepository) onboardRepositoryProvider.get(), (Context) contextProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static OnboardingVideoLevelCheckUseCase_Factory create(
      f_2 dispatcherProvider, f_2 accountRepProvider,
      f_2 movieRepProvider,
      f_2 videosRepProvider,
      f_2 actionLogRepProvider,
      f_2 videoLevelCheckStoreProvider,
      f_2 videoLevelCheckWatchStoreProvider,
      f_2 onboardRepositoryProvider, f_2 contextProvider) {
    return new OnboardingVideoLevelCheckUseCase_Factory(dispatcherProvider, accountRepProvider, movieRepProvider, videosRepProvider, actionLogRepProvider, videoLevelCheckStoreProvider, videoLevelCheckWatchStoreProvider, onboardRepositoryProvider, contextProvider);
  }

  /**
   * Skips the stored sources: the caller passes every dependency directly, and each call returns a
   * new instance.
   */
  public static OnboardingVideoLevelCheckUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository repository, MovieRepository movieRepository,
      VideoLevelCheckRepository videoLevelCheckRepository,
      ActionLogRepository actionLogRepository, OnboardingVideoLevelCheckStore store,
      OnboardingVideoLevelCheckWatchStore watchStore, OnboardRepository onboardRepository,
      Context context) {
    return new OnboardingVideoLevelCheckUseCase(dispatcher, repository, movieRepository, videoLevelCheckRepository, actionLogRepository, store, watchStore, onboardRepository, context);
  }
}
