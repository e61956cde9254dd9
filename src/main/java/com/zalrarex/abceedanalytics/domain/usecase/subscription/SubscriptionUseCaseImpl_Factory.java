package com.zalrarex.abceedanalytics.domain.usecase.subscription;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;

import f8.a_2;

/**
 * Builds SubscriptionUseCaseImpl from eight providers. Nothing is resolved until get() runs, so
 * constructing this factory never touches the repositories.
 */
public final class SubscriptionUseCaseImpl_Factory implements b_2<SubscriptionUseCaseImpl> {
  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<ConstantsRepository> constantsRepProvider;

  private final f_2<SubscriptionRepository> subscriptionRepProvider;

  private final f_2<DebugConfigRepository> debugConfigRepProvider;

  private final f_2<ActionLogUseCase> actionLogUseCaseProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<SubscriptionStore> storeProvider;

  private final f_2<a_2> disposablesProvider;

  /**
   * Private, so instances come only from create(). The providers are stored as given, without null
   * checks.
   */
  private SubscriptionUseCaseImpl_Factory(f_2<AccountRepository> accountRepProvider,
      f_2<ConstantsRepository> constantsRepProvider,
      f_2<SubscriptionRepository> subscriptionRepProvider,
      f_2<DebugConfigRepository> debugConfigRepProvider,
      f_2<ActionLogUseCase> actionLogUseCaseProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<SubscriptionStore> storeProvider,
      f_2<a_2> disposablesProvider) {
    this.accountRepProvider = accountRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.subscriptionRepProvider = subscriptionRepProvider;
    this.debugConfigRepProvider = debugConfigRepProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public SubscriptionUseCaseImpl get() {
    // Each call asks every provider again and returns a new SubscriptionUseCaseImpl. Whether
    // dependencies are shared between results depends on the providers.
    return newInstance(accountRepProvider.get(), constantsRepProvider.get(), subscriptionRepProvider.get(), debugConfigRepProvider.get(), actionLogUseCaseProvider.get(), dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get());
  }

  public static SubscriptionUseCaseImpl_Factory create(
      f_2<AccountRepository> accountRepProvider,
      f_2<ConstantsRepository> constantsRepProvider,
      f_2<SubscriptionRepository> subscriptionRepProvider,
      f_2<DebugConfigRepository> debugConfigRepProvider,
      f_2<ActionLogUseCase> actionLogUseCaseProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<SubscriptionStore> storeProvider,
      f_2<a_2> disposablesProvider) {
    return new SubscriptionUseCaseImpl_Factory(accountRepProvider, constantsRepProvider, subscriptionRepProvider, debugConfigRepProvider, actionLogUseCaseProvider, dispatcherProvider, storeProvider, disposablesProvider);
  }

  /**
   * Argument order must match the SubscriptionUseCaseImpl constructor. All eight types differ, so
   * a mismatch fails to compile instead of silently miswiring.
   */
  public static SubscriptionUseCaseImpl newInstance(AccountRepository accountRep,
      ConstantsRepository constantsRep, SubscriptionRepository subscriptionRep,
      DebugConfigRepository debugConfigRep, ActionLogUseCase actionLogUseCase,
      FluxDispatcher dispatcher, SubscriptionStore store, a_2 disposables) {
    return new SubscriptionUseCaseImpl(accountRep, constantsRep, subscriptionRep, debugConfigRep, actionLogUseCase, dispatcher, store, disposables);
  }
}
