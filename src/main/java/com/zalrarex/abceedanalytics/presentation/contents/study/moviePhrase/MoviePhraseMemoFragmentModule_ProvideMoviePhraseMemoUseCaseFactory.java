package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoUseCase;

import f8.a_2;

/**
 * Supplies MoviePhraseMemoUseCase from eight dependencies: the dispatcher, the store, five
 * repositories (account, book, contents, memo, AWS) and a disposables value of type a_2.
 */
public final class MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory implements b_2<MoviePhraseMemoUseCase> {
  private final MoviePhraseMemoFragmentModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<MoviePhraseMemoStore> storeProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<BookRepository> bookRepProvider;

  private final f_2<ContentsRepository> contentsRepProvider;

  private final f_2<MemoRepository> memoRepProvider;

  private final f_2<AWSRepository> awsRepProvider;

  /**
   * The presenter factory and the fragment injector take the same a_2 type. Whether all three get
   * one object depends on what the provider returns.
   */
  private final f_2<a_2> disposablesProvider;

  /**
   * All eight providers are read on every call, in the order of the module method's parameters,
   * before the module is asked.
   */
  @Override
  public MoviePhraseMemoUseCase get() {
    return provideMoviePhraseMemoUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), memoRepProvider.get(), awsRepProvider.get(), disposablesProvider.get());
  }

  private MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory(
      MoviePhraseMemoFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseMemoStore> storeProvider, f_2<AccountRepository> accountRepProvider,
      f_2<BookRepository> bookRepProvider, f_2<ContentsRepository> contentsRepProvider,
      f_2<MemoRepository> memoRepProvider, f_2<AWSRepository> awsRepProvider,
      f_2<a_2> disposablesProvider) {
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

  public static MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory create(
      MoviePhraseMemoFragmentModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<MoviePhraseMemoStore> storeProvider,
      f_2<AccountRepository> accountRepProvider, f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepProvider,
      f_2<MemoRepository> memoRepProvider, f_2<AWSRepository> awsRepProvider,
      f_2<a_2> disposablesProvider) {
    return new MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, memoRepProvider, awsRepProvider, disposablesProvider);
  }

  /**
   * AccountRepository, BookRepository and ContentsRepository come before MemoRepository and
   * AWSRepository. When adding a dependency, keep this order in step with the module method.
   */
  public static MoviePhraseMemoUseCase provideMoviePhraseMemoUseCase(
      MoviePhraseMemoFragmentModule instance, FluxDispatcher dispatcher,
      MoviePhraseMemoStore store, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, MemoRepository memoRep, AWSRepository awsRep,
      a_2 disposables) {
    return e_2.d(instance.provideMoviePhraseMemoUseCase(dispatcher, store, accountRep, bookRep, contentsRep, memoRep, awsRep, disposables));
  }
}
