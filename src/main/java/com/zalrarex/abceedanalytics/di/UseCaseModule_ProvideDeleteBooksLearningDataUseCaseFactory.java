package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase;

/**
 * Supplies a DeleteBooksLearningDataUseCase from an AccountRepository and an
 * AcquireStatusRepository.
 */
public final class UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 repProvider;

  @Override
  public DeleteBooksLearningDataUseCase get() {
    return provideDeleteBooksLearningDataUseCase(module, (AccountRepository) accountRepProvider.get(),
        (AcquireStatusRepository) repProvider.get());
  }

  /**
   * Constructor and create take accountRepProvider before repProvider, so a swapped binding fails
   * at the casts in get().
   */
  private UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 repProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  public static UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory create(
      UseCaseModule module, f_2 accountRepProvider,
      f_2 repProvider) {
    return new UseCaseModule_ProvideDeleteBooksLearningDataUseCaseFactory(module, accountRepProvider, repProvider);
  }

  public static DeleteBooksLearningDataUseCase provideDeleteBooksLearningDataUseCase(
      UseCaseModule instance, AccountRepository accountRep, AcquireStatusRepository rep) {
    return (DeleteBooksLearningDataUseCase) e_2.d(instance.provideDeleteBooksLearningDataUseCase(accountRep, rep));
  }
}
