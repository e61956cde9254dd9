package com.zalrarex.abceedanalytics.presentation.onbordingv2.video;

import S7.b_2;
import S7.e_2;
import S7.f_2;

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

/**
 * Supplies OnboardingVideoLevelCheckUseCase from nine dependencies. These include both level check
 * stores, which the activity and fragment injectors also receive on their own. Nothing is cached,
 * so each get() builds a new call into the module.
 */
public final class OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory implements b_2<OnboardingVideoLevelCheckUseCase> {
  private final OnboardingVideoLevelTestModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<MovieRepository> movieRepProvider;

  private final f_2<VideoLevelCheckRepository> videosRepProvider;

  private final f_2<ActionLogRepository> actionLogRepProvider;

  private final f_2<OnboardingVideoLevelCheckStore> videoLevelCheckStoreProvider;

  private final f_2<OnboardingVideoLevelCheckWatchStore> videoLevelCheckWatchStoreProvider;

  private final f_2<OnboardRepository> onboardRepProvider;

  private final f_2<Context> contextProvider;

  private OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory(
      OnboardingVideoLevelTestModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<MovieRepository> movieRepProvider,
      f_2<VideoLevelCheckRepository> videosRepProvider,
      f_2<ActionLogRepository> actionLogRepProvider,
      f_2<OnboardingVideoLevelCheckStore> videoLevelCheckStoreProvider,
      f_2<OnboardingVideoLevelCheckWatchStore> videoLevelCheckWatchStoreProvider,
      f_2<OnboardRepository> onboardRepProvider, f_2<Context> contextProvider) {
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
      OnboardingVideoLevelTestModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<MovieRepository> movieRepProvider,
      f_2<VideoLevelCheckRepository> videosRepProvider,
      f_2<ActionLogRepository> actionLogRepProvider,
      f_2<OnboardingVideoLevelCheckStore> videoLevelCheckStoreProvider,
      f_2<OnboardingVideoLevelCheckWatchStore> videoLevelCheckWatchStoreProvider,
      f_2<OnboardRepository> onboardRepProvider, f_2<Context> contextProvider) {
    return new OnboardingVideoLevelTestModule_ProvideOnboardingVideoLevelCheckUseCaseFactory(module, dispatcherProvider, accountRepProvider, movieRepProvider, videosRepProvider, actionLogRepProvider, videoLevelCheckStoreProvider, videoLevelCheckWatchStoreProvider, onboardRepProvider, contextProvider);
  }

  /**
   * Arguments reach the module in exactly this order. When adding a dependency, keep the field,
   * constructor, create, get and this parameter list in step with the module method.
   */
  public static OnboardingVideoLevelCheckUseCase provideOnboardingVideoLevelCheckUseCase(
      OnboardingVideoLevelTestModule module, FluxDispatcher dispatcher,
      AccountRepository accountRep, MovieRepository movieRep, VideoLevelCheckRepository videosRep,
      ActionLogRepository actionLogRep, OnboardingVideoLevelCheckStore videoLevelCheckStore,
      OnboardingVideoLevelCheckWatchStore videoLevelCheckWatchStore,
      OnboardRepository onboardRep, Context context) {
    return e_2.d(module.provideOnboardingVideoLevelCheckUseCase(dispatcher, accountRep, movieRep, videosRep, actionLogRep, videoLevelCheckStore, videoLevelCheckWatchStore, onboardRep, context));
  }

  @Override
  public OnboardingVideoLevelCheckUseCase get() {
    // All ten providers are asked in argument order before the module method runs, with the
    // Context provider asked last. A provider that throws stops the call, so no use case is built
    // and any providers after it are never asked.
    return provideOnboardingVideoLevelCheckUseCase(module, dispatcherProvider.get(), accountRepProvider.get(), movieRepProvider.get(), videosRepProvider.get(), actionLogRepProvider.get(), videoLevelCheckStoreProvider.get(), videoLevelCheckWatchStoreProvider.get(), onboardRepProvider.get(), contextProvider.get());
  }
}
