/*
 * Supplies a SubscriptionUseCase to the dependency graph by taking eight dependencies from their
 * providers and handing them to the module's provideSubscriptionUseCase method. A factory is built
 * once through create, with the module instance and the providers. Each later get() asks every
 * provider for a value and calls the module again, so what get() returns depends on the module and
 * the providers, not on any caching here. The static provideSubscriptionUseCase lets callers that
 * already hold the values skip the providers, and it rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore;
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SubscriptionFragmentModule_ProvideSubscriptionUseCaseFactory implements Factory<SubscriptionUseCase> {
  /**
   * Module instance whose method actually builds the use case; it is held for the factory's
   * lifetime and used as the receiver on every call.
   */
  private final SubscriptionFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<SubscriptionRepository> subscriptionRepProvider;

  private final Provider<DebugConfigRepository> debugConfigRepProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<SubscriptionStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Private, so instances come only from create, which takes the same arguments in the same order.
   */
  private SubscriptionFragmentModule_ProvideSubscriptionUseCaseFactory(
      SubscriptionFragmentModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<SubscriptionRepository> subscriptionRepProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<SubscriptionStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.subscriptionRepProvider = subscriptionRepProvider;
    this.debugConfigRepProvider = debugConfigRepProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    // Providers are queried in parameter order, account repository first and disposables last,
    // once each per call; if any provider throws, the module is never called.
    return provideSubscriptionUseCase(module, accountRepProvider.get(), constantsRepProvider.get(), subscriptionRepProvider.get(), debugConfigRepProvider.get(), actionLogUseCaseProvider.get(), storeProvider.get(), dispatcherProvider.get(), disposablesProvider.get());
  }

  public static SubscriptionFragmentModule_ProvideSubscriptionUseCaseFactory create(
      SubscriptionFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<SubscriptionRepository> subscriptionRepProvider,
      Provider<DebugConfigRepository> debugConfigRepProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<SubscriptionStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SubscriptionFragmentModule_ProvideSubscriptionUseCaseFactory(module, accountRepProvider, constantsRepProvider, subscriptionRepProvider, debugConfigRepProvider, actionLogUseCaseProvider, storeProvider, dispatcherProvider, disposablesProvider);
  }

  /**
   * Takes resolved values rather than providers, so the module call can be made with dependencies
   * already in hand.
   */
  public static SubscriptionUseCase provideSubscriptionUseCase(SubscriptionFragmentModule instance,
      AccountRepository accountRep, ConstantsRepository constantsRep,
      SubscriptionRepository subscriptionRep, DebugConfigRepository debugConfigRep,
      ActionLogUseCase aluc, SubscriptionStore store, FluxDispatcher dispatcher,
      CompositeDisposable disposables) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller of get() never receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionUseCase(accountRep, constantsRep, subscriptionRep, debugConfigRep, aluc, store, dispatcher, disposables));
  }
}
