package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Supplies MoviePhraseStudyPresenter through MoviePhraseStudyFragmentModule, pairing the study use
 * case with SyncMyWordManageUseCase from the myword package.
 */
public final class MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory implements b_2<MoviePhraseStudyPresenter> {
  private final MoviePhraseStudyFragmentModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MoviePhraseStudyStore> storeProvider;

  private final f_2<MoviePhraseStudyUseCase> useCaseProvider;

  /**
   * This provider is separate from useCaseProvider. The two use-case types differ, so swapping
   * them in get() fails to compile.
   */
  private final f_2<SyncMyWordManageUseCase> myWordUseCaseProvider;

  /**
   * Reads all four providers on every call and keeps nothing between calls.
   */
  @Override
  public MoviePhraseStudyPresenter get() {
    return provideMoviePhraseStudyPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get(), myWordUseCaseProvider.get());
  }

  private MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory(
      MoviePhraseStudyFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseStudyStore> storeProvider,
      f_2<MoviePhraseStudyUseCase> useCaseProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  public static MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory create(
      MoviePhraseStudyFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseStudyStore> storeProvider,
      f_2<MoviePhraseStudyUseCase> useCaseProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    return new MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, myWordUseCaseProvider);
  }

  /**
   * The parameter order must match the module method: dispatcher, store, study use case, then the
   * my-word use case.
   */
  public static MoviePhraseStudyPresenter provideMoviePhraseStudyPresenter(
      MoviePhraseStudyFragmentModule instance, FluxDispatcher dispatcher,
      MoviePhraseStudyStore store, MoviePhraseStudyUseCase moviePhraseStudyUseCase,
      SyncMyWordManageUseCase syncMyWordManageUseCase) {
    return e_2.d(instance.provideMoviePhraseStudyPresenter(dispatcher, store, moviePhraseStudyUseCase, syncMyWordManageUseCase));
  }
}
