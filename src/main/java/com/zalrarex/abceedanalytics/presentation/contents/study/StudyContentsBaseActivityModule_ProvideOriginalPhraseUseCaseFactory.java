/*
 * Supplies OriginalPhraseUseCase through StudyContentsBaseActivityModule from four dependencies:
 * account, book and contents repositories plus an OriginalPhraseStore. The factory keeps the
 * module and one provider per dependency. get() resolves all four providers in that fixed order,
 * casts each value and passes them to provideOriginalPhraseUseCase. That static method calls the
 * module's method of the same name, refuses a null result via Dagger's Preconditions check and
 * casts the result back.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;

public final class StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory implements Factory {
  private final StudyContentsBaseActivityModule module;

  private final Provider accountRepositoryProvider;

  private final Provider bookRepositoryProvider;

  private final Provider contentsRepositoryProvider;

  /**
   * Supplies the OriginalPhraseStore passed as the last argument to the module method.
   */
  private final Provider originalPhraseStoreProvider;

  private StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory(
      StudyContentsBaseActivityModule module,
      Provider accountRepositoryProvider,
      Provider bookRepositoryProvider,
      Provider contentsRepositoryProvider,
      Provider originalPhraseStoreProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
  }

  @Override
  public OriginalPhraseUseCase get() {
    // Each provider is asked once per call, so every get() requests a use case from the module
    // with freshly resolved dependencies. A provider returning the wrong type throws
    // ClassCastException here.
    return provideOriginalPhraseUseCase(module, (AccountRepository) accountRepositoryProvider.get(), (BookRepository) bookRepositoryProvider.get(), (ContentsRepository) contentsRepositoryProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get());
  }

  /**
   * The provider arguments are positional and untyped. Swapping two of them still compiles but
   * fails with ClassCastException on the first get().
   */
  public static StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory create(
      StudyContentsBaseActivityModule module,
      Provider accountRepositoryProvider,
      Provider bookRepositoryProvider,
      Provider contentsRepositoryProvider,
      Provider originalPhraseStoreProvider) {
    return new StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory(module, accountRepositoryProvider, bookRepositoryProvider, contentsRepositoryProvider, originalPhraseStoreProvider);
  }

  public static OriginalPhraseUseCase provideOriginalPhraseUseCase(
      StudyContentsBaseActivityModule instance, AccountRepository accountRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      OriginalPhraseStore store) {
    return (OriginalPhraseUseCase) Preconditions.checkNotNullFromProvides(instance.provideOriginalPhraseUseCase(accountRepository, bookRepository, contentsRepository, store));
  }
}
