/*
 * Builds DeleteCategoryContentUseCase objects for Dagger from providers of the bookmark and
 * account repositories. create keeps the providers, and each get call resolves both and constructs
 * a new use case through newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;

public final class DeleteCategoryContentUseCase_Factory implements Factory {
  /**
   * Supplies the BookmarkRepository, which is passed first to the use case.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public DeleteCategoryContentUseCase get() {
    // Because of the casts, a provider of the wrong type fails here with ClassCastException.
    return newInstance((BookmarkRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteCategoryContentUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static DeleteCategoryContentUseCase_Factory create(
      Provider repProvider, Provider accountRepProvider) {
    return new DeleteCategoryContentUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteCategoryContentUseCase newInstance(BookmarkRepository bookmarkRepository,
      AccountRepository accountRepository) {
    return new DeleteCategoryContentUseCase(bookmarkRepository, accountRepository);
  }
}
