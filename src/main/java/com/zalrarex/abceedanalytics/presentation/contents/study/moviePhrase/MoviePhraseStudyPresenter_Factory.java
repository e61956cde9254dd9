/*
 * Builds MoviePhraseStudyPresenter instances by calling its constructor with a dispatcher, a store
 * and a SyncMyWordManageUseCase. Each get() resolves the three providers in constructor order, and
 * the private constructor leaves create() as the only way to obtain the factory.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MoviePhraseStudyPresenter_Factory implements Factory<MoviePhraseStudyPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MoviePhraseStudyStore> storeProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private MoviePhraseStudyPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseStudyStore> storeProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public MoviePhraseStudyPresenter get() {
    // Resolves all three providers on each call, so every request yields a new presenter, though
    // the dispatcher and store it receives may be shared if their bindings are scoped.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), myWordUseCaseProvider.get());
  }

  public static MoviePhraseStudyPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseStudyStore> storeProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    return new MoviePhraseStudyPresenter_Factory(dispatcherProvider, storeProvider, myWordUseCaseProvider);
  }

  /**
   * Static constructor call that lets callers that already hold the dependencies skip the
   * providers.
   */
  public static MoviePhraseStudyPresenter newInstance(FluxDispatcher dispatcher,
      MoviePhraseStudyStore store, SyncMyWordManageUseCase myWordUseCase) {
    return new MoviePhraseStudyPresenter(dispatcher, store, myWordUseCase);
  }
}
