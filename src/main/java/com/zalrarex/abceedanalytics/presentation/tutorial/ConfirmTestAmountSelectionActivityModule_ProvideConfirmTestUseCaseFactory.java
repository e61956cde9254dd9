/*
 * Dagger factory that builds a ConfirmTestUseCase through the module from the account, mock-exam
 * and constants repositories and a ConfirmTestStore. get resolves the four providers in order and
 * calls the static provide method, which calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase;

public final class ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory implements Factory {
  private final ConfirmTestAmountSelectionActivityModule module;

  private final Provider accountRepProvider;

  /**
   * Supplies the MockExamRepository, as the cast in get shows.
   */
  private final Provider repProvider;

  private final Provider constantsRepProvider;

  /**
   * Store passed into the use case; the presenter factory for this screen receives a store through
   * its own provider.
   */
  private final Provider storeProvider;

  private ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory(
      ConfirmTestAmountSelectionActivityModule module,
      Provider accountRepProvider, Provider repProvider,
      Provider constantsRepProvider, Provider storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConfirmTestUseCase get() {
    // Each get resolves all four providers again, so a new use case object comes back unless the
    // module or the providers reuse one.
    return provideConfirmTestUseCase(module, (AccountRepository) accountRepProvider.get(), (MockExamRepository) repProvider.get(), (ConstantsRepository) constantsRepProvider.get(), (ConfirmTestStore) storeProvider.get());
  }

  public static ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory create(
      ConfirmTestAmountSelectionActivityModule module,
      Provider accountRepProvider, Provider repProvider,
      Provider constantsRepProvider, Provider storeProvider) {
    // The constructor is private, so create is the only entry. The three repository providers and
    // the store provider share one raw type, so their order must match.
    return new ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory(module, accountRepProvider, repProvider, constantsRepProvider, storeProvider);
  }

  public static ConfirmTestUseCase provideConfirmTestUseCase(
      ConfirmTestAmountSelectionActivityModule instance, AccountRepository accountRep,
      MockExamRepository rep, ConstantsRepository constantsRep, ConfirmTestStore store) {
    // Throws NullPointerException from checkNotNullFromProvides if the module returns no use case.
    return (ConfirmTestUseCase) Preconditions.checkNotNullFromProvides(instance.provideConfirmTestUseCase(accountRep, rep, constantsRep, store));
  }
}
