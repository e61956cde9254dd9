package com.zalrarex.abceedanalytics.presentation.tutorial;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase;

/**
 * Supplies ConfirmTestUseCase through the module from three repositories and a ConfirmTestStore.
 */
public final class ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory implements b_2 {
  private final ConfirmTestAmountSelectionActivityModule module;

  private final f_2 accountRepProvider;

  /**
   * Holds the MockExamRepository, which reaches the module as its second repository argument.
   */
  private final f_2 repProvider;

  private final f_2 constantsRepProvider;

  private final f_2 storeProvider;

  private ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory(
      ConfirmTestAmountSelectionActivityModule module,
      f_2 accountRepProvider, f_2 repProvider,
      f_2 constantsRepProvider, f_2 storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConfirmTestUseCase get() {
    // Cast order follows the constructor: account, mock exam, constants, store. A swap throws
    // ClassCastException here.
    return provideConfirmTestUseCase(module, (AccountRepository) accountRepProvider.get(), (MockExamRepository) repProvider.get(), (ConstantsRepository) constantsRepProvider.get(), (ConfirmTestStore) storeProvider.get());
  }

  public static ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory create(
      ConfirmTestAmountSelectionActivityModule module,
      f_2 accountRepProvider, f_2 repProvider,
      f_2 constantsRepProvider, f_2 storeProvider) {
    return new ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestUseCaseFactory(module, accountRepProvider, repProvider, constantsRepProvider, storeProvider);
  }

  public static ConfirmTestUseCase provideConfirmTestUseCase(
      ConfirmTestAmountSelectionActivityModule instance, AccountRepository accountRep,
      MockExamRepository rep, ConstantsRepository constantsRep, ConfirmTestStore store) {
    return (ConfirmTestUseCase) e_2.d(instance.provideConfirmTestUseCase(accountRep, rep, constantsRep, store));
  }
}
