package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

import H7.b_2;

import S7.f_2;

/**
 * Fills the fragment's di field with the bundle taken from the provider.
 */
public final class ExpiredPlansFragment_MembersInjector implements b_2 {
  private final f_2 diProvider;

  private ExpiredPlansFragment_MembersInjector(f_2 diProvider) {
    this.diProvider = diProvider;
  }

  public static b_2 create(
      f_2 diProvider) {
    return new ExpiredPlansFragment_MembersInjector(diProvider);
  }

  /**
   * Passing anything other than an ExpiredPlansFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ExpiredPlansFragment) instance);
  }

  public void injectMembers(ExpiredPlansFragment instance) {
    injectDi(instance, (ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle) diProvider.get());
  }

  /**
   * Assigns the field directly, so di must stay visible within this package.
   */
  public static void injectDi(ExpiredPlansFragment instance,
      ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle di) {
    instance.di = di;
  }
}
