/*
 * Builds VideoTopContentsPresenter through VideoTopContentsModule from four dependencies, one of
 * them the recommend use case. get() resolves all four providers on each call and forwards them,
 * through the static helper, to the module. The module's result is checked for null before it is
 * returned.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendUseCase;

public final class VideoTopContentsModule_ProvideVideoTopContentsPresenterFactory implements Factory<VideoTopContentsPresenter> {
  private final VideoTopContentsModule module;

  /**
   * Provides the recommend use case that
   * VideoTopContentsModule_ProvideMovieSimplePhraseRecommendUseCaseFactory also builds, so calling
   * this provider can trigger that chain.
   */
  private final Provider<MovieSimplePhraseRecommendUseCase> onePhraseUseCaseProvider;

  private final Provider<MovieSceneUseCase> movieSceneUseCaseProvider;

  /**
   * This and dispatcherProvider are the same two inputs VideoTopContentsPresenter_Factory takes;
   * this path adds the two use cases and lets the module decide how to use them.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private VideoTopContentsModule_ProvideVideoTopContentsPresenterFactory(
      VideoTopContentsModule module,
      Provider<MovieSimplePhraseRecommendUseCase> onePhraseUseCaseProvider,
      Provider<MovieSceneUseCase> movieSceneUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.onePhraseUseCaseProvider = onePhraseUseCaseProvider;
    this.movieSceneUseCaseProvider = movieSceneUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VideoTopContentsPresenter get() {
    // Each call fetches fresh values from all four providers, in declaration order, and builds no
    // cache.
    return provideVideoTopContentsPresenter(module, onePhraseUseCaseProvider.get(), movieSceneUseCaseProvider.get(), accountUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Creating the factory only stores references; no provider runs until get().
   */
  public static VideoTopContentsModule_ProvideVideoTopContentsPresenterFactory create(
      VideoTopContentsModule module,
      Provider<MovieSimplePhraseRecommendUseCase> onePhraseUseCaseProvider,
      Provider<MovieSceneUseCase> movieSceneUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new VideoTopContentsModule_ProvideVideoTopContentsPresenterFactory(module, onePhraseUseCaseProvider, movieSceneUseCaseProvider, accountUseCaseProvider, dispatcherProvider);
  }

  public static VideoTopContentsPresenter provideVideoTopContentsPresenter(
      VideoTopContentsModule module, MovieSimplePhraseRecommendUseCase mspruc,
      MovieSceneUseCase msuc, SyncAccountManageUseCase samuc, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVideoTopContentsPresenter(mspruc, msuc, samuc, dispatcher));
  }
}
