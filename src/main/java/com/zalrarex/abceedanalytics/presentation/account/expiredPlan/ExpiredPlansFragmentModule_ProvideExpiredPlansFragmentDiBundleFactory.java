/*
 * Supplies an ExpiredPlansFragmentDiBundle by passing a FluxDispatcher, an AccountInfoUseCase and
 * an AccountInfoStore to the module's provide method. Each get() call draws one value from each of
 * the three providers, casts it, and calls the static provide method, which rejects a null result.
 * create wraps the module and providers for later calls, while the static method serves callers
 * that already hold the values.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;

public final class ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory implements Factory {
  /**
   * The same module instance builds the bundle on every get() call.
   */
  private final ExpiredPlansFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider useCaseProvider;

  private final Provider storeProvider;

  /**
   * Private, so factories are made only through create.
   */
  private ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory(
      ExpiredPlansFragmentModule module, Provider dispatcherProvider,
      Provider useCaseProvider, Provider storeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle get() {
    // The providers are untyped, so a binding of the wrong type fails here with
    // ClassCastException.
    return provideExpiredPlansFragmentDiBundle(module, (FluxDispatcher) dispatcherProvider.get(), (AccountInfoUseCase) useCaseProvider.get(), (AccountInfoStore) storeProvider.get());
  }

  public static ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory create(
      ExpiredPlansFragmentModule module, Provider dispatcherProvider,
      Provider useCaseProvider, Provider storeProvider) {
    return new ExpiredPlansFragmentModule_ProvideExpiredPlansFragmentDiBundleFactory(module, dispatcherProvider, useCaseProvider, storeProvider);
  }

  /**
   * The module's result goes through Preconditions.d before it is cast to the bundle type.
   */
  public static ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle provideExpiredPlansFragmentDiBundle(
      ExpiredPlansFragmentModule instance, FluxDispatcher dispatcher, AccountInfoUseCase aiuc,
      AccountInfoStore store) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // bundle.
    return (ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle) Preconditions.checkNotNullFromProvides(instance.provideExpiredPlansFragmentDiBundle(dispatcher, aiuc, store));
  }
}
