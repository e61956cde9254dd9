package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ErrorRepository;
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase;

/**
 * Builds NewsContentsUseCase from four repositories that are looked up through providers at the
 * time get() is called, not when the factory is created.
 */
public final class UseCaseModule_ProvideNewsContentsUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 errorRepositoryProvider;

  private final f_2 newsRepProvider;

  private final f_2 contentsRepProvider;

  /**
   * The providers are untyped, so arguments must arrive in account, error, news, contents order. A
   * swapped pair still compiles and only fails with ClassCastException inside get().
   */
  private UseCaseModule_ProvideNewsContentsUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 errorRepositoryProvider,
      f_2 newsRepProvider,
      f_2 contentsRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.newsRepProvider = newsRepProvider;
    this.contentsRepProvider = contentsRepProvider;
  }

  @Override
  public NewsContentsUseCase get() {
    // Every call asks all four providers again, left to right, before the module method runs.
    return provideNewsContentsUseCase(module, (AccountRepository) accountRepProvider.get(), (ErrorRepository) errorRepositoryProvider.get(), (NewsContentsRepository) newsRepProvider.get(), (ContentsRepository) contentsRepProvider.get());
  }

  public static UseCaseModule_ProvideNewsContentsUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 errorRepositoryProvider,
      f_2 newsRepProvider,
      f_2 contentsRepProvider) {
    return new UseCaseModule_ProvideNewsContentsUseCaseFactory(module, accountRepProvider, errorRepositoryProvider, newsRepProvider, contentsRepProvider);
  }

  /**
   * Static so code that already holds the repositories can build the use case without going
   * through providers.
   */
  public static NewsContentsUseCase provideNewsContentsUseCase(UseCaseModule module,
      AccountRepository accountRepository, ErrorRepository errorRepository,
      NewsContentsRepository newsContentsRepository, ContentsRepository contentsRepository) {
    return (NewsContentsUseCase) e_2.d(module.provideNewsContentsUseCase(accountRepository, errorRepository, newsContentsRepository, contentsRepository));
  }
}
