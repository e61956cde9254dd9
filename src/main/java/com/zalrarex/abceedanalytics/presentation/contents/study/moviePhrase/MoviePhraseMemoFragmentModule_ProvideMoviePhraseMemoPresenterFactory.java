package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoUseCase;

import f8.a_2;

/**
 * Supplies a MoviePhraseMemoPresenter through MoviePhraseMemoFragmentModule. Unlike
 * MoviePhraseMemoPresenter_Factory, the module also receives a MoviePhraseMemoUseCase.
 */
public final class MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory implements b_2<MoviePhraseMemoPresenter> {
  private final MoviePhraseMemoFragmentModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MoviePhraseMemoStore> storeProvider;

  private final f_2<MoviePhraseMemoUseCase> useCaseProvider;

  private final f_2<a_2> disposablesProvider;

  /**
   * The store and disposables come from separate providers here and in the use-case factory. The
   * presenter and the use case share an instance only if those providers return the same one.
   */
  @Override
  public MoviePhraseMemoPresenter get() {
    return provideMoviePhraseMemoPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get(), disposablesProvider.get());
  }

  private MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory(
      MoviePhraseMemoFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseMemoStore> storeProvider,
      f_2<MoviePhraseMemoUseCase> useCaseProvider,
      f_2<a_2> disposablesProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory create(
      MoviePhraseMemoFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseMemoStore> storeProvider, f_2<MoviePhraseMemoUseCase> useCaseProvider,
      f_2<a_2> disposablesProvider) {
    return new MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider);
  }

  /**
   * The module method takes the dispatcher, store, use case and disposables in that order.
   */
  public static MoviePhraseMemoPresenter provideMoviePhraseMemoPresenter(
      MoviePhraseMemoFragmentModule instance, FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, MoviePhraseMemoUseCase moviePhraseMemoUseCase,
      a_2 disposables) {
    return e_2.d(instance.provideMoviePhraseMemoPresenter(dispatcher, store, moviePhraseMemoUseCase, disposables));
  }
}
