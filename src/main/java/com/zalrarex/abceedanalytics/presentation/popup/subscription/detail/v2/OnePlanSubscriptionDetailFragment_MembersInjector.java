/*
 * Sets the single accountRepository field of a OnePlanSubscriptionDetailFragment from a provider,
 * which is asked again each time injectMembers runs.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

public final class OnePlanSubscriptionDetailFragment_MembersInjector implements MembersInjector {
  private final Provider accountRepositoryProvider;

  private OnePlanSubscriptionDetailFragment_MembersInjector(
      Provider accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector create(
      Provider accountRepositoryProvider) {
    return new OnePlanSubscriptionDetailFragment_MembersInjector(accountRepositoryProvider);
  }

  /**
   * Raw-type overload required by MembersInjector; it casts and delegates, so a wrong type fails
   * before the field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((OnePlanSubscriptionDetailFragment) instance);
  }

  public void injectMembers(OnePlanSubscriptionDetailFragment instance) {
    injectAccountRepository(instance, (AccountRepository) accountRepositoryProvider.get());
  }

  /**
   * Can be called directly to set the field without a provider, and it makes no null check.
   */
  public static void injectAccountRepository(OnePlanSubscriptionDetailFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
