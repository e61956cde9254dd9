/*
 * Supplies a PlanComparisonStore by calling
 * PlanComparisonFragmentModule.providePlanComparisonStore, which takes no arguments. The static
 * method rejects a null result through checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.subscription.PlanComparisonStore;

public final class PlanComparisonFragmentModule_ProvidePlanComparisonStoreFactory implements Factory<PlanComparisonStore> {
  private final PlanComparisonFragmentModule module;

  private PlanComparisonFragmentModule_ProvidePlanComparisonStoreFactory(
      PlanComparisonFragmentModule module) {
    this.module = module;
  }

  @Override
  public PlanComparisonStore get() {
    // This class holds no instance, so every get() asks the module for a store again.
    return providePlanComparisonStore(module);
  }

  public static PlanComparisonFragmentModule_ProvidePlanComparisonStoreFactory create(
      PlanComparisonFragmentModule module) {
    return new PlanComparisonFragmentModule_ProvidePlanComparisonStoreFactory(module);
  }

  public static PlanComparisonStore providePlanComparisonStore(
      PlanComparisonFragmentModule module) {
    // A null from the module throws here rather than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(module.providePlanComparisonStore());
  }
}
