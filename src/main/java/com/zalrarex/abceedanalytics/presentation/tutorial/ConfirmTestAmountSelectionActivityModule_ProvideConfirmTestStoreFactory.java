/*
 * Dagger factory that gets a ConfirmTestStore from the module's no-argument provide method. With
 * no dependencies, get just calls the static method, and that method fails on a null result.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore;

public final class ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestStoreFactory implements Factory {
  private final ConfirmTestAmountSelectionActivityModule module;

  private ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestStoreFactory(
      ConfirmTestAmountSelectionActivityModule module) {
    this.module = module;
  }

  @Override
  public ConfirmTestStore get() {
    // Calls the module again on each get; whether the store is shared depends on how this factory
    // is wrapped.
    return provideConfirmTestStore(module);
  }

  public static ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestStoreFactory create(
      ConfirmTestAmountSelectionActivityModule module) {
    return new ConfirmTestAmountSelectionActivityModule_ProvideConfirmTestStoreFactory(module);
  }

  public static ConfirmTestStore provideConfirmTestStore(
      ConfirmTestAmountSelectionActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (ConfirmTestStore) Preconditions.checkNotNullFromProvides(instance.provideConfirmTestStore());
  }
}
