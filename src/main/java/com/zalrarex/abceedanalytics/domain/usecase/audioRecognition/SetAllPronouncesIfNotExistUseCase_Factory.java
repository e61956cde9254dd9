/*
 * Supplies SetAllPronouncesIfNotExistUseCase objects through Dagger's Factory interface from a
 * book repository provider and an account repository provider. Each get() reads both providers,
 * book repository first, and hands the values to newInstance, which builds a new use case on each
 * call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class SetAllPronouncesIfNotExistUseCase_Factory implements Factory<SetAllPronouncesIfNotExistUseCase> {
  /**
   * The book repository comes before the account repository, both in create and in newInstance, to
   * match the use case constructor.
   */
  private final Provider<BookRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private SetAllPronouncesIfNotExistUseCase_Factory(Provider<BookRepository> repProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SetAllPronouncesIfNotExistUseCase get() {
    return newInstance(repProvider.get(), accountRepProvider.get());
  }

  public static SetAllPronouncesIfNotExistUseCase_Factory create(
      Provider<BookRepository> repProvider, Provider<AccountRepository> accountRepProvider) {
    return new SetAllPronouncesIfNotExistUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SetAllPronouncesIfNotExistUseCase newInstance(BookRepository rep,
      AccountRepository accountRep) {
    return new SetAllPronouncesIfNotExistUseCase(rep, accountRep);
  }
}
