package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase;

/**
 * repProvider must yield a BookRepository, and accountRepProvider an AccountRepository. Both are
 * read again on every get().
 */
public final class UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SetAllPronouncesIfNotExistUseCase get() {
    // The book provider is read before the account provider. A mismatched type throws
    // ClassCastException.
    return provideSetAllPronouncesIfNotExistUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both parameters are f_2, so the book-then-account order is not checked by the compiler.
   */
  public static UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SetAllPronouncesIfNotExistUseCase provideSetAllPronouncesIfNotExistUseCase(
      UseCaseModule instance, BookRepository rep, AccountRepository accountRep) {
    return (SetAllPronouncesIfNotExistUseCase) e_2.d(instance.provideSetAllPronouncesIfNotExistUseCase(rep, accountRep));
  }
}
