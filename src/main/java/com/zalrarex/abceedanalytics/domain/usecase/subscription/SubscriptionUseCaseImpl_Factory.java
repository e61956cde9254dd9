/*
 * Builds SubscriptionUseCaseImpl objects for Dagger from eight providers: four repositories, the
 * action-log use case, the flux dispatcher, the subscription store and an RxJava
 * CompositeDisposable. The constructor is private, so callers first obtain the factory through
 * create. They then call get, which pulls one value from every provider and hands the values to
 * newInstance in constructor order. newInstance can also be called on its own when the
 * dependencies are already at hand.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SubscriptionUseCaseImpl_Factory implements Factory<SubscriptionUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<SubscriptionRepository> subscriptionRepProvider;

  private final Provider<DebugConfigRepository> debugConfigRepProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<SubscriptionStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs. None of
   * them is checked for null here.
   */
  private SubscriptionUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<SubscriptionRepository> subscriptionRepProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<SubscriptionStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider) {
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
    // Each call asks every provider again and constructs a new SubscriptionUseCaseImpl, so two
    // calls give two objects. Whether those objects share a store, dispatcher or disposable
    // container depends on how those providers are bound.
    return newInstance(accountRepProvider.get(), constantsRepProvider.get(), subscriptionRepProvider.get(), debugConfigRepProvider.get(), actionLogUseCaseProvider.get(), dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get());
  }

  public static SubscriptionUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<SubscriptionRepository> subscriptionRepProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<SubscriptionStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SubscriptionUseCaseImpl_Factory(accountRepProvider, constantsRepProvider, subscriptionRepProvider, debugConfigRepProvider, actionLogUseCaseProvider, dispatcherProvider, storeProvider, disposablesProvider);
  }

  /**
   * Passes the eight values straight to the constructor in the same order. A change to
   * SubscriptionUseCaseImpl's parameter list must therefore be mirrored here, in get, in create
   * and in the private constructor.
   */
  public static SubscriptionUseCaseImpl newInstance(AccountRepository accountRep,
      ConstantsRepository constantsRep, SubscriptionRepository subscriptionRep,
      DebugConfigRepository debugConfigRep, ActionLogUseCase actionLogUseCase,
      FluxDispatcher dispatcher, SubscriptionStore store, CompositeDisposable disposables) {
    return new SubscriptionUseCaseImpl(accountRep, constantsRep, subscriptionRep, debugConfigRep, actionLogUseCase, dispatcher, store, disposables);
  }
}
