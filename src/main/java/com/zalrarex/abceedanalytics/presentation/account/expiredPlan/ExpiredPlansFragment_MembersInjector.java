/*
 * Sets an ExpiredPlansFragment's di field to a bundle drawn from the stored provider. Each
 * injectMembers call draws a new value from it.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ExpiredPlansFragment_MembersInjector implements MembersInjector {
  private final Provider diProvider;

  private ExpiredPlansFragment_MembersInjector(Provider diProvider) {
    this.diProvider = diProvider;
  }

  public static MembersInjector create(
      Provider diProvider) {
    return new ExpiredPlansFragment_MembersInjector(diProvider);
  }

  /**
   * Untyped entry point; any argument that is not an ExpiredPlansFragment fails with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ExpiredPlansFragment) instance);
  }

  public void injectMembers(ExpiredPlansFragment instance) {
    injectDi(instance, (ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle) diProvider.get());
  }

  /**
   * Static setter that needs no provider; it assigns the field directly, so di must be visible
   * within this package.
   */
  public static void injectDi(ExpiredPlansFragment instance,
      ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle di) {
    instance.di = di;
  }
}
