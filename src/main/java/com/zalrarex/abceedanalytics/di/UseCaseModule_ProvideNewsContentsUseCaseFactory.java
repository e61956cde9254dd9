/*
 * Builds a NewsContentsUseCase by fetching an account, error, news-contents and contents
 * repository from four injected providers and passing them to
 * UseCaseModule.provideNewsContentsUseCase. The factory stores only the module and the providers
 * and keeps no built instance. Each get call therefore asks every provider again and calls the
 * module again. The static provide method turns a null result from the module into an error.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ErrorRepository;
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

public final class UseCaseModule_ProvideNewsContentsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private final Provider errorRepositoryProvider;

  private final Provider newsRepProvider;

  private final Provider contentsRepProvider;

  private UseCaseModule_ProvideNewsContentsUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider errorRepositoryProvider,
      Provider newsRepProvider,
      Provider contentsRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.newsRepProvider = newsRepProvider;
    this.contentsRepProvider = contentsRepProvider;
  }

  @Override
  public NewsContentsUseCase get() {
    // The providers are raw, so each result is cast to the type the module expects, and a provider
    // bound to the wrong type fails here with ClassCastException. Java evaluates arguments left to
    // right, so the providers are queried in the order account, error, news, contents.
    return provideNewsContentsUseCase(module, (AccountRepository) accountRepProvider.get(), (ErrorRepository) errorRepositoryProvider.get(), (NewsContentsRepository) newsRepProvider.get(), (ContentsRepository) contentsRepProvider.get());
  }

  public static UseCaseModule_ProvideNewsContentsUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider errorRepositoryProvider,
      Provider newsRepProvider,
      Provider contentsRepProvider) {
    return new UseCaseModule_ProvideNewsContentsUseCaseFactory(module, accountRepProvider, errorRepositoryProvider, newsRepProvider, contentsRepProvider);
  }

  public static NewsContentsUseCase provideNewsContentsUseCase(UseCaseModule module,
      AccountRepository accountRepository, ErrorRepository errorRepository,
      NewsContentsRepository newsContentsRepository, ContentsRepository contentsRepository) {
    return (NewsContentsUseCase) Preconditions.checkNotNullFromProvides(module.provideNewsContentsUseCase(accountRepository, errorRepository, newsContentsRepository, contentsRepository));
  }
}
