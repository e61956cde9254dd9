/*
 * Builds NewsContentsUseCaseImpl objects for Dagger from four providers: the account, news
 * contents, error and contents repositories. create keeps the providers, and each get call
 * resolves all four, casts them and constructs a new use case through newInstance, so nothing is
 * built until get runs.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.news;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.ErrorRepository;
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository;

public final class NewsContentsUseCaseImpl_Factory implements Factory {
  private final Provider accountRepProvider;

  /**
   * Supplies the NewsContentsRepository; do not confuse it with contentsRepProvider, which
   * supplies ContentsRepository.
   */
  private final Provider repProvider;

  private final Provider errorRepositoryProvider;

  private final Provider contentsRepProvider;

  @Override
  public NewsContentsUseCaseImpl get() {
    // The order is account, news contents, error, then contents. Swapping the two contents
    // providers at create would only show up as a ClassCastException when get runs.
    return newInstance((AccountRepository) accountRepProvider.get(), (NewsContentsRepository) repProvider.get(),
        (ErrorRepository) errorRepositoryProvider.get(), (ContentsRepository) contentsRepProvider.get());
  }

  private NewsContentsUseCaseImpl_Factory(Provider accountRepProvider,
      Provider repProvider,
      Provider errorRepositoryProvider,
      Provider contentsRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.contentsRepProvider = contentsRepProvider;
  }

  public static NewsContentsUseCaseImpl_Factory create(
      Provider accountRepProvider,
      Provider repProvider,
      Provider errorRepositoryProvider,
      Provider contentsRepProvider) {
    return new NewsContentsUseCaseImpl_Factory(accountRepProvider, repProvider, errorRepositoryProvider, contentsRepProvider);
  }

  public static NewsContentsUseCaseImpl newInstance(AccountRepository accountRepository,
      NewsContentsRepository newsContentsRepository, ErrorRepository errorRepository,
      ContentsRepository contentsRepository) {
    return new NewsContentsUseCaseImpl(accountRepository, newsContentsRepository, errorRepository, contentsRepository);
  }
}
