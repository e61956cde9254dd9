package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

/**
 * Sets the single accountRepository field of an OnePlanSubscriptionDetailFragment from its
 * provider.
 */
public final class OnePlanSubscriptionDetailFragment_MembersInjector implements b_2 {
  private final f_2 accountRepositoryProvider;

  private OnePlanSubscriptionDetailFragment_MembersInjector(
      f_2 accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static b_2 create(
      f_2 accountRepositoryProvider) {
    return new OnePlanSubscriptionDetailFragment_MembersInjector(accountRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((OnePlanSubscriptionDetailFragment) instance);
  }

  public void injectMembers(OnePlanSubscriptionDetailFragment instance) {
    // The provider is queried on every injection. Whether instances share one repository depends
    // on that provider.
    injectAccountRepository(instance, (AccountRepository) accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(OnePlanSubscriptionDetailFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
