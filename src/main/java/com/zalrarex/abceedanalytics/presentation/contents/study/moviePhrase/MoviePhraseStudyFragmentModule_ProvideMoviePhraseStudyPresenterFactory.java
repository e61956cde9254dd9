/*
 * Supplies MoviePhraseStudyPresenter through MoviePhraseStudyFragmentModule, passing a dispatcher,
 * a study store, a study use case and a SyncMyWordManageUseCase, each from its own provider. get()
 * resolves the four providers in that order and then calls the module once, while create stores
 * the module and providers without resolving them. The static provideMoviePhraseStudyPresenter
 * builds the presenter from values already in hand and turns a null result into a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory implements Factory<MoviePhraseStudyPresenter> {
  private final MoviePhraseStudyFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MoviePhraseStudyStore> storeProvider;

  private final Provider<MoviePhraseStudyUseCase> useCaseProvider;

  /**
   * Provider of the use case from the myword package, the one dependency here that comes from
   * outside the moviePhrase packages.
   */
  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  @Override
  public MoviePhraseStudyPresenter get() {
    // If any provider throws, the later ones are not resolved and the module method is not called.
    return provideMoviePhraseStudyPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get(), myWordUseCaseProvider.get());
  }

  private MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory(
      MoviePhraseStudyFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseStudyStore> storeProvider,
      Provider<MoviePhraseStudyUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  public static MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory create(
      MoviePhraseStudyFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseStudyStore> storeProvider,
      Provider<MoviePhraseStudyUseCase> useCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    // The constructor is private, so this method is how the factory is built from outside.
    return new MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, myWordUseCaseProvider);
  }

  public static MoviePhraseStudyPresenter provideMoviePhraseStudyPresenter(
      MoviePhraseStudyFragmentModule instance, FluxDispatcher dispatcher,
      MoviePhraseStudyStore store, MoviePhraseStudyUseCase moviePhraseStudyUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase) {
    // The module gets the four values in parameter order, and a null presenter fails
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePhraseStudyPresenter(dispatcher, store, moviePhraseStudyUseCase, syncMyWordManageUseCase));
  }
}
