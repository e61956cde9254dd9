package com.zalrarex.abceedanalytics.presentation.contents.study;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;

/**
 * The use case needs three repositories and the phrase store. Each get() resolves all four
 * providers and asks the module for the use case again.
 */
public final class StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory implements b_2 {
  private final StudyContentsBaseActivityModule module;

  private final f_2 accountRepositoryProvider;

  private final f_2 bookRepositoryProvider;

  private final f_2 contentsRepositoryProvider;

  private final f_2 originalPhraseStoreProvider;

  private StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory(
      StudyContentsBaseActivityModule module,
      f_2 accountRepositoryProvider,
      f_2 bookRepositoryProvider,
      f_2 contentsRepositoryProvider,
      f_2 originalPhraseStoreProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
  }

  @Override
  public OriginalPhraseUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order account,
    // book, contents, store. If one throws, the later ones are not called.
    return provideOriginalPhraseUseCase(module, (AccountRepository) accountRepositoryProvider.get(), (BookRepository) bookRepositoryProvider.get(), (ContentsRepository) contentsRepositoryProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get());
  }

  public static StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory create(
      StudyContentsBaseActivityModule module,
      f_2 accountRepositoryProvider,
      f_2 bookRepositoryProvider,
      f_2 contentsRepositoryProvider,
      f_2 originalPhraseStoreProvider) {
    return new StudyContentsBaseActivityModule_ProvideOriginalPhraseUseCaseFactory(module, accountRepositoryProvider, bookRepositoryProvider, contentsRepositoryProvider, originalPhraseStoreProvider);
  }

  /**
   * The parameter named store receives the value from originalPhraseStoreProvider. Keep this
   * parameter order aligned with the module method's signature.
   */
  public static OriginalPhraseUseCase provideOriginalPhraseUseCase(
      StudyContentsBaseActivityModule instance, AccountRepository accountRepository,
      BookRepository bookRepository, ContentsRepository contentsRepository,
      OriginalPhraseStore store) {
    return (OriginalPhraseUseCase) e_2.d(instance.provideOriginalPhraseUseCase(accountRepository, bookRepository, contentsRepository, store));
  }
}
