/*
 * Supplies a LoginUseCase that the module builds from account, record and popup-history
 * repositories. create() wraps the three providers in a new factory. Each get() resolves them and
 * calls the static provideLoginUseCase, which enforces a non-null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase;

public final class UseCaseModule_ProvideLoginUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the AccountRepository, as the cast in get() shows.
   */
  private final Provider repProvider;

  private final Provider recordRepProvider;

  /**
   * Yields the PopupHistoryRepository, which is passed last to the module.
   */
  private final Provider popUpRepProvider;

  private UseCaseModule_ProvideLoginUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider recordRepProvider,
      Provider popUpRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
    this.popUpRepProvider = popUpRepProvider;
  }

  @Override
  public LoginUseCase get() {
    // The argument order account, record, popup history must match the static method's parameters;
    // a mismatched binding makes a cast throw ClassCastException.
    return provideLoginUseCase(module, (AccountRepository) repProvider.get(), (RecordRepository) recordRepProvider.get(), (PopupHistoryRepository) popUpRepProvider.get());
  }

  public static UseCaseModule_ProvideLoginUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider recordRepProvider,
      Provider popUpRepProvider) {
    return new UseCaseModule_ProvideLoginUseCaseFactory(module, repProvider, recordRepProvider, popUpRepProvider);
  }

  public static LoginUseCase provideLoginUseCase(UseCaseModule instance, AccountRepository rep,
      RecordRepository recordRep, PopupHistoryRepository popUpRep) {
    // Null from the module turns into a NullPointerException here.
    return (LoginUseCase) Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(rep, recordRep, popUpRep));
  }
}
