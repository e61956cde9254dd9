/*
 * Builds the memo use case from nine held values, the module plus eight providers. It forwards the
 * eight resolved values to MoviePhraseMemoFragmentModule.provideMoviePhraseMemoUseCase. get()
 * resolves the providers left to right in parameter order, dispatcher first and disposables last,
 * and calls the module once per get(). The constructor is private, so create is the only public
 * way to build the factory, and provideMoviePhraseMemoUseCase serves callers that already hold
 * every value. A null from the module becomes a NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Supplies MoviePhraseMemoUseCase from eight dependencies: the dispatcher, the store, five
 * repositories (account, book, contents, memo, AWS) and a disposables value of type CompositeDisposable.
 */
public final class MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory implements Factory<MoviePhraseMemoUseCase> {
  /**
   * The provide call is an instance method on this module, so a null module would fail with a
   * NullPointerException when get() runs.
   */
  private final MoviePhraseMemoFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MoviePhraseMemoStore> storeProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<MemoRepository> memoRepProvider;

  /**
   * Together with memoRepProvider, this is one of the two repositories that the list use case
   * factory does not take; that factory takes a movie repository instead.
   */
  private final Provider<AWSRepository> awsRepProvider;

  /**
   * The presenter factory and the fragment injector take the same CompositeDisposable type. Whether all three get
   * one object depends on what the provider returns.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  @Override
  public MoviePhraseMemoUseCase get() {
    // Each of the eight providers is asked once per call; if one throws, the providers after it
    // are not asked and the module method is not called.
    return provideMoviePhraseMemoUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), memoRepProvider.get(), awsRepProvider.get(), disposablesProvider.get());
  }

  private MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory(
      MoviePhraseMemoFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseMemoStore> storeProvider, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<ContentsRepository> contentsRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<AWSRepository> awsRepProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.awsRepProvider = awsRepProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Stores its nine arguments as given; no provider is resolved until get() runs.
   */
  public static MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory create(
      MoviePhraseMemoFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MoviePhraseMemoStore> storeProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<AWSRepository> awsRepProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, memoRepProvider, awsRepProvider, disposablesProvider);
  }

  public static MoviePhraseMemoUseCase provideMoviePhraseMemoUseCase(
      MoviePhraseMemoFragmentModule instance, FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, MemoRepository memoRep, AWSRepository awsRep,
      CompositeDisposable disposables) {
    // The module receives the same eight values in the same order as the parameters here; a null
    // result fails checkNotNullFromProvides with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviePhraseMemoUseCase(dispatcher, store, accountRep, bookRep, contentsRep, memoRep, awsRep, disposables));
  }
}
