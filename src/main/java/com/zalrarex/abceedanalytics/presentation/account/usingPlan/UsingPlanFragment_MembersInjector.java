/*
 * Assigns the fragment's di field a UsingPlanFragmentDiBundle taken from a provider, either
 * through injectMembers or through a direct injectDi call.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class UsingPlanFragment_MembersInjector implements MembersInjector<UsingPlanFragment> {
  private final Provider<UsingPlanFragmentModule.UsingPlanFragmentDiBundle> diProvider;

  private UsingPlanFragment_MembersInjector(
      Provider<UsingPlanFragmentModule.UsingPlanFragmentDiBundle> diProvider) {
    this.diProvider = diProvider;
  }

  @Override
  public void injectMembers(UsingPlanFragment instance) {
    injectDi(instance, diProvider.get());
  }

  public static MembersInjector<UsingPlanFragment> create(
      Provider<UsingPlanFragmentModule.UsingPlanFragmentDiBundle> diProvider) {
    return new UsingPlanFragment_MembersInjector(diProvider);
  }

  public static void injectDi(UsingPlanFragment instance,
      UsingPlanFragmentModule.UsingPlanFragmentDiBundle di) {
    // This is a plain field write from the same package, so di cannot be private. Each
    // injectMembers call asks the provider again rather than reusing an earlier bundle.
    instance.di = di;
  }
}
