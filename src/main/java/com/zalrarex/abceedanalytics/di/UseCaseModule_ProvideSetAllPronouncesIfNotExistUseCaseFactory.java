/*
 * Supplies a SetAllPronouncesIfNotExistUseCase from a BookRepository and an AccountRepository. get
 * fetches both from providers captured at construction and hands them, book first, to the static
 * provide method. That method calls UseCaseModule.provideSetAllPronouncesIfNotExistUseCase and
 * throws if the result is null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase;

public final class UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield a BookRepository; get casts its value to that type.
   */
  private final Provider repProvider;

  /**
   * Must yield an AccountRepository; get casts its value to that type.
   */
  private final Provider accountRepProvider;

  private UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SetAllPronouncesIfNotExistUseCase get() {
    // The book provider is read before the account provider on each call, and the module is
    // invoked every time.
    return provideSetAllPronouncesIfNotExistUseCase(module, (BookRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * Both parameters are Provider, so the book-then-account order is not checked by the compiler.
   */
  public static UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideSetAllPronouncesIfNotExistUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static SetAllPronouncesIfNotExistUseCase provideSetAllPronouncesIfNotExistUseCase(
      UseCaseModule instance, BookRepository rep, AccountRepository accountRep) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the same instance.
    return (SetAllPronouncesIfNotExistUseCase) Preconditions.checkNotNullFromProvides(instance.provideSetAllPronouncesIfNotExistUseCase(rep, accountRep));
  }
}
