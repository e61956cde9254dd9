/*
 * Supplies an OnboardingVideoLevelCheckUseCase built from nine dependencies: a FluxDispatcher,
 * five repositories, the level-check store, the watch store and an Android Context. get resolves
 * all nine providers and passes the values, in one fixed order, to the module's
 * provideOnboardingVideoLevelCheckUseCase through the static provide method. The store and watch
 * store also reach the activity and the phrase player fragment through their own providers.
 * Whether those are the same instances the use case gets depends on how those types are bound.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore;

public final class OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory implements Factory<OnboardingVideoLevelCheckUseCase> {
  private final OnboardingVideoLevelTestModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<VideoLevelCheckRepository> videosRepProvider;

  private final Provider<ActionLogRepository> actionLogRepProvider;

  private final Provider<OnboardingVideoLevelCheckStore> videoLevelCheckStoreProvider;

  private final Provider<OnboardingVideoLevelCheckWatchStore> videoLevelCheckWatchStoreProvider;

  private final Provider<OnboardRepository> onboardRepProvider;

  /**
   * The Context arrives through a provider like the other dependencies, so it is read when get
   * runs rather than when the factory is built.
   */
  private final Provider<Context> contextProvider;

  /**
   * The constructor only assigns fields. The module and all nine providers are kept as they are,
   * and nothing is fetched until get runs.
   */
  private OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory(
      OnboardingVideoLevelTestModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<MovieRepository> movieRepProvider,
      Provider<VideoLevelCheckRepository> videosRepProvider,
      Provider<ActionLogRepository> actionLogRepProvider,
      Provider<OnboardingVideoLevelCheckStore> videoLevelCheckStoreProvider,
      Provider<OnboardingVideoLevelCheckWatchStore> videoLevelCheckWatchStoreProvider,
      Provider<OnboardRepository> onboardRepProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.videosRepProvider = videosRepProvider;
    this.actionLogRepProvider = actionLogRepProvider;
    this.videoLevelCheckStoreProvider = videoLevelCheckStoreProvider;
    this.videoLevelCheckWatchStoreProvider = videoLevelCheckWatchStoreProvider;
    this.onboardRepProvider = onboardRepProvider;
    this.contextProvider = contextProvider;
  }

  public static OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory create(
      OnboardingVideoLevelTestModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<MovieRepository> movieRepProvider,
      Provider<VideoLevelCheckRepository> videosRepProvider,
      Provider<ActionLogRepository> actionLogRepProvider,
      Provider<OnboardingVideoLevelCheckStore> videoLevelCheckStoreProvider,
      Provider<OnboardingVideoLevelCheckWatchStore> videoLevelCheckWatchStoreProvider,
      Provider<OnboardRepository> onboardRepProvider, Provider<Context> contextProvider) {
    return new OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory(module, dispatcherProvider, accountRepProvider, movieRepProvider, videosRepProvider, actionLogRepProvider, videoLevelCheckStoreProvider, videoLevelCheckWatchStoreProvider, onboardRepProvider, contextProvider);
  }

  /**
   * Usable without providers when a caller already has all nine values. The parameters are passed
   * on unchanged and in the same order to the module method.
   */
  public static OnboardingVideoLevelCheckUseCase provideOnboardingVideoLevelCheckUseCase(
      OnboardingVideoLevelTestModule module, FluxDispatcher dispatcher,
      AccountRepository accountRep, MovieRepository movieRep, VideoLevelCheckRepository videosRep,
      ActionLogRepository actionLogRep, OnboardingVideoLevelCheckStore videoLevelCheckStore,
      OnboardingVideoLevelCheckWatchStore videoLevelCheckWatchStore,
      OnboardRepository onboardRep, Context context) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingVideoLevelCheckUseCase(dispatcher, accountRep, movieRep, videosRep, actionLogRep, videoLevelCheckStore, videoLevelCheckWatchStore, onboardRep, context));
  }

  @Override
  public OnboardingVideoLevelCheckUseCase get() {
    // Every get resolves all nine providers, left to right in parameter order, before calling the
    // module. If any provider throws, the module is not called and no use case is built.
    return provideOnboardingVideoLevelCheckUseCase(module, dispatcherProvider.get(), accountRepProvider.get(), movieRepProvider.get(), videosRepProvider.get(), actionLogRepProvider.get(), videoLevelCheckStoreProvider.get(), videoLevelCheckWatchStoreProvider.get(), onboardRepProvider.get(), contextProvider.get());
  }
}
