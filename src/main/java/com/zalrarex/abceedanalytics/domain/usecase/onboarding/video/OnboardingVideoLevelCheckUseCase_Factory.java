/*
 * Builds an OnboardingVideoLevelCheckUseCase from nine dependencies: a FluxDispatcher, five
 * repositories (account, movie, video level check, action log, onboard), two onboarding stores and
 * an Android Context. create() takes one Provider for each in a fixed order, and the private
 * constructor keeps them. get() reads all nine, casts each to its expected type and passes them to
 * newInstance(). newInstance() calls the use case constructor in that same order, so it also works
 * on its own when typed values are already at hand.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingVideoLevelCheckUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider movieRepProvider;

  /**
   * Despite the name, this feeds the VideoLevelCheckRepository argument. The MovieRepository comes
   * from movieRepProvider, one slot earlier.
   */
  private final Provider videosRepProvider;

  private final Provider actionLogRepProvider;

  /**
   * This and videoLevelCheckWatchStoreProvider are both store providers and sit side by side.
   * Swapping them still compiles, and the mix-up shows only as a cast failure in get().
   */
  private final Provider videoLevelCheckStoreProvider;

  private final Provider videoLevelCheckWatchStoreProvider;

  private final Provider onboardRepositoryProvider;

  /**
   * Supplies the Android Context, which is last in every parameter list here.
   */
  private final Provider contextProvider;

  /**
   * Every parameter has the type Provider, so the compiler won't catch two swapped arguments. The order
   * must match create() and the casts in get().
   */
  private OnboardingVideoLevelCheckUseCase_Factory(Provider dispatcherProvider,
      Provider accountRepProvider, Provider movieRepProvider,
      Provider videosRepProvider,
      Provider actionLogRepProvider,
      Provider videoLevelCheckStoreProvider,
      Provider videoLevelCheckWatchStoreProvider,
      Provider onboardRepositoryProvider, Provider contextProvider) {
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
    // Each provider is read once per call, left to right, in constructor order. Whether two calls
    // hand back the same repository or store depends on how each provider is bound, not on this
    // factory. Any provider yielding the wrong type fails here with a ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (VideoLevelCheckRepository) videosRepProvider.get(), (ActionLogRepository) actionLogRepProvider.get(), (OnboardingVideoLevelCheckStore) videoLevelCheckStoreProvider.get(), (OnboardingVideoLevelCheckWatchStore) videoLevelCheckWatchStoreProvider.get(), (OnboardRepository) onboardRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static OnboardingVideoLevelCheckUseCase_Factory create(
      Provider dispatcherProvider, Provider accountRepProvider,
      Provider movieRepProvider,
      Provider videosRepProvider,
      Provider actionLogRepProvider,
      Provider videoLevelCheckStoreProvider,
      Provider videoLevelCheckWatchStoreProvider,
      Provider onboardRepositoryProvider, Provider contextProvider) {
    return new OnboardingVideoLevelCheckUseCase_Factory(dispatcherProvider, accountRepProvider, movieRepProvider, videosRepProvider, actionLogRepProvider, videoLevelCheckStoreProvider, videoLevelCheckWatchStoreProvider, onboardRepositoryProvider, contextProvider);
  }

  /**
   * Bypasses the providers and passes typed values straight to the constructor. The parameter
   * named repository is the AccountRepository, not one of the other four repositories.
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
