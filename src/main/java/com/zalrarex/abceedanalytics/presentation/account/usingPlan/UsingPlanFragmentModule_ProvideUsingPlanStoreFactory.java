/*
 * Obtains the UsingPlanStore from UsingPlanFragmentModule.provideUsingPlanStore, which takes no
 * arguments, each time get() is called.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.usingPlan.UsingPlanStore;

public final class UsingPlanFragmentModule_ProvideUsingPlanStoreFactory implements Factory<UsingPlanStore> {
  private final UsingPlanFragmentModule module;

  private UsingPlanFragmentModule_ProvideUsingPlanStoreFactory(UsingPlanFragmentModule module) {
    this.module = module;
  }

  @Override
  public UsingPlanStore get() {
    return provideUsingPlanStore(module);
  }

  public static UsingPlanFragmentModule_ProvideUsingPlanStoreFactory create(
      UsingPlanFragmentModule module) {
    return new UsingPlanFragmentModule_ProvideUsingPlanStoreFactory(module);
  }

  public static UsingPlanStore provideUsingPlanStore(UsingPlanFragmentModule module) {
    // A null result from the module fails fast with NullPointerException. The factory holds no
    // cached store, so repeated get() calls reach the module every time.
    return Preconditions.checkNotNullFromProvides(module.provideUsingPlanStore());
  }
}
