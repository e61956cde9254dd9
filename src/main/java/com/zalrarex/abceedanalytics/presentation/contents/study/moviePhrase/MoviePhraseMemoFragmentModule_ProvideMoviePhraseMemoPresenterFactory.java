/*
 * Supplies MoviePhraseMemoPresenter through MoviePhraseMemoFragmentModule, passing it a
 * dispatcher, a memo store, a memo use case and a CompositeDisposable, each taken from its own
 * provider. Every get() resolves the four providers in that order and then calls the module method
 * once. MoviePhraseMemoPresenter_Factory builds the same presenter type from three values by
 * calling the constructor; this path goes through the module and also hands it the use case. The
 * static provideMoviePhraseMemoPresenter refuses a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory implements Factory<MoviePhraseMemoPresenter> {
  private final MoviePhraseMemoFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MoviePhraseMemoStore> storeProvider;

  private final Provider<MoviePhraseMemoUseCase> useCaseProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  @Override
  public MoviePhraseMemoPresenter get() {
    // The four providers are resolved left to right before the module is called, so if any of them
    // throws, the module method never runs.
    return provideMoviePhraseMemoPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get(), disposablesProvider.get());
  }

  private MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory(
      MoviePhraseMemoFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseMemoStore> storeProvider,
      Provider<MoviePhraseMemoUseCase> useCaseProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Stores the module and the providers without calling any of them; nothing is resolved until
   * get() runs.
   */
  public static MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory create(
      MoviePhraseMemoFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseMemoStore> storeProvider, Provider<MoviePhraseMemoUseCase> useCaseProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, disposablesProvider);
  }

  public static MoviePhraseMemoPresenter provideMoviePhraseMemoPresenter(
      MoviePhraseMemoFragmentModule instance, FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, MoviePhraseMemoUseCase moviePhraseMemoUseCase,
      CompositeDisposable disposables) {
    // A null presenter from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePhraseMemoPresenter(dispatcher, store, moviePhraseMemoUseCase, disposables));
  }
}
