package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;

/**
 * Builds the fragment's DI bundle through ExpiredPlansFragmentModule, from the dispatcher, use
 * case and store providers.
 */
public final class ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory implements b_2 {
  private final ExpiredPlansFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 useCaseProvider;

  private final f_2 storeProvider;

  private ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory(
      ExpiredPlansFragmentModule module, f_2 dispatcherProvider,
      f_2 useCaseProvider, f_2 storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Resolves all three providers on every call. A provider returning the wrong type throws
   * ClassCastException.
   */
  @Override
  public ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle get() {
    return provideExpiredPlansFragmentDiBundle(module, (FluxDispatcher) dispatcherProvider.get(), (AccountInfoUseCase) useCaseProvider.get(), (AccountInfoStore) storeProvider.get());
  }

  /**
   * Providers must follow the module method's order: dispatcher, use case, store.
   */
  public static ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory create(
      ExpiredPlansFragmentModule module, f_2 dispatcherProvider,
      f_2 useCaseProvider, f_2 storeProvider) {
    return new ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  /**
   * The module's result goes through e_2.d before it is cast to the bundle type.
   */
  public static ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle provideExpiredPlansFragmentDiBundle(
      ExpiredPlansFragmentModule instance, FluxDispatcher dispatcher, AccountInfoUseCase aiuc,
      AccountInfoStore store) {
    return (ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle) e_2.d(instance.provideExpiredPlansFragmentDiBundle(dispatcher, aiuc, store));
  }
}
